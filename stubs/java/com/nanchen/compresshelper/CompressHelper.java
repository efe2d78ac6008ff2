// Stand-in for the CompressHelper library (com.nanchen.compresshelper): not served by the registry.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class CompressHelper {
    private final float maxWidth, maxHeight;

    private CompressHelper(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Decodes the file scaled down, aspect kept, to fit the max width and height; null if it is
     * not an image.
     */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        float ratio = Math.min(1, Math.min(maxWidth / o.outWidth, maxHeight / o.outHeight));
        int w = Math.round(o.outWidth * ratio), h = Math.round(o.outHeight * ratio);
        o.inJustDecodeBounds = false;
        o.inSampleSize = Integer.highestOneBit((int) (1 / ratio));
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        return bitmap == null || bitmap.getWidth() == w ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public static class Builder {
        private float maxWidth, maxHeight;

        public Builder(Context context) {
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Quality and format apply only to file output, which no caller uses.
         */
        public Builder setQuality(int quality) {
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(maxWidth, maxHeight);
        }
    }
}
