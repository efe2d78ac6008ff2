/*
 * Wires the emoticon share dialog layout: it shows the image entity's picture and routes three
 * clicks to the dialog object. setEmoticonShareDialog and setImageEntity store their value, set a
 * dirty bit and schedule executeBindings. That pass reads the image path when needed and installs
 * the click listeners only on a full invalidation. Each listener carries a source id, and
 * _internalCallbackOnClick dispatches on it, reading mEmoticonShareDialog at click time. The dirty
 * bits are 0x1 for the dialog, 0x2 for the image and 0x4 for everything.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;

public class DialogEmoticonShareBindingImpl extends DialogEmoticonShareBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 close area, 2 image, 3 and 4 the text buttons, 5 the background image.
        // Only slot 5 is found by resource id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_bg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * mCallback10 to mCallback12 carry source ids 1 to 3, which map to close, share and save in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogEmoticonShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEmoticonShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither variable is observed, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Each listener calls back into this binding with its source id, so one dispatcher serves
        // all three views.
        mCallback12 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emoticonShareDialog == variableId) {
            setEmoticonShareDialog((com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog) variable);
        }
        else if (BR.imageEntity == variableId) {
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmoticonShareDialog(@Nullable com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog EmoticonShareDialog) {
        this.mEmoticonShareDialog = EmoticonShareDialog;
        synchronized(this) {
            // Sets only bit 0x1, which neither executeBindings block tests. The handlers read the
            // dialog when a click happens, so nothing needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emoticonShareDialog);
        // Schedules executeBindings on the next frame instead of running it now, so several setter
        // calls share one pass.
        super.requestRebind();
    }
    public void setImageEntity(@Nullable ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask below, so a new entity reloads the image without
            // touching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter racing with this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog emoticonShareDialog = mEmoticonShareDialog;
        java.lang.String imageEntityPath = null;
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;

        // The mask 0x6 covers both the image bit and the full-invalidation bit. For example, after
        // only setImageEntity, dirtyFlags is 0x2, 0x2 & 0x6 is nonzero and the path is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (imageEntity != null) {
                    // read imageEntity.path
                    imageEntityPath = imageEntity.getPath();
                }
        }
        // Listeners are set only on a full invalidation (0x4). With dirtyFlags 0x2, 0x2 & 0x4 is 0
        // and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.tv1.setOnClickListener(mCallback11);
            this.tv2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the entity or its path is null, and the helper decides how to
            // show that.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView2, imageEntityPath);
        }
    }
    /**
     * The source id picks the handler; the clicked view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean emoticonShareDialogJavaLangObjectNull = false;
                com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog emoticonShareDialog = mEmoticonShareDialog;



                // Checked on every click because the dialog may be set after the listeners were
                // attached.
                emoticonShareDialogJavaLangObjectNull = (emoticonShareDialog) != (null);
                if (emoticonShareDialogJavaLangObjectNull) {



                    emoticonShareDialog.onCloseClick();
                }
                break;
            }
            case 2: {
                com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog emoticonShareDialog = mEmoticonShareDialog;
                boolean emoticonShareDialogJavaLangObjectNull = false;



                emoticonShareDialogJavaLangObjectNull = (emoticonShareDialog) != (null);
                if (emoticonShareDialogJavaLangObjectNull) {



                    emoticonShareDialog.onShareClick();
                }
                break;
            }
            case 3: {
                boolean emoticonShareDialogJavaLangObjectNull = false;
                com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog emoticonShareDialog = mEmoticonShareDialog;



                emoticonShareDialogJavaLangObjectNull = (emoticonShareDialog) != (null);
                if (emoticonShareDialogJavaLangObjectNull) {



                    emoticonShareDialog.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emoticonShareDialog
        flag 1 (0x2L): imageEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
