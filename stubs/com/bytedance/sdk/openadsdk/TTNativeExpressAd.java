/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** No instance is ever handed out, since no ad ever loads. */
public interface TTNativeExpressAd {
  interface ExpressAdInteractionListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  void setSlideIntervalTime(int intervalTime);

  void setExpressInteractionListener(ExpressAdInteractionListener listener);

  void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

  MediationNativeManager getMediationManager();

  void render();

  void destroy();
}
