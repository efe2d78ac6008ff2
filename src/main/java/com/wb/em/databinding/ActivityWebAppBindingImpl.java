/*
 * Binds the web-app activity layout, a root LinearLayout holding an included toolbar layout and a
 * WebView, to fields that callers can reach. The static include and id tables tell mapBindings
 * which slot each view lands in: 0 for the root, 1 for the toolbar binding and 2 for the WebView.
 * This layout binds no variables, so executeBindings only clears its flags and runs the toolbar's
 * pending bindings. Bit 0x1 of mDirtyFlags records toolbar changes, and bit 0x2 records a full
 * invalidation.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ActivityWebAppBindingImpl extends ActivityWebAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, included toolbar at 1, WebView at 2. This count must match the 3
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include inside view index 0 named layout_app_toolbar fills slot 1 with a binding for
        // R.layout.layout_app_toolbar rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, the toolbar binding. It arrives
        // in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the binding layout put on the root container, so later lookups see
        // no leftover marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings and binds the
        // toolbar too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any pending toolbar bit, because the
                // toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending while the included toolbar has work queued, even when this
        // binding's own flags are zero.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to hold, every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar sets bit 0x1 and asks for a rebind.
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating, so changes that arrive during the toolbar pass
            // schedule a fresh rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
