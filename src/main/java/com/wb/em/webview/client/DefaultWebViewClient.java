/*
 * Shows a loading dialog when a page starts and dismisses it once the page reaches full progress,
 * forwarding started, visible and finished events to the listener from
 * setOnWebViewPageStateListener. These calls do not check for null, so the listener is set before
 * the client handles any page. Navigations from a touched element are reloaded by hand, and every
 * SSL error cancels the load.
 */
package com.wb.em.webview.client;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wb.em.util.LoadingDialogProvider;
import com.wb.em.webview.listener.OnWebViewPageStateListener;

public class DefaultWebViewClient extends WebViewClient {

    private Context context;
    private OnWebViewPageStateListener onWebViewPageStateListener;

    public DefaultWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // A hit-test type other than UNKNOWN_TYPE means the last touch landed on a recognized
        // element such as a link; such navigations are loaded again with the request headers and
        // the default load is cancelled.
        if (webView.getHitTestResult().getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
            // 手动加载
            webView.loadUrl(request.getUrl().toString(), request.getRequestHeaders());
            return true; // 返回True，cancel默认操作
        }
        return super.shouldOverrideUrlLoading(webView, request); // return false;系统自动加载
    }

    /**
     * Older String form of the same hook, with the same rule but no request headers.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (webView.getHitTestResult().getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
            // 手动加载
            webView.loadUrl(url);
            return true; // 返回True，cancel默认操作
        }
        return super.shouldOverrideUrlLoading(webView, url); // return false;系统自动加载
    }

    // 页面加载开始
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A finishing activity's window cannot take a new dialog, so the dialog is skipped then,
        // and for any non-Activity context.
        if (this.context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            LoadingDialogProvider.getInstance(this.context).show();
        }
        onWebViewPageStateListener.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        onWebViewPageStateListener.onPageCommitVisible(view, url);
    }

    // 页面加载结束
    @Override
    public void onPageFinished(WebView view, String url) {
        // onPageFinished can arrive before progress reaches 100; only the call at 100 hides the
        // dialog and notifies the listener.
        if (view.getProgress() == 100) {
            if (this.context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                LoadingDialogProvider.getInstance(this.context).dismiss();
            }
            onWebViewPageStateListener.onPageFinished(view, url);
        }

    }

    // 证书错误时取消加载
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void setOnWebViewPageStateListener(OnWebViewPageStateListener onWebViewPageStateListener) {
        this.onWebViewPageStateListener = onWebViewPageStateListener;
    }
}
