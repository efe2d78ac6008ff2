/*
 * Wires the home fragment layout to HomeVM: one row, the LinearLayout at slot 1, gets a click
 * listener that calls homeVM.onSettingClick. The constructor maps fourteen slots onto the
 * base-class fields, then invalidates so that executeBindings attaches that listener. setHomeVM
 * only stores the model and marks bit 0x1. The click handler reads mHomeVM when the click happens,
 * so a model set later still takes effect without a new listener.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 are found by resource id. The root ScrollView (0) and the LinearLayout (1)
        // are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.ll_menu, 6);
        sViewsWithIds.put(R.id.tv_cut_nine, 7);
        sViewsWithIds.put(R.id.tv_join_nine, 8);
        sViewsWithIds.put(R.id.tv_join_long, 9);
        sViewsWithIds.put(R.id.rl_doodle, 10);
        sViewsWithIds.put(R.id.rl_stickers_image, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.banner_container, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 through 13, one per view named in the table above plus the two tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: HomeVM is not observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one in use, so the dispatcher below does not check it.
        mCallback13 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation, the only bit executeBindings tests.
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
        // Ids other than homeVM are rejected with false.
        if (BR.homeVM == variableId) {
            setHomeVM((com.wb.em.module.vm.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeVM(@Nullable com.wb.em.module.vm.home.HomeVM HomeVM) {
        this.mHomeVM = HomeVM;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings never tests it, so setting a
            // model rebinds nothing visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeVM);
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
        com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;
        // The listener is attached only when bit 0x2 is set. For example, after only setHomeVM,
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0 and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
        }
    }
    /**
     * The single listener ends up here; sourceId and the clicked view are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;
        boolean homeVMJavaLangObjectNull = false;



        // Before setHomeVM is called, clicks are dropped quietly.
        homeVMJavaLangObjectNull = (homeVM) != (null);
        if (homeVMJavaLangObjectNull) {


            homeVM.onSettingClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
