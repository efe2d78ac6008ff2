// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry. A popup is a dialog holding this view.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    /** The builder whose options this popup shows with (set by XPopup.Builder). */
    public XPopup.Builder builder;
    protected int popupGravity = Gravity.CENTER, popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout inflated into the popup before onCreate; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, the first time the popup shows, after its layout is inflated. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            onCreate();
        }
        // A popup destroyed on dismiss gets a new window the next time it shows.
        if (dialog != null && builder.destroyOnDismiss && !dialog.isShowing()) dialog = null;
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(builder.touchOutside);
        place(dialog.getWindow());
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isDismiss() {
        return dialog == null || !dialog.isShowing();
    }

    /** Centres the window (or uses popupGravity), or puts it beside atView on the side of popupPosition. */
    private void place(Window w) {
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = popupWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = popupGravity;
        lp.x = lp.y = 0;
        View at = builder.atView;
        if (at != null) {
            PopupPosition pos = builder.position;
            int[] p = new int[2];
            at.getLocationOnScreen(p);
            lp.gravity = Gravity.TOP | (pos == PopupPosition.Left ? Gravity.RIGHT : Gravity.LEFT);
            lp.x = pos == PopupPosition.Left ? getResources().getDisplayMetrics().widthPixels - p[0] - builder.offsetX
                    : p[0] + builder.offsetX + (pos == PopupPosition.Bottom ? 0 : at.getWidth());
            lp.y = p[1] + builder.offsetY + (pos == PopupPosition.Bottom ? at.getHeight() : 0);
        }
        if (builder.shadowBg) lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        else lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        w.setAttributes(lp);
    }
}
