/*
 * Concrete binding for the classify item, covering a LinearLayout root, a TextView for the entity
 * name, a second TextView used as a click target, and the RecyclerView passed to the parent. Each
 * setter ORs in its own dirty bit (entity 0x1, adapter 0x2, position 0x4) and requests a rebind,
 * while invalidateAll resets the flags to 0x8. executeBindings updates the name on 0x1 or 0x8 and
 * attaches the click listener only on 0x8. The adapter and position bits cause no view update,
 * because _internalCallbackOnClick reads both at click time and forwards the view and position to
 * HomeClassifyAdapter.onItemMoreClick.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ItemHomeClassifyBindingImpl extends ItemHomeClassifyBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ry_img has an id but no expression, so this table is what places it in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.ry_img, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the two TextViews are found through binding tags (0 to 2), and
        // ry_img fills slot 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Wraps this binding with source id 1, and clicks on the view it is attached to arrive at
        // _internalCallbackOnClick.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits. 0x8 alone passes both the 0x9 and the 0x8 tests, so the
                // name and the listener are both rebound.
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
        if (BR.homeClassifyAdapter == variableId) {
            setHomeClassifyAdapter((com.wb.em.module.adapter.home.HomeClassifyAdapter) variable);
        }
        else if (BR.homeClassifyEntity == variableId) {
            setHomeClassifyEntity((com.wb.em.module.data.home.HomeClassifyEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeClassifyEntity(@Nullable com.wb.em.module.data.home.HomeClassifyEntity HomeClassifyEntity) {
        this.mHomeClassifyEntity = HomeClassifyEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeClassifyEntity);
        super.requestRebind();
    }
    public void setHomeClassifyAdapter(@Nullable com.wb.em.module.adapter.home.HomeClassifyAdapter HomeClassifyAdapter) {
        this.mHomeClassifyAdapter = HomeClassifyAdapter;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so this bit only schedules a pass. The
            // adapter takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeClassifyAdapter);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the adapter bit, 0x4 updates no view, and the new position is read when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set later by a setter schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.HomeClassifyEntity homeClassifyEntity = mHomeClassifyEntity;
        java.lang.String homeClassifyEntityName = null;

        // 0x9 is the entity bit 0x1 plus the invalidate bit 0x8. For example, flags 0x6 from
        // setting only the adapter and position give 0x6 & 0x9 = 0, and the name is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {



                if (homeClassifyEntity != null) {
                    // read homeClassifyEntity.name
                    homeClassifyEntityName = homeClassifyEntity.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null entity leaves the name null, which clears the TextView's text.
            this.mboundView1.setText(homeClassifyEntityName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same listener instance is attached only on full invalidation, and later passes
            // leave it in place.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads the adapter and position fields at click time, so the values most recently given to
     * the setters are used. sourceId is not checked because only callback 1 exists here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.wb.em.module.adapter.home.HomeClassifyAdapter homeClassifyAdapter = mHomeClassifyAdapter;
        java.lang.Integer position = mPosition;
        boolean homeClassifyAdapterJavaLangObjectNull = false;



        homeClassifyAdapterJavaLangObjectNull = (homeClassifyAdapter) != (null);
        if (homeClassifyAdapterJavaLangObjectNull) {



            // safeUnbox turns a null position into 0. For example, a click before setPosition
            // reports position 0 to the adapter.
            homeClassifyAdapter.onItemMoreClick(callbackArg_0, safeUnbox(position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeClassifyEntity
        flag 1 (0x2L): homeClassifyAdapter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
