/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
  private TTAdConfig() {}

  public static final class Builder {
    /**
     * These setters drop their values, which the SDK keeps.
     */
    public Builder appId(String appId) {
      return this;
    }

    public Builder useMediation(boolean useMediation) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig();
    }
  }
}
