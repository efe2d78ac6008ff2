/*
 * Screen helpers: reading the system status bar height and showing a blocking dialog about missing
 * permissions.
 */
package com.wb.em.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class Utils {

    /**
     * 状态栏高度，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the dimen by name in the android package; getIdentifier returns 0 when no such
        // resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 缺少权限提示，不可取消，按钮交给listener
     */
    public static void showMissingPermissionDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // The dialog cannot be cancelled, so the user can only leave it through the positive
        // button, which runs listener.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请到设置中打开所需权限。")
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show();
    }
}
