/*
 * Binds the searchHint and searchClickEntity variables of view_search to its views through a
 * three-bit dirty mask. Each setter stores its value, ORs in its bit, notifies observers of the
 * property and requests a rebind. executeBindings later copies and clears the mask under the lock
 * and updates only what the dirty bits call for. The mask starts as all ones, and the
 * constructor's invalidateAll then sets it to 0x4.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ViewSearchBindingImpl extends ViewSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_search has only an id, so it is mapped into slot 2; the root is in slot 0 and
        // etSearch in slot 1, which gives the array size of 3 below.
        sViewsWithIds.put(R.id.tv_search, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x6 test in executeBindings,
                // so the hint is applied on the first pass even if it was never set.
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
        if (BR.searchClickEntity == variableId) {
            setSearchClickEntity((com.wb.em.module.data.home.search.SearchClickEntity) variable);
        }
        else if (BR.searchHint == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else {
            // Ids other than the two variables report false, so the caller knows nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchClickEntity(@Nullable com.wb.em.module.data.home.search.SearchClickEntity SearchClickEntity) {
        this.mSearchClickEntity = SearchClickEntity;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a pass triggered only by this setter changes
            // no view: 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchClickEntity);
        super.requestRebind();
    }
    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            // For example, setSearchHint sets 0x2, and 0x2 & 0x6 = 0x2, which is nonzero, so the
            // next pass calls setHint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchHint);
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
            // The mask is read and zeroed in one synchronized block, so a setter running during
            // the pass sets a fresh bit for a later pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHint = mSearchHint;

        if ((dirtyFlags & 0x6L) != 0) {

            this.etSearch.setHint(searchHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchClickEntity
        flag 1 (0x2L): searchHint
        flag 2 (0x4L): null
    flag mapping end*/
}
