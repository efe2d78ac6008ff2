/*
 * Shows page alert and confirm calls in the app's AlertDialog; each handler returns true, so the
 * WebView shows no dialog of its own and the script waits until result.confirm or result.cancel
 * runs from a button.
 */
package com.wb.em.webview.chrome;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.wb.em.base.dialog.AlertDialog;

public class DefaultWebChromeClient extends WebChromeClient {
    private final Context context;

    public DefaultWebChromeClient(Context context) {
        this.context = context;
    }

    /**
     * The third parameter, named title, carries the alert text and becomes the dialog's title;
     * with the cancel button hidden, only confirm resolves the alert.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String title, JsResult result) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .hideCancelButton()
                .setOnConfirmClickListener((v) -> result.confirm())
                .build()
                .show();

        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(context)
                .setTitle(message)
                .setOnConfirmClickListener((v) -> result.confirm())
                .setOnCancelClickListener((v) -> result.cancel())
                .build()
                .show();

        return true;
    }
}
