/*
 * Shows a splash ad in the container, then opens the next page and closes this one. It leaves
 * through goNext when the switch is off, when the load fails, when the user skips, or when the
 * ad's time runs out. Once the ad loads, the listener set on that ad decides when to leave.
 */
package com.wb.em.adv.tt.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.em.module.ui.MainActivity;
import com.wb.qmpt.adv.AdvSwitchConfig;

/**
 * 开屏广告：广告跳过或播完后进入主页；没有广告或广告关闭时直接进入主页。启动页随之关闭
 */
public class CSJSplashAdv {
    private final Activity activity;
    private final String codeId;
    private final FrameLayout container;

    public CSJSplashAdv(Activity activity, String codeId, FrameLayout container) {
        this.activity = activity;
        this.codeId = codeId;
        this.container = container;
    }

    public void init() {
        if (!AdvSwitchConfig.getStatus()) {
            goNext();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get(activity).createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                goNext();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                container.removeAllViews();
                container.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        goNext();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goNext();
                    }
                });
            }
        }, 3000);
    }

    /**
     * 开屏之后打开的页面
     */
    protected Class<? extends Activity> nextActivity() {
        // Override this in a subclass to open a different page after the splash.
        return MainActivity.class;
    }

    private void goNext() {
        // The splash activity is finished right after the launch, so pressing back on the next
        // page does not return to it.
        activity.startActivity(new Intent(activity, nextActivity()));
        activity.finish();
    }
}
