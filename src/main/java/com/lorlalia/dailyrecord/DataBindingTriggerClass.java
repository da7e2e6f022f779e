package com.lorlalia.dailyrecord;

/**
 * Declares no members, so it carries no state or behaviour.
 */
public class DataBindingTriggerClass {
}
