/*
 * Singleton over WeChat's OpenSDK IWXAPI that registers an app id once and sends image messages to
 * a chat session. Both share methods wrap a WXImageObject, built from a Bitmap with a scaled
 * thumbnail or from a file path, in a WXMediaMessage and pass it to sendReq. sendReq stamps a
 * transaction id and targets the session scene. The Context given to the first getInstance creates
 * the API, and later contexts are ignored.
 */
package com.wb.em.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wb.em.AppApplication;
import com.wb.em.R;

public class WxShare {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private final IWXAPI api;
    /**
     * Thumbnail edge in pixels; the bitmap is scaled to a 150x150 square, so non-square images are
     * stretched.
     */
    private static final int THUMB_SIZE = 150;

    private static volatile WxShare wxShare;

    private WxShare(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static WxShare getInstance(Context context) {
        if (wxShare == null) {
            synchronized (WxShare.class) {
                if (wxShare == null) {
                    wxShare = new WxShare(context);
                }
            }
        }
        return wxShare;
    }


    /**
     * 分享图片,bitmap
     */
    public void shareImageBitmap(Bitmap bitmap) {
        // The installation check comes first, so a missing WeChat shows a toast even when the
        // bitmap is null.
        if (!api.isWXAppInstalled()) {
            String noInstall = AppApplication.getApplication().getString(R.string.wx_no_install);
            ToastUtil.showShortToast(AppApplication.getApplication(),noInstall);
            return;
        }
        if (bitmap == null) {
            return;
        }
        try {
            Log.e("devtag","size:"+bitmap.getByteCount());
            WXImageObject imageObject = new WXImageObject(bitmap);
            //初始化一个WXMediaMessage对象
            WXMediaMessage msg = createWXMediaMessage();
            msg.mediaObject = imageObject;
            //设置缩略图
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, false);
            msg.setThumbImage(thumb);
            thumb.recycle();
            sendReq(msg, "image");
        } catch (Exception e) {
            // Any failure while building or sending is only logged, and nothing is shared.
            Log.e("devtag", String.valueOf(e.getMessage()));
        }
    }


    /**
     * 分享图片:图片Path
     */
    public void shareImagePath(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            // Unlike the bitmap path, an empty path throws instead of returning silently.
            throw new IllegalArgumentException("ShareImage imageUrl is not null");
        }
        //初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject();
        //设置图片路径
        imageObject.setImagePath(imageUrl);
        //初始化一个WXMediaMessage对象
        WXMediaMessage msg = createWXMediaMessage();
        msg.mediaObject = imageObject;
        sendReq(msg, "image");
    }

    /**
     * 初始化一个WXMediaMessage对象
     */
    private WXMediaMessage createWXMediaMessage() {
        return new WXMediaMessage();
    }

    /**
     * 发送消息
     */
    private void sendReq( WXMediaMessage msg, String flag) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(flag);
        req.message = msg;
        // WXSceneSession sends to a chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;//分享到对话
        api.sendReq(req);
    }

    /**
     * 创建一个全局唯一的String类型标识
     */
    private String buildTransaction(String type) {
        // For example, "image" gives "image" followed by the current millisecond count; two calls
        // in the same millisecond produce the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
