/*
 * Finds the activity_emoticon_show views once, then keeps them in step with three variables
 * through bit flags in mDirtyFlags. Each setter stores its value, sets its flag under
 * synchronized(this) and requests a rebind. executeBindings takes and clears the flags, reloads
 * the image or reattaches click listeners only when the matching bits are set, and then binds the
 * included toolbar. Clicks on the image, send and save views pass through three callback objects
 * into _internalCallbackOnClick, which reads the current variables at click time.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

/**
 * Source ids: 1 is the image (preview through the VM), 2 is send, 3 is save.
 */
public class ActivityEmoticonShowBindingImpl extends ActivityEmoticonShowBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included toolbar, 2 to 4 the image and two text views
        // without ids, and 5 and 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ry_recommend, 5);
        sViewsWithIds.put(R.id.fl_adv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityEmoticonShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots in one pass over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEmoticonShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is tracked as field 0.
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each callback is created once with a fixed id from 1 to 3 and forwards its click to
        // _internalCallbackOnClick with that id, so the listeners never need rebuilding.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, which executeBindings treats as everything, since it
                // matches both the 0x10 listener test and the 0x18 image test.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through and return false, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.emoticonShowActivity == variableId) {
            setEmoticonShowActivity((com.wb.em.module.ui.home.emoticon.EmoticonShowActivity) variable);
        }
        else if (BR.emoticonShowVM == variableId) {
            setEmoticonShowVM((com.wb.em.module.vm.home.emoticon.EmoticonShowVM) variable);
        }
        else if (BR.imageEntity == variableId) {
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmoticonShowActivity(@Nullable com.wb.em.module.ui.home.emoticon.EmoticonShowActivity EmoticonShowActivity) {
        this.mEmoticonShowActivity = EmoticonShowActivity;
        synchronized(this) {
            // The activity is read only when a click fires, so this flag updates no view beyond
            // requesting the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emoticonShowActivity);
        super.requestRebind();
    }
    public void setEmoticonShowVM(@Nullable com.wb.em.module.vm.home.emoticon.EmoticonShowVM EmoticonShowVM) {
        this.mEmoticonShowVM = EmoticonShowVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emoticonShowVM);
        super.requestRebind();
    }
    public void setImageEntity(@Nullable com.wb.em.module.data.image.ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            // Flag 0x8 lies inside the 0x18 mask, so the next binding pass reloads the image from
            // the new path.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding.
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
        java.lang.String imageEntityPath = null;

        // Mask 0x18 means imageEntity (0x8) or full invalidation (0x10). For example, dirty 0x8
        // after setImageEntity passes this test, while dirty 0x4 after setEmoticonShowVM does not.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null entity leaves the path null, and setImageUrl then receives null.
                if (imageEntity != null) {
                    // read imageEntity.path
                    imageEntityPath = imageEntity.getPath();
                }
        }
        // Only a full invalidation reattaches the listeners. After setImageEntity alone, 0x8 &
        // 0x10 is 0, so they are left as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView2, imageEntityPath);
        }
        // The included toolbar binds after this layout's own views.
        executeBindingsOn(appToolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the callbacks created in the constructor.
        switch(sourceId) {
            case 1: {
                com.wb.em.module.vm.home.emoticon.EmoticonShowVM emoticonShowVM = mEmoticonShowVM;
                com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
                java.lang.String imageEntityPath = null;
                boolean emoticonShowVMJavaLangObjectNull = false;



                emoticonShowVMJavaLangObjectNull = (emoticonShowVM) != (null);
                // If the view model is not set yet, the tap is ignored.
                if (emoticonShowVMJavaLangObjectNull) {


                    // A missing entity sends a null path to onImageClick.
                    if (imageEntity != null) {
                        imageEntityPath = imageEntity.getPath();
                    }

                    emoticonShowVM.onImageClick(imageEntityPath);
                }
                break;
            }
            case 2: {
                com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
                boolean emoticonShowActivityJavaLangObjectNull = false;



                emoticonShowActivityJavaLangObjectNull = (emoticonShowActivity) != (null);
                // Send and save both need the activity, and while it is unset the click does
                // nothing.
                if (emoticonShowActivityJavaLangObjectNull) {



                    emoticonShowActivity.onSendClick();
                }
                break;
            }
            case 3: {
                com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
                boolean emoticonShowActivityJavaLangObjectNull = false;



                emoticonShowActivityJavaLangObjectNull = (emoticonShowActivity) != (null);
                if (emoticonShowActivityJavaLangObjectNull) {



                    emoticonShowActivity.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appToolbar
        flag 1 (0x2L): emoticonShowActivity
        flag 2 (0x4L): emoticonShowVM
        flag 3 (0x8L): imageEntity
        flag 4 (0x10L): null
    flag mapping end*/
}
