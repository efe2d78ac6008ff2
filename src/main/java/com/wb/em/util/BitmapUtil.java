/*
 * Static bitmap helpers: rounding chosen corners, rasterising any Drawable, and copying an image
 * file into the shared media store. fillet draws a new ARGB_8888 bitmap through a path-shaped
 * shader. drawableToBitmap returns a BitmapDrawable's own bitmap or draws the drawable into a new
 * one. saveImageToGallery inserts a MediaStore row through the application ContentResolver from
 * ApplicationUtil and streams the file's bytes into it.
 */
package com.wb.em.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class BitmapUtil {

    /**
     * 按圆角蒙层切圆角（左上 1, 右上 2, 左下 4, 右下 8；-1 为四角）
     */
    public static Bitmap fillet(Bitmap bitmap, int roundPx, int corners) {
        // The output has the source's size; ARGB_8888 keeps the cut-off corners transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // addRoundRect 的半径顺序：左上、右上、右下、左下
        int[] masks = {1, 2, 8, 4};
        float[] radii = new float[8];
        // Maps the flag bits onto the path's corner order. Example: corners = 5 (1 | 4) sets
        // radii[0..1] for the top-left and radii[6..7] for the bottom-left. -1 has all bits set,
        // so all four corners are rounded.
        for (int i = 0; i < masks.length; i++) {
            if ((corners & masks[i]) != 0) {
                radii[2 * i] = roundPx;
                radii[2 * i + 1] = roundPx;
            }
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path lies within the bitmap, so CLAMP never takes effect. The shader paints source
        // pixels only where the path covers them.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawPath(path, paint);
        return output;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap, not a copy, so callers must not recycle or alter
            // it while the drawable is in use.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1. Math.max turns that into a 1x1 bitmap,
        // since createBitmap rejects sizes that are not positive.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把图片文件原样复制进系统相册，返回相册中的 Uri
     */
    public static Uri saveImageToGallery(String path) {
        ContentResolver resolver = ApplicationUtil.getInstance().getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
        // The MIME type is guessed from the file extension: a .png path gives image/png, and an
        // unknown extension gives null.
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(path));
        // insert creates the gallery entry before any bytes are written into it.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[1024];
            int c;
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
        } catch (Exception e) {
            // Copy errors are printed, not rethrown, and the method still returns the Uri from
            // insert.
            e.printStackTrace();
        }
        return uri;
    }
}
