/*
 * Splash ad that reuses CSJSplashAdv as is and changes only the screen opened afterwards.
 */
package com.wb.qmpt.adv.tt.view;

import android.app.Activity;
import android.widget.FrameLayout;

import com.wb.em.adv.tt.view.CSJSplashAdv;
import com.wb.qmpt.ui.MainActivity;

/**
 * 工具首页的开屏广告：与 CSJSplashAdv 相同，之后打开 qmpt 的 MainActivity
 */
public class SplashAdv extends CSJSplashAdv {

    public SplashAdv(Activity activity, String codeId, FrameLayout container) {
        super(activity, codeId, container);
    }

    @Override
    protected Class<? extends Activity> nextActivity() {
        return MainActivity.class;
    }
}
