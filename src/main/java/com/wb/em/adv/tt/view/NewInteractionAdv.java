/*
 * Loads a full-screen video ad for one code id and shows it over the given activity as soon as it
 * arrives. It checks the interstitial switch, getStatusInteraction, and not the general switch the
 * other loaders use. A failed load is only logged.
 */
package com.wb.em.adv.tt.view;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.qmpt.adv.AdvSwitchConfig;

/**
 * 新插屏（全屏视频）：加载到就展示，没有广告或插屏开关关闭时什么也不做
 */
public class NewInteractionAdv {
    private final Activity activity;
    private final String codeId;

    public NewInteractionAdv(Activity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
    }

    public void init() {
        if (!AdvSwitchConfig.getStatusInteraction()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get(activity).createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("NewInteractionAdv", code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is shown straight from the callback and is not kept for later display.
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
