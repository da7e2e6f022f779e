/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
  static final int NO_AD = 20001;

  /**
   * Ads loaded through this never arrive.
   */
  public TTAdNative createAdNative(Context context) {
    return new TTAdNative();
  }
}
