// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service, not rebuilt here. Nothing ever fills.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
