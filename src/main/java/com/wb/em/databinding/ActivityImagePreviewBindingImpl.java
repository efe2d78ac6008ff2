/*
 * Concrete binding for the image preview screen. The constructor maps the inflated hierarchy into
 * a five-slot array, keeps the root LinearLayout and an unnamed text view, and creates one click
 * callback. Only that text view is wired: executeBindings attaches the callback when flag 0x2 is
 * set, which invalidateAll does. A click is then forwarded to the stored ImagePreviewActivity's
 * onBackClick if one is present. Setting the activity marks flag 0x1 but changes no view, because
 * the activity is read at click time rather than at bind time. Every read and write of the
 * dirty-flag long happens under synchronized(this).
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 4 of the bindings array; slots 0 and 1 are filled without
        // ids, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_image_name, 2);
        sViewsWithIds.put(R.id.sub_scale_img, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor and reused on every rebind, so attaching it again is
     * harmless.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the clickable text view and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag used while mapping, now that the reference is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; there is only one callback, so
        // the id is never checked.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any pending bits with the
                // one flag that rebinds every view, here only the listener.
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
        // Unknown variable ids return false, so callers can tell the variable is not part of this
        // layout.
        if (BR.imagePreviewActivity == variableId) {
            setImagePreviewActivity((com.wb.em.module.ui.home.image.ImagePreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImagePreviewActivity(@Nullable com.wb.em.module.ui.home.image.ImagePreviewActivity ImagePreviewActivity) {
        this.mImagePreviewActivity = ImagePreviewActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies first, then schedules the rebind; executeBindings never tests flag 0x1, so this
        // rebind only clears the flags.
        notifyPropertyChanged(BR.imagePreviewActivity);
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
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, the test passes and the listener is set.
        // After only setImagePreviewActivity they are 0x1, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a later setImagePreviewActivity takes effect without a
        // rebind; a null activity makes the click do nothing.
        com.wb.em.module.ui.home.image.ImagePreviewActivity imagePreviewActivity = mImagePreviewActivity;
        boolean imagePreviewActivityJavaLangObjectNull = false;



        imagePreviewActivityJavaLangObjectNull = (imagePreviewActivity) != (null);
        if (imagePreviewActivityJavaLangObjectNull) {



            imagePreviewActivity.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePreviewActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
