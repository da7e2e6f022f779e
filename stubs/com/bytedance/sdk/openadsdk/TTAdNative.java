/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public final class TTAdNative {
  public interface NativeExpressAdListener {
    void onError(int code, String message);

    void onNativeExpressAdLoad(List<TTNativeExpressAd> list);
  }

  /** 没有广告可加载：总是回调错误。 */
  public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
    // Answers synchronously, inside this call; the SDK answers later.
    listener.onError(TTAdManager.NO_AD, "no ad");
  }
}
