/*
 * Gives OnWebViewPageStateListener an implementation whose callbacks all do nothing, for callers
 * that need a non-null listener or want to override only some events.
 */
package com.wb.em.webview.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class DeftWebViewPageStateListener implements OnWebViewPageStateListener {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }
}
