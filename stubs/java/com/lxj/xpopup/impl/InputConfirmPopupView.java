// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm popup with a text field; confirm hands the typed text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {
    private final OnInputConfirmListener listener;
    private EditText editText;

    public InputConfirmPopupView(Context context, OnInputConfirmListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editText = new EditText(getContext());
        editText.setTextColor(Color.BLACK);
        box.addView(editText, 2);
    }

    @Override
    protected void onConfirmClick() {
        if (listener != null) listener.onConfirm(editText.getText().toString());
    }
}
