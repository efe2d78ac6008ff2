/*
 * Concrete binding for the banner item, whose only bound view is the root ImageView showing the
 * entity's image resource id. setBannerEntity stores the entity, ORs in dirty bit 0x1 and requests
 * a rebind, while invalidateAll resets the flags to 0x2. executeBindings later takes and clears
 * the flags under the object lock. When either bit is set, it passes imageRes to
 * BindingAdapterUtil.setImageResource, or 0 when the entity is null. The constructor ends with
 * invalidateAll so the view is bound once even if no entity is ever set.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and with both lookup tables null the tagged root lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the marker tag that let mapBindings find this view, now that the reference is
        // held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x2, which still falls
                // inside the 0x3 mask tested in executeBindings, so the image is rebound.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false without touching state, so the caller can tell the
        // layout does not declare it.
        if (BR.bannerEntity == variableId) {
            setBannerEntity((com.wb.em.module.data.home.BannerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerEntity(@Nullable com.wb.em.module.data.home.BannerEntity BannerEntity) {
        this.mBannerEntity = BannerEntity;
        synchronized(this) {
            // OR keeps bits set by earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.BannerEntity bannerEntity = mBannerEntity;
        int bannerEntityImageRes = 0;

        // 0x3 covers the entity bit and the invalidate bit. For example, after
        // setBannerEntity(null) the flags are 0x1, the test passes and the resource id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerEntity != null) {
                    // read bannerEntity.imageRes
                    bannerEntityImageRes = bannerEntity.getImageRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives 0 when no entity is set, and what that shows is decided inside
            // BindingAdapterUtil.setImageResource.
            com.wb.em.util.BindingAdapterUtil.setImageResource(this.mboundView0, bannerEntityImageRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
