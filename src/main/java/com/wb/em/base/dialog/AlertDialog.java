/*
 * Puts the platform alert dialog behind a builder. The builder collects the text, the two click
 * handlers and whether to drop the cancel button, and build then creates a dialog with those
 * buttons. The constructor is private, so build is the only way to get an instance.
 */
package com.wb.em.base.dialog;

import android.content.Context;
import android.view.View;

/**
 * 网页 alert / confirm 的提示框：标题、确定与（可隐藏的）取消
 */
public class AlertDialog extends android.app.AlertDialog {

    private AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private boolean hideCancel;
        private View.OnClickListener onConfirmClickListener;
        private View.OnClickListener onCancelClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder hideCancelButton() {
            hideCancel = true;
            return this;
        }

        public Builder setOnConfirmClickListener(View.OnClickListener listener) {
            onConfirmClickListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(View.OnClickListener listener) {
            onCancelClickListener = listener;
            return this;
        }

        /**
         * 不可取消，只能点按钮关闭，保证回调一定会走到
         */
        public AlertDialog build() {
            AlertDialog dialog = new AlertDialog(context);
            // The title string is shown as the dialog's message.
            dialog.setMessage(title);
            dialog.setCancelable(false);
            // Each handler receives the clicked Button view. With a null listener, the platform
            // still closes the dialog on click and nothing else runs.
            dialog.setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(dialog.getButton(which));
                }
            });
            // After hideCancelButton, no negative button is added, so confirm is the only button
            // that closes the dialog.
            if (!hideCancel) {
                dialog.setButton(BUTTON_NEGATIVE, "取消", (d, which) -> {
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onClick(dialog.getButton(which));
                    }
                });
            }
            return dialog;
        }
    }
}
