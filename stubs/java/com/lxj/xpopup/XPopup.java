// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry. Popups show as dialogs.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {

    /** Options are kept by the builder and shared by every popup it builds, read when a popup shows. */
    public static class Builder {
        private final Context context;
        public boolean destroyOnDismiss, touchOutside = true, shadowBg = true;
        public int offsetX, offsetY;
        public PopupPosition position;
        public View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean b) {
            destroyOnDismiss = b;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean b) {
            touchOutside = b;
            return this;
        }

        /** Every popup here is a dialog, so view mode changes nothing. */
        public Builder isViewMode(boolean b) {
            // XPopup itself adds a popup built in view mode to the activity's own view tree, not
            // to a separate dialog window; this stub ignores the flag.
            return this;
        }

        public Builder offsetX(int x) {
            offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            offsetY = y;
            return this;
        }

        public Builder popupPosition(PopupPosition p) {
            position = p;
            return this;
        }

        public Builder hasShadowBg(boolean b) {
            shadowBg = b;
            return this;
        }

        public Builder atView(View v) {
            atView = v;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.builder = this;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel,
                                          boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirm, cancel, hideCancel, 0);
        }

        /** layoutId 0 builds the default layout; a given layout carries tv_title, tv_content, tv_cancel, tv_confirm. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel,
                                          boolean hideCancel, int layoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, layoutId);
            popup.setTexts(title, content, cancelText, confirmText, hideCancel);
            popup.setListener(confirm, cancel);
            asCustom(popup);
            return popup;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    OnInputConfirmListener listener) {
            InputConfirmPopupView popup = new InputConfirmPopupView(context, listener);
            popup.setTexts(title, content, null, null, false);
            asCustom(popup);
            return popup;
        }
    }
}
