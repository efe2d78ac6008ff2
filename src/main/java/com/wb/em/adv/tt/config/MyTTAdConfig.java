/*
 * Supplies the ad SDK's app id, the code id for each ad slot, and the template sizes for the two
 * banner slots.
 */
package com.wb.em.adv.tt.config;

/**
 * 穿山甲广告配置：应用 id、各代码位 id，模板广告尺寸为 {宽, 高}（dp）
 */
public class MyTTAdConfig {
    /**
     * Package-private, so only classes in this package can read it; TTAdManagerHolder reads it
     * when it starts the SDK.
     */
    static final String APP_ID = "YOUR_TT_APP_ID";

    //开屏
    public static String get_splash_unit_id() {
        return "YOUR_SPLASH_CODE_ID";
    }

    //新插屏
    public static String interactionId() {
        return "YOUR_INTERACTION_CODE_ID";
    }

    //激励视频
    public static String getRewardID() {
        return "YOUR_REWARD_CODE_ID";
    }

    //横幅 600*300
    public static String get_banner300_id() {
        return "YOUR_BANNER300_CODE_ID";
    }

    /**
     * Builds a new {width, height} array on each call, here 320 by 160, so a caller that changes
     * it does not affect others.
     */
    public static int[] get_banner300_size() {
        return new int[]{320, 160};
    }

    //横幅 600*90
    public static String get_banner90_id() {
        return "YOUR_BANNER90_CODE_ID";
    }

    public static int[] get_banner90_size() {
        return new int[]{320, 48};
    }
}
