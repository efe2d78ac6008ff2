// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service, not rebuilt here. Nothing ever fills.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
