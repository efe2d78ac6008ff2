/*
 * Shows a notice in a WebView under a toolbar titled from the launch bundle. The notice arrives as
 * a sticky EventBus event, so it may be posted before this screen opens; it is delivered once
 * initVMData registers and cleared again in onDestroy.
 */
package com.wb.em.module.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityWebAppBinding;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.vm.web.AppWebVM;
import com.wb.em.webview.WebViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppWebActivity extends BaseVMActivity<ActivityWebAppBinding, AppWebVM> {

    @Override
    public int attachLayoutId() {
        return R.layout.activity_web_app;
    }

    @Override
    public void initVMData() {
        Bundle paramBundle = getParamBundle();
        String title = TextUtils.isEmpty(paramBundle.getString("title")) ? "说明" : paramBundle.getString("title");
        //设置toolbar和标题
        initToolbar(getVB().appToolbar.toolbar, title);
        // Because onDataEvent is sticky, registering here at once delivers any notice already
        // posted, on the main thread.
        EventBus.getDefault().register(this);
    }

    private String getHtmlData(String bodyHTML) {
        // The style keeps images within the view width and drops paragraph and body margins.
        String head = "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header><body style='margin:0;padding:0'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataEvent(HomeNoticeEntity value) {
        if (value != null) {
            String body = value.getBody();
            WebViewUtils wv = new WebViewUtils(this, getVB().webView);
            // Bodies starting with an http or https scheme load as pages; anything else is wrapped
            // as HTML and loaded against a base URL so relative links resolve.
            if (body.startsWith("http://") || body.startsWith("https://")) {
                wv.loadUrl(body);
            } else {
                wv.loadDataWithBaseURL("http://cdn.example/", getHtmlData(body));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Removing the sticky notice stops a later opening of this screen from showing the
            // same notice again.
            EventBus.getDefault().removeStickyEvent(HomeNoticeEntity.class);
            EventBus.getDefault().unregister(this);
        }
    }
}
