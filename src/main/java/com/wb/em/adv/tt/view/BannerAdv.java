/*
 * Loads one template banner into a given container when the ad switch allows it. init builds a
 * slot of the requested size and asks the SDK for a banner. On success it replaces the container's
 * children with the ad view and renders it, and on error it only logs. The loaded ad is kept so
 * onDestroy can release it.
 */
package com.wb.em.adv.tt.view;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.qmpt.adv.AdvSwitchConfig;

import java.util.List;

/**
 * 模板横幅广告：init 加载到 container，没有广告或广告关闭时 container 保持为空
 */
public class BannerAdv {
    private final Activity activity;
    private final String codeId;
    private final FrameLayout container;
    private final int width;
    private final int height;
    private TTNativeExpressAd mAd;

    public BannerAdv(Activity activity, String codeId, FrameLayout container, int width, int height) {
        this.activity = activity;
        this.codeId = codeId;
        this.container = container;
        this.width = width;
        this.height = height;
    }

    public void init() {
        if (!AdvSwitchConfig.getStatus()) {
            return;
        }
        // width and height become the accepted template size, for example 320 by 48 from the
        // banner90 size pair.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(width, height).build();
        TTAdManagerHolder.get(activity).createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("BannerAdv", code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mAd = ads.get(0);
                // Clears earlier children, so calling init again shows only the newest banner.
                container.removeAllViews();
                container.addView(mAd.getExpressAdView());
                mAd.render();
            }
        });
    }

    public void onDestroy() {
        // mAd stays null until a load succeeds, so destroying before that does nothing.
        if (mAd != null) {
            mAd.destroy();
        }
    }
}
