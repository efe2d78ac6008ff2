/*
 * XPopup bottom sheet built from pop_pager_bottom, with exit and cancel actions.
 */
package com.wb.em.ui.pop;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wb.em.R;

/**
 * 退出提示：退出关闭所在页面，取消留下
 */
public class PagerBottomPopup extends BottomPopupView {

    public PagerBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pager_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Exit dismisses the sheet and then finishes the host. getContext() must be an Activity,
        // or the cast throws ClassCastException.
        findViewById(R.id.tv_exit).setOnClickListener(v -> {
            dismiss();
            ((Activity) getContext()).finish();
        });
        // Cancel only dismisses the sheet and leaves the page open.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
