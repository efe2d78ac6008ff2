// Stand-in for the PhotoFilter library (com.uvstudio.him.photofilterlibrary): not served by the registry.
package com.uvstudio.him.photofilterlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Sixteen colour filters; each returns a filtered copy and leaves the input as it is.
 */
public class PhotoFilter {
    public Bitmap one(Context context, Bitmap bitmap) { return apply(bitmap, 0, 1, 1, 1, 0); } // grey

    public Bitmap two(Context context, Bitmap bitmap) { return apply(bitmap, 0, 1.07f, .74f, .43f, 0); } // sepia

    public Bitmap three(Context context, Bitmap bitmap) { return apply(bitmap, 1.1f, 1.1f, 1, .85f, 0); } // warm

    public Bitmap four(Context context, Bitmap bitmap) { return apply(bitmap, 1, .85f, 1, 1.15f, 0); } // cool

    public Bitmap five(Context context, Bitmap bitmap) { return apply(bitmap, 1.8f, 1, 1, 1, 0); } // vivid

    public Bitmap six(Context context, Bitmap bitmap) { return apply(bitmap, .5f, 1, 1, 1, 30); } // faded

    public Bitmap seven(Context context, Bitmap bitmap) { return apply(bitmap, 1, 1, 1, 1, 40); } // brighter

    public Bitmap eight(Context context, Bitmap bitmap) { return apply(bitmap, 1, .7f, .7f, .7f, 0); } // darker

    public Bitmap nine(Context context, Bitmap bitmap) { return apply(bitmap, 1, -1, -1, -1, 255); } // negative

    public Bitmap ten(Context context, Bitmap bitmap) { return apply(bitmap, 0, 1.2f, .6f, .6f, 0); } // red mono

    public Bitmap eleven(Context context, Bitmap bitmap) { return apply(bitmap, 0, .6f, 1.2f, .6f, 0); } // green mono

    public Bitmap twelve(Context context, Bitmap bitmap) { return apply(bitmap, 0, .6f, .7f, 1.3f, 0); } // blue mono

    public Bitmap thirteen(Context context, Bitmap bitmap) { return apply(bitmap, -1, 1, 1, 1, 0); } // complementary hues

    public Bitmap fourteen(Context context, Bitmap bitmap) { return apply(bitmap, 1, 1.5f, 1.5f, 1.5f, -64); } // high contrast

    public Bitmap fifteen(Context context, Bitmap bitmap) { return apply(bitmap, 1, .7f, .7f, .7f, 38); } // low contrast

    public Bitmap sixteen(Context context, Bitmap bitmap) { return apply(bitmap, .6f, 1.1f, 1, .8f, 20); } // vintage

    /**
     * Saturation sat, then each channel times r, g, b plus off; alpha is kept.
     */
    private static Bitmap apply(Bitmap src, float sat, float r, float g, float b, float off) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(sat);
        cm.postConcat(new ColorMatrix(new float[]{r, 0, 0, 0, off, 0, g, 0, 0, off, 0, 0, b, 0, off, 0, 0, 0, 1, 0}));
        float[] m = cm.getArray();
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int[] rgb = {c >> 16 & 255, c >> 8 & 255, c & 255};
            int out = c & 0xff000000;
            for (int k = 0; k < 3; k++) {
                float v = m[k * 5] * rgb[0] + m[k * 5 + 1] * rgb[1] + m[k * 5 + 2] * rgb[2] + m[k * 5 + 4];
                out |= Math.max(0, Math.min(255, Math.round(v))) << (16 - 8 * k);
            }
            px[i] = out;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
