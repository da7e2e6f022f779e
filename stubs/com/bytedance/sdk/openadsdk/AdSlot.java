/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here. An ad service
 * is not rebuilt: this stand-in only lets the app run, and it answers that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
  private AdSlot() {}

  public static final class Builder {
    /**
     * These setters ignore their values, which the SDK's builder keeps.
     */
    public Builder setCodeId(String codeId) {
      return this;
    }

    public Builder setAdCount(int count) {
      return this;
    }

    public Builder setExpressViewAcceptedSize(float width, float height) {
      return this;
    }

    public Builder setImageAcceptedSize(int width, int height) {
      return this;
    }

    public AdSlot build() {
      return new AdSlot();
    }
  }
}
