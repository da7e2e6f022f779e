// A stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here.
// Only the members the app calls, written from those calls.
package com.github.mikephil.charting.components;

/** The chart's description, which the app only switches off. */
public class Description extends ComponentBase {
}
