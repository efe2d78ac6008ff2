/*
 * Butterknife-style binding for StickersImageActivity: the constructor finds the four views in the
 * given root (the window's decor view by default) and stores them in the activity's fields,
 * failing if a required view is missing. unbind nulls those fields and drops its activity
 * reference, so calling it a second time throws IllegalStateException.
 */
package com.wb.qmpt.ui.stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wb.qmpt.R;

public class StickersImageActivity_ViewBinding implements Unbinder {
    private StickersImageActivity target;

    @UiThread
    public StickersImageActivity_ViewBinding(StickersImageActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StickersImageActivity_ViewBinding(StickersImageActivity target, View source) {
        this.target = target;

        target.rv_stickers = Utils.findRequiredViewAsType(source, R.id.rv_stickers, "field 'rv_stickers'", RecyclerView.class);
        target.rv_stickers_label = Utils.findRequiredViewAsType(source, R.id.rv_stickers_label, "field 'rv_stickers_label'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StickersImageActivity target = this.target;
        // The target is cleared first, so a repeated call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_stickers = null;
        target.rv_stickers_label = null;
        target.iv_back = null;
        target.iv_save = null;
    }
}
