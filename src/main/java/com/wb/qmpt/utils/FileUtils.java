/*
 * Bridges bitmaps and the MediaStore: saveBitmapBroadcast inserts an image and requests a media
 * scan, and getRealPathFromUri maps the returned content URI back to a file path.
 */
package com.wb.qmpt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * 获取图片的真实路径
     */
    public static String getRealPathFromUri(Context context, String contentUri) {
        return getRealPathFromUri(context,  Uri.parse(contentUri));
    }
    /**
     * Reads the DATA column of the first row the query returns; the cursor is closed in finally
     * even when the lookup throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj,null, null,null);
            int column_index =cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally{
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 保存图片到相册并通知系统相册刷新
     */
    public static String saveBitmapBroadcast(Activity act, Bitmap bmp) {
        // The name is the current time plus a random number from 0 to 99, used as both title and
        // description. Returns the content URI string, which callers pass to getRealPathFromUri.
        String res = "image"+System.currentTimeMillis()+"_"+(int)(Math.random()*100);
        String url = MediaStore.Images.Media.insertImage(act.getContentResolver(), bmp, res, res);
        act.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
        MediaScannerConnection.scanFile(act, new String[]{getRealPathFromUri(act, url)},
                null, null);
        return url;
    }
}
