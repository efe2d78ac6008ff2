/*
 * Bottom sheet dialog that shows one image with close, share and save buttons, using handlers that
 * the layout binds to this instance. initData widens the window to the screen width and binds the
 * image and the dialog. Share and save pass their type code and the image to the single listener,
 * if one is set, and then dismiss, while close only dismisses.
 */
package com.wb.em.module.ui.home.emoticon.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.wb.em.R;
import com.wb.em.base.dialog.BaseDialog;
import com.wb.em.databinding.DialogEmoticonShareBinding;
import com.wb.em.module.data.image.ImageEntity;

public class EmoticonShareDialog extends BaseDialog {

    private DialogEmoticonShareBinding emoticonShareBinding;
    /**
     * Fixed at construction, and it is the image passed to every listener callback.
     */
    private final ImageEntity imageEntity;

    /**
     * These codes tell the two actions apart in onBtnClick, and a caller compares the type it
     * receives against them.
     */
    public static final int TYPE_SHARE_CLICK = 10;
    public static final int TYPE_SAVE_CLICK = 20;

    public EmoticonShareDialog(@NonNull Context context, ImageEntity imageEntity) {
        super(context, R.style.BottomDialogTheme);
        this.imageEntity = imageEntity;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        emoticonShareBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_emoticon_share, null, false);
        return emoticonShareBinding.getRoot();
    }

    @Override
    public void initData() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window width is set to the full display width in pixels, so the bottom sheet spans
        // the screen.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        emoticonShareBinding.setImageEntity(imageEntity);
        emoticonShareBinding.setEmoticonShareDialog(this);
    }

    public void onCloseClick(){
        dismiss();
    }

    /**
     * The listener runs before dismiss. With no listener, the button just closes the dialog.
     */
    public void onShareClick(){
        if (onBtnClickListener != null){
            onBtnClickListener.onBtnClick(TYPE_SHARE_CLICK, imageEntity);
        }
        dismiss();
    }
    public void onSaveClick(){
        if (onBtnClickListener != null){
            onBtnClickListener.onBtnClick(TYPE_SAVE_CLICK, imageEntity);
        }
        dismiss();
    }

    /**
     * Only one listener is held, and each call to setOnBtnClickListener replaces the previous one.
     */
    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener{
        void onBtnClick(int type, ImageEntity imageEntity);
    }
}
