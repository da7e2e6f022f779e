/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
  interface DislikeInteractionCallback {
    void onShow();

    void onSelected(int position, String value, boolean enforce);

    void onCancel();
  }
}
