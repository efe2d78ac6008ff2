package com.wb.em.util;

import android.app.Activity;
import android.content.Context;

import com.wb.em.base.dialog.LoadingDialog;

/**
 * Process-wide loading dialog. The Context passed to the first getInstance is kept until dismiss()
 * clears the instance or that Activity is destroyed.
 */
public class LoadingDialogProvider {

    private LoadingDialog loadingDialog;

    private static volatile LoadingDialogProvider loadingDialogProvider;

    // Context for which the LoadingDialogProvider is being created.
    private final Context context;

    private LoadingDialogProvider(Context context) {
        this.context = context;
    }
    /**
     * Returns the singleton instance of the LoadingDialogProvider class.
     */
    public static LoadingDialogProvider getInstance(Context context) {
        // Double-checked locking on the volatile field creates only one instance. Later calls
        // ignore their context argument until the kept Activity is destroyed.
        if (loadingDialogProvider == null || loadingDialogProvider.isContextDestroyed()) {
            synchronized (LoadingDialogProvider.class) {
                if (loadingDialogProvider == null || loadingDialogProvider.isContextDestroyed()) {
                    loadingDialogProvider = new LoadingDialogProvider(context);
                }
            }
        }
        return loadingDialogProvider;
    }

    private boolean isContextDestroyed() {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * 显示加载等待
     */
    public void show() {
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Adding a dialog window for a finishing or destroyed Activity fails, so show becomes
            // a no-op.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            } else if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        } else {
            // A dialog built on a non-Activity context can throw when its window is added, so the
            // failure is only logged.
            try {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context);
                } else if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 等待结束
     */
    public void dismiss() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // Clearing the singleton makes the next getInstance bind to the caller's new context.
            loadingDialogProvider = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
