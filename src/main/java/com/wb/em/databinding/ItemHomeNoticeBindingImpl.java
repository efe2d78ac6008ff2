/*
 * Concrete binding for the notice item, whose root TextView both shows the entity's title and
 * takes the click. Setters store the entity (bit 0x1), adapter (0x2) or position (0x4), OR that
 * bit into mDirtyFlags and request a rebind, and invalidateAll resets the flags to 0x8.
 * executeBindings sets the title on 0x1 or 0x8 and attaches the click listener only on 0x8. A
 * click runs _internalCallbackOnClick, which passes the view and the current position to
 * HomeNoticeAdapter.onItemClick when an adapter is set.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ItemHomeNoticeBindingImpl extends ItemHomeNoticeBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Wraps this binding with source id 1, and clicks on the TextView arrive at
        // _internalCallbackOnClick.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits. 0x8 alone passes both the 0x9 and the 0x8 tests, so the
                // title and the listener are both bound.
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
        if (BR.homeNoticeAdapter == variableId) {
            setHomeNoticeAdapter((com.wb.em.module.adapter.home.HomeNoticeAdapter) variable);
        }
        else if (BR.homeNoticeEntity == variableId) {
            setHomeNoticeEntity((com.wb.em.module.data.home.HomeNoticeEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeNoticeEntity(@Nullable com.wb.em.module.data.home.HomeNoticeEntity HomeNoticeEntity) {
        this.mHomeNoticeEntity = HomeNoticeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeNoticeEntity);
        super.requestRebind();
    }
    public void setHomeNoticeAdapter(@Nullable com.wb.em.module.adapter.home.HomeNoticeAdapter HomeNoticeAdapter) {
        this.mHomeNoticeAdapter = HomeNoticeAdapter;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new adapter is only used at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeNoticeAdapter);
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.HomeNoticeEntity homeNoticeEntity = mHomeNoticeEntity;
        java.lang.String homeNoticeEntityTitle = null;

        // 0x9 covers the entity bit and the invalidate bit. For example, flags 0x4 from
        // setPosition alone give 0x4 & 0x9 = 0, and the title is not reread.
        if ((dirtyFlags & 0x9L) != 0) {



                if (homeNoticeEntity != null) {
                    // read homeNoticeEntity.title
                    homeNoticeEntityTitle = homeNoticeEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null entity leaves the title null, which clears the text.
            this.mboundView0.setText(homeNoticeEntityTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same view gets both text and listener, and the listener is attached only on full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads the adapter and position at click time rather than at bind time. sourceId is not
     * checked because only callback 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.wb.em.module.adapter.home.HomeNoticeAdapter homeNoticeAdapter = mHomeNoticeAdapter;
        java.lang.Integer position = mPosition;
        boolean homeNoticeAdapterJavaLangObjectNull = false;



        homeNoticeAdapterJavaLangObjectNull = (homeNoticeAdapter) != (null);
        if (homeNoticeAdapterJavaLangObjectNull) {



            // safeUnbox reports a position that was never set as 0.
            homeNoticeAdapter.onItemClick(callbackArg_0, safeUnbox(position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeNoticeEntity
        flag 1 (0x2L): homeNoticeAdapter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
