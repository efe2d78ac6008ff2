/*
 * Loads one template banner ad through the ad SDK, gated by the global ad switch. Set the dislike
 * callback, the interaction listener and the load listener before loadBannerAd, because its SDK
 * callbacks read these fields when they fire. loadBannerAd builds a slot from MyTTAdConfig's
 * banner id and size and requests it. On success it clears the container, attaches the stored
 * callbacks to the first ad and starts rendering.
 */
package com.wb.em.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qubian.mob.QbManager;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.qmpt.adv.AdvSwitchConfig;

import java.util.List;

/**
 * 模板横幅广告：渲染结果交给 ExpressAdInteractionListener（由调用方把广告 view 放进容器），
 * 加载失败交给 BannerLoadListener.onFail；广告关闭时不加载
 */
public class BannerTTAdManage {
    private final Activity activity;
    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback;
    private TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;
    private QbManager.BannerLoadListener bannerLoadListener;

    /**
     * @param type 广告平台，目前只接了穿山甲
     */
    public BannerTTAdManage(Activity activity, ADTypeEnum type) {
        this.activity = activity;
    }

    public void setDislikeInteractionCallback(TTAdDislike.DislikeInteractionCallback callback) {
        dislikeInteractionCallback = callback;
    }

    public void setExpressAdInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        expressAdInteractionListener = listener;
    }

    public void setBannerLoadListener(QbManager.BannerLoadListener listener) {
        bannerLoadListener = listener;
    }

    /**
     * 信息流只在聚合平台加载，穿山甲横幅不会回调它
     */
    public void setFeedLoadListener(QbManager.FeedLoadListener listener) {
    }

    public void loadBannerAd(ViewGroup container) {
        // Returns without calling any listener, so callers get no callback while ads are off.
        if (!AdvSwitchConfig.getStatus()) {
            return;
        }
        // size holds the width and then the height, passed as the accepted express view size.
        int[] size = MyTTAdConfig.get_banner90_size();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(MyTTAdConfig.get_banner90_id()).setExpressViewAcceptedSize(size[0], size[1]).build();
        TTAdManagerHolder.get(activity).createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Called with no null check, so bannerLoadListener must be set before loading.
                bannerLoadListener.onFail(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the returned list is used.
                TTNativeExpressAd ad = ads.get(0);
                // Clears earlier views, so a reload does not leave the previous banner in the
                // container.
                container.removeAllViews();
                ad.setExpressInteractionListener(expressAdInteractionListener);
                ad.setDislikeCallback(activity, dislikeInteractionCallback);
                // The render outcome arrives through the callbacks of the interaction listener set
                // above.
                ad.render();
            }
        });
    }
}
