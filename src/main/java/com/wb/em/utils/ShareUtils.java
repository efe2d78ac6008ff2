/*
 * Sends one or more image Uris to a single target app chosen by package name.
 */
package com.wb.em.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class ShareUtils {

    /**
     * 把图片 Uri 分享给指定包名的应用
     */
    public static void shareImageUri(Context context, ArrayList<Uri> uris, String packageName) {
        // Uses ACTION_SEND_MULTIPLE with EXTRA_STREAM as a list, even when there is only one Uri.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.setPackage(packageName);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the content Uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException if the package is not installed or cannot handle this
        // intent.
        context.startActivity(intent);
    }
}
