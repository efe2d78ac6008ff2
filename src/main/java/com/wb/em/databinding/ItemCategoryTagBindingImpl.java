/*
 * Binds one category tag item, whose only view is the AppCompatCheckBox at the root, to three
 * variables: the tag entity, the item position and the adapter. Each setter stores its value, ORs
 * in its own flag and asks for a rebind. executeBindings then copies the entity's name into the
 * check box text when flag 0x1 or the full-invalidation flag 0x8 is set, and attaches the click
 * callback only on a full invalidation. Position and adapter are not bound to the view; they are
 * read at click time, when the click is forwarded to the adapter's onItemClick with the view and
 * the unboxed position.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ItemCategoryTagBindingImpl extends ItemCategoryTagBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-mapped views: the single slot is the root check box.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCategoryTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        // Clears the mapping tag first; setRootTag right after re-tags this same view, because the
        // check box is the root.
        this.cbItem.setTag(null);
        setRootTag(root);
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit, which makes executeBindings both set the text
                // and attach the listener.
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
        // Example: BR.position with an Integer stores the position and returns true, while an
        // unknown id leaves state unchanged and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.categoryTagAdapter == variableId) {
            setCategoryTagAdapter((com.wb.em.module.adapter.home.category.CategoryTagAdapter) variable);
        }
        else if (BR.categoryTagEntity == variableId) {
            setCategoryTagEntity((com.wb.em.module.data.home.category.CategoryTagEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryTagEntity(@Nullable com.wb.em.module.data.home.category.CategoryTagEntity CategoryTagEntity) {
        this.mCategoryTagEntity = CategoryTagEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryTagEntity);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 0x2, like the adapter's 0x4, is in no mask in executeBindings; the value is
            // only read when the item is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCategoryTagAdapter(@Nullable com.wb.em.module.adapter.home.category.CategoryTagAdapter CategoryTagAdapter) {
        this.mCategoryTagAdapter = CategoryTagAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryTagAdapter);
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
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.category.CategoryTagEntity categoryTagEntity = mCategoryTagEntity;
        java.lang.String categoryTagEntityName = null;

        // Mask 0x9 is the entity bit 0x1 plus the full bit 0x8. Example: after
        // setCategoryTagEntity alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the name is
        // read and the text updated.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null entity leaves the name null, so the check box text is set to null and
                // shows empty.
                if (categoryTagEntity != null) {
                    // read categoryTagEntity.name
                    categoryTagEntityName = categoryTagEntity.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cbItem.setText(categoryTagEntityName);
        }
        // Attached only on a full invalidation, not on each entity change, because the callback
        // object never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cbItem.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.wb.em.module.adapter.home.category.CategoryTagAdapter categoryTagAdapter = mCategoryTagAdapter;
        // Both are read at click time, so values from the latest setters apply even before a
        // rebind runs.
        java.lang.Integer position = mPosition;
        boolean categoryTagAdapterJavaLangObjectNull = false;



        categoryTagAdapterJavaLangObjectNull = (categoryTagAdapter) != (null);
        if (categoryTagAdapterJavaLangObjectNull) {



            // safeUnbox turns a null position into 0, so a click before setPosition reports
            // position 0.
            categoryTagAdapter.onItemClick(callbackArg_0, safeUnbox(position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryTagEntity
        flag 1 (0x2L): position
        flag 2 (0x4L): categoryTagAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
