/*
 * Reads images from files and resources, captures views, shrinks images to thumbnails and stacks
 * several images into one tall image.
 */
package com.wb.qmpt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

/**
 * 图片读取、截图、缩放与拼接
 */
public class BitmapUtils {
    // 列表缩略图的最长边
    private static final int COMPRESS_SIZE = 200;

    public static Bitmap getBaseBitmap(String path) {
        // Returns null when the file cannot be decoded; no downscaling is applied.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 按 View 当前的大小截图
     */
    public static Bitmap getBitmapByView(View view) {
        // The view must have a nonzero size, since createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getBitmapFormResources(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap getCompressBitmap(String path) {
        return getCompressBitmap(getBaseBitmap(path));
    }

    /**
     * 等比缩小到最长边不超过 COMPRESS_SIZE，小图原样返回
     */
    public static Bitmap getCompressBitmap(Bitmap bitmap) {
        // Example: 800×400 gives 200/800 = 0.25 and a 200×100 result, while 150×100 gives 1.33, so
        // that image comes back unchanged.
        float scale = (float) COMPRESS_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        // The floor of 1 keeps a very thin image valid: at 1000×3 the height scales to 0.6, which
        // truncates to 0 and becomes 1.
        return scaleBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)));
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 从上到下拼接，宽度取最宽的一张
     */
    public static Bitmap drawMultiV(Context context, List<Bitmap> bitmaps) {
        // Example: images of 100×50 and 80×30 make a 100×80 result, with the narrower one on the
        // left and transparent space to its right. An empty list asks for a 0×0 bitmap, which
        // createBitmap rejects.
        int width = 0, height = 0;
        for (Bitmap b : bitmaps) {
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
        }
        return result;
    }
}
