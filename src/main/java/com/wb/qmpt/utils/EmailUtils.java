/*
 * Opens a chooser of apps that handle mailto links, addressed to the email in the string
 * resources.
 */
package com.wb.qmpt.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.wb.qmpt.R;

public class EmailUtils {

    public static void sendEmail(Activity activity) {
        Uri uri = Uri.parse("mailto:"+ activity.getResources().getString(R.string.email));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        activity.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
    }
}
