/*
 * Concrete binding for the image item, whose only bound view is the root AppCompatImageView.
 * Setters store the entity (bit 0x1), adapter (0x2) or position (0x4), OR that bit into
 * mDirtyFlags and request a rebind, while invalidateAll resets the flags to 0x8. executeBindings
 * loads the entity's path through BindingAdapterUtil.setImageUrl when 0x1 or 0x8 is set, and
 * attaches the click listener only on 0x8. A click on the image runs _internalCallbackOnClick. If
 * an adapter is set, that method passes the view and the current position to
 * ImageAdapter.onItemClick.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ItemHomeImgBindingImpl extends ItemHomeImgBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root image view at index 0, and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Wraps this binding with source id 1, and clicks on the image arrive at
        // _internalCallbackOnClick.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits. 0x8 passes both the 0x9 and the 0x8 tests, so the image
                // and the listener are both bound.
                mDirtyFlags = 0x8L;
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
        // Only the three declared ids are accepted, and any other id returns false with no state
        // changed.
        if (BR.imageAdapter == variableId) {
            setImageAdapter((com.wb.em.module.adapter.image.ImageAdapter) variable);
        }
        else if (BR.imageEntity == variableId) {
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageEntity(@Nullable com.wb.em.module.data.image.ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageEntity);
        super.requestRebind();
    }
    public void setImageAdapter(@Nullable com.wb.em.module.adapter.image.ImageAdapter ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so the adapter is only used when a click is
            // handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageAdapter);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
        java.lang.String imageEntityPath = null;

        // 0x9 covers the entity bit and the invalidate bit. For example, after setImageEntity(e)
        // the flags are 0x1, so the path is read and loaded, while 0x4 from setPosition alone
        // skips the load.
        if ((dirtyFlags & 0x9L) != 0) {



                if (imageEntity != null) {
                    // read imageEntity.path
                    imageEntityPath = imageEntity.getPath();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same listener instance is attached only on full invalidation and stays in place
            // afterwards.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null entity passes a null path, and what that shows is decided inside
            // BindingAdapterUtil.setImageUrl.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView0, imageEntityPath);
        }
    }
    /**
     * Reads the adapter and position at click time, so the latest setter values apply. sourceId is
     * not checked because only callback 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.wb.em.module.adapter.image.ImageAdapter imageAdapter = mImageAdapter;
        java.lang.Integer position = mPosition;
        boolean imageAdapterJavaLangObjectNull = false;



        imageAdapterJavaLangObjectNull = (imageAdapter) != (null);
        if (imageAdapterJavaLangObjectNull) {



            // A position that was never set is unboxed to 0 by safeUnbox before reaching
            // onItemClick.
            imageAdapter.onItemClick(callbackArg_0, safeUnbox(position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageEntity
        flag 1 (0x2L): imageAdapter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
