/*
 * Loads a rewarded video for one code id and plays it on the given activity as soon as it loads.
 * The general ad switch controls it. A failed load is only logged, nothing is shown, and no result
 * goes back to the caller.
 */
package com.wb.em.adv.tt.view;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.qmpt.adv.AdvSwitchConfig;

/**
 * 激励视频：加载到就播放，没有广告或广告关闭时什么也不做
 */
public class RewardVideoAdv {
    private final Activity activity;
    private final String codeId;

    public RewardVideoAdv(Activity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
    }

    public void init() {
        if (!AdvSwitchConfig.getStatus()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get(activity).createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("RewardVideoAdv", code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad object is not kept, so each init call loads and plays a new video.
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
