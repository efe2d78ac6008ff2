/*
 * Callbacks for a WebView page's start, first visible commit and finish, each given the view and
 * the URL.
 */
package com.wb.em.webview.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface OnWebViewPageStateListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageCommitVisible(WebView view, String url);

    void onPageFinished(WebView view, String url);
}
