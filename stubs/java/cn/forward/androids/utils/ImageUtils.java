// Stand-in for cn.forward.androids.utils.ImageUtils (the Androids utility library): not served by the registry.
package cn.forward.androids.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {
    /** The image file decoded at its own size; null when it cannot be read. */
    public static Bitmap createBitmapFromPath(String path, Context context) {
        return BitmapFactory.decodeFile(path);
    }
}
