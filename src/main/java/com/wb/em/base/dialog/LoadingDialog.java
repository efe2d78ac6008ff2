/*
 * Gives BaseDialog the dialog_loading layout and stops taps outside the dialog from closing it.
 */
package com.wb.em.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.wb.em.R;

/**
 * 加载等待框
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
        return layoutInflater.inflate(R.layout.dialog_loading, null);
    }

    @Override
    public void initData() {
        setCanceledOnTouchOutside(false);
    }
}
