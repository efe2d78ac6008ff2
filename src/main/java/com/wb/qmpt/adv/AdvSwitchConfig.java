/*
 * Process-wide static flags read before ads are shown; both start as true and change only through
 * the setters.
 */
package com.wb.qmpt.adv;

/**
 * 广告开关：服务器文本为 "0" 时关闭，默认打开
 */
public class AdvSwitchConfig {
    // 激励视频、横幅、开屏广告开关
    private static boolean status = true;
    // 插屏广告开关
    private static boolean statusInteraction = true;

    /**
     * BannerTTAdManage.loadBannerAd checks this before each banner request.
     */
    public static boolean getStatus() {
        return status;
    }

    public static void setStatus(boolean status) {
        AdvSwitchConfig.status = status;
    }

    public static boolean getStatusInteraction() {
        return statusInteraction;
    }

    public static void setStatusInteraction(boolean statusInteraction) {
        AdvSwitchConfig.statusInteraction = statusInteraction;
    }
}
