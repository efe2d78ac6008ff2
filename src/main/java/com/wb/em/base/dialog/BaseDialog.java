/*
 * Base for dialogs that supply their own view: onCreate drops the title bar, installs the view
 * from initView, widens the window to 95% of the screen width and then calls initData. Subclasses
 * therefore fill in their views only after those views exist.
 */
package com.wb.em.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public abstract class BaseDialog extends Dialog {

    public Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(initView(layoutInflater));
        Window window = getWindow();
        WindowManager.LayoutParams wp = window.getAttributes();
        // Only the width changes; on a 1080-pixel-wide screen this gives (int)(1080 * 0.95) =
        // 1026.
        wp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        window.setAttributes(wp);
        initData();
    }

    public abstract View initView(LayoutInflater layoutInflater);

    public abstract void initData();

    protected void hideStatusBar() {
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
