/*
 * Applies preset photo filters. The path overload first decodes the file through CompressHelper,
 * capped at 1920 by 1920 with JPEG quality 80, then passes the bitmap to the position-based
 * overload, which picks one of sixteen PhotoFilter presets. filter1 instead copies the pixels into
 * an int array and runs one NativeFilter effect chosen by a code. Both filter instances are static
 * and shared by all calls.
 */
package com.wb.qmpt.utils;

import android.content.Context;
import android.graphics.Bitmap;

import cn.jarlen.photoedit.filters.NativeFilter;

import com.nanchen.compresshelper.CompressHelper;
import com.uvstudio.him.photofilterlibrary.PhotoFilter;

import java.io.File;

/**
 * 滤镜工具类
 */

public class FilterBitmapUtils {

    private static PhotoFilter photoFilter = new PhotoFilter();
    private static NativeFilter nativeFilters = new NativeFilter();

    public static Bitmap filter(Context context, String path, int position, float v) {
        CompressHelper compressHelper = new CompressHelper.Builder(context)
                .setMaxWidth(1920.0f)
                .setMaxHeight(1920.0f)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .build();
        Bitmap bitmap = compressHelper.compressToBitmap(new File(path));
        return filter(context, bitmap, position, v);
    }

    /**
     * Positions 1 to 16 each map to the PhotoFilter method with the same number; any other
     * position, including 0, returns the input bitmap unchanged.
     */
    public static Bitmap filter(Context context, Bitmap bitmap, int position, float v) {
        switch (position) {
            case 1:
                bitmap = photoFilter.one(context, bitmap);
                break;
            case 2:
                bitmap = photoFilter.two(context, bitmap);
                break;
            case 3:
                bitmap = photoFilter.three(context, bitmap);
                break;
            case 4:
                bitmap = photoFilter.four(context, bitmap);
                break;
            case 5:
                bitmap = photoFilter.five(context, bitmap);
                break;
            case 6:
                bitmap = photoFilter.six(context, bitmap);
                break;
            case 7:
                bitmap = photoFilter.seven(context, bitmap);
                break;

            case 8:
                bitmap = photoFilter.eight(context, bitmap);
                break;
            case 9:
                bitmap = photoFilter.nine(context, bitmap);
                break;
            case 10:
                bitmap = photoFilter.ten(context, bitmap);
                break;
            case 11:
                bitmap = photoFilter.eleven(context, bitmap);
                break;
            case 12:
                bitmap = photoFilter.twelve(context, bitmap);
                break;
            case 13:
                bitmap = photoFilter.thirteen(context, bitmap);
                break;
            case 14:
                bitmap = photoFilter.fourteen(context, bitmap);
                break;
            case 15:
                bitmap = photoFilter.fifteen(context, bitmap);
                break;
            case 16:
                bitmap = photoFilter.sixteen(context, bitmap);
                break;
            default:
                return bitmap;
        }
        return bitmap;
    }

    /**
     * Reads all w*h pixels as ARGB ints in row order with stride w, so a 100 by 50 bitmap needs a
     * 5000-entry array.
     */
    public static Bitmap filter1(Bitmap bitmap, int position, float v) {
        int[] pix;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Only the seven codes listed select an effect; any other code returns the original bitmap
        // without running a filter.
        switch (position) {
            case 1314:
                pix = nativeFilters.gray(pixels, w, h, v);
                break;
            case 1317:
                pix = nativeFilters.lomo(pixels, w, h, v);
                break;
            case 1316:
                pix = nativeFilters.nostalgic(pixels, w, h, v);
                break;
            case 1321:
                pix = nativeFilters.brown(pixels, w, h, v);
                break;
            case 1318:
                pix = nativeFilters.comics(pixels, w, h, v);
                break;
            case 1322:
                pix = nativeFilters.sketchPencil(pixels, w, h, v);
                break;
            case 1315:
                // Mosaic takes an integer derived from v; for example, v of 0.5 gives (int)(15.0)
                // = 15.
                pix = nativeFilters.mosatic(pixels, w, h, (int) (v * 30));
                break;
            default:
                return bitmap;
        }
        // A null result from the native call also falls back to the original bitmap.
        if (pix == null) {
            return bitmap;
        }
        // Otherwise the result is a new ARGB_8888 bitmap of the same size, built from the filtered
        // pixel array.
        return Bitmap.createBitmap(pix, w, h, Bitmap.Config.ARGB_8888);
    }
}
