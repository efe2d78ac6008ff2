// Stand-in for the photo-edit library (cn.jarlen.photoedit): not served by the registry.
package cn.jarlen.photoedit.utils;

import android.graphics.Bitmap;

public class PhotoUtils {

    /**
     * A mirrored copy: a negative sx flips left to right, a negative sy top to bottom.
     */
    public static Bitmap reverseImage(Bitmap bitmap, float sx, float sy) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h], out = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                out[y * w + x] = px[(sy < 0 ? h - 1 - y : y) * w + (sx < 0 ? w - 1 - x : x)];
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
