// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service, not rebuilt here. Nothing ever fills.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
