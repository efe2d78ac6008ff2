/*
 * Sends image files to one named app as content URIs. It first checks that the app is installed,
 * and if not it shows a toast and stops.
 */
package com.wb.qmpt.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.donkingliang.imageselector.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    /**
     * 把图片发给指定包名的应用；未安装时提示
     */
    public static void shareImage(Activity activity, List<String> paths, String packageName) {
        try {
            // Throws NameNotFoundException when no installed package has this name.
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "未安装该应用，无法分享", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Each file must lie under a path configured for the provider with authority <own
        // package>.fileprovider, or getUriForFile throws.
        for (String path : paths) {
            // 我的作品里长图作品的加图空位是空路径
            if (StringUtils.isNotEmptyString(path)) uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)));
        }
        // The multiple-send action is used even when only one path remains.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage(packageName);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Without the read grant the receiving app could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
