// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, content, cancel and confirm. With layout id 0 the views are built here; a given layout must carry the ids
 * tv_title, tv_content, tv_cancel and tv_confirm. Cancel and confirm call their listener, then dismiss.
 */
public class ConfirmPopupView extends BasePopupView {
    private final int layoutId;
    private CharSequence title, content, cancelText, confirmText;
    private boolean hideCancel;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private TextView tvContent;
    /** The built layout's column (layout id 0), in order title, content, buttons. */
    protected LinearLayout box;

    public ConfirmPopupView(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                         boolean hideCancel) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hideCancel = hideCancel;
    }

    public void setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        confirmListener = confirm;
        cancelListener = cancel;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle, tvCancel, tvConfirm;
        // With layout id 0 the views are built in code here, unlike the library, which inflates
        // its own confirm layout that carries the same four ids; the default button labels come
        // from the platform's cancel and OK strings instead of the library's own strings.
        if (layoutId == 0) {
            box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            tvTitle = text(box, null);
            tvContent = text(box, null);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.END);
            box.addView(row);
            tvCancel = text(row, getContext().getText(android.R.string.cancel));
            tvConfirm = text(row, getContext().getText(android.R.string.ok));
            addView(box, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            tvTitle = findViewById(id("tv_title"));
            tvContent = findViewById(id("tv_content"));
            tvCancel = findViewById(id("tv_cancel"));
            tvConfirm = findViewById(id("tv_confirm"));
        }
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) tvTitle.setVisibility(GONE);
        tvContent.setText(content);
        if (TextUtils.isEmpty(content)) tvContent.setVisibility(GONE);
        if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        if (hideCancel) tvCancel.setVisibility(GONE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            onConfirmClick();
            dismiss();
        });
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    /** Valid once the popup has shown. */
    public TextView getContentTextView() {
        return tvContent;
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getResources().getResourcePackageName(layoutId));
    }

    private TextView text(ViewGroup parent, CharSequence s) {
        TextView t = new TextView(getContext());
        t.setTextColor(Color.BLACK);
        t.setPadding(40, 30, 40, 30);
        t.setText(s);
        parent.addView(t);
        return t;
    }
}
