/*
 * Starts the ad SDK on first use and hands out its ad manager. get always runs init first, so
 * callers need no separate set-up call.
 */
package com.wb.em.adv.tt.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 只初始化一次；get 在未初始化时先初始化
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(MyTTAdConfig.APP_ID).build());
            // Set only after init returns, so if init throws, the next call tries again.
            sInit = true;
        }
    }

    public static TTAdManager get(Context context) {
        init(context);
        return TTAdSdk.getAdManager();
    }
}
