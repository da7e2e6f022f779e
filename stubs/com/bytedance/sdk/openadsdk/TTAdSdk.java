/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
  public interface Callback {
    void success();

    void fail(int code, String msg);
  }

  private static final TTAdManager MANAGER = new TTAdManager();

  private TTAdSdk() {}

  /**
   * Does nothing here; the SDK sets itself up from config.
   */
  public static void init(Context context, TTAdConfig config) {}

  /** 没有广告服务：启动总是失败。 */
  public static void start(Callback callback) {
    callback.fail(TTAdManager.NO_AD, "no ad service");
  }

  public static TTAdManager getAdManager() {
    return MANAGER;
  }
}
