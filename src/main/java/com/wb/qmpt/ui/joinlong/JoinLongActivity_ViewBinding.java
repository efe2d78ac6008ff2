/*
 * Looks up the activity's views by id, stores them in its annotated fields, and can clear them
 * again. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * nulls every field and may be called only once.
 */
package com.wb.qmpt.ui.joinlong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jarlen.photoedit.operate.OperatePhotoView;

import com.wb.qmpt.R;

public class JoinLongActivity_ViewBinding implements Unbinder {
    private JoinLongActivity target;

    public JoinLongActivity_ViewBinding(JoinLongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JoinLongActivity_ViewBinding(JoinLongActivity target, View source) {
        this.target = target;

        // Each lookup finds the view under the source root by id and casts it to the given class;
        // the quoted field name labels the error if the view cannot be found or cast.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
        target.iv_grid = Utils.findRequiredViewAsType(source, R.id.iv_grid, "field 'iv_grid'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.top_pic = Utils.findRequiredViewAsType(source, R.id.top_pic, "field 'top_pic'", OperatePhotoView.class);
        target.top_edit = Utils.findRequiredViewAsType(source, R.id.top_edit, "field 'top_edit'", ImageView.class);
        target.center_pic = Utils.findRequiredViewAsType(source, R.id.center_pic, "field 'center_pic'", OperatePhotoView.class);
        target.center_edit = Utils.findRequiredViewAsType(source, R.id.center_edit, "field 'center_edit'", ImageView.class);
        target.bottom_pic = Utils.findRequiredViewAsType(source, R.id.bottom_pic, "field 'bottom_pic'", OperatePhotoView.class);
        target.bottom_edit = Utils.findRequiredViewAsType(source, R.id.bottom_edit, "field 'bottom_edit'", ImageView.class);
    }

    @Override
    public void unbind() {
        JoinLongActivity target = this.target;
        // A second call finds the target already cleared and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call fails at the
        // check above.
        this.target = null;

        target.iv_back = null;
        target.iv_save = null;
        target.iv_grid = null;
        target.tv_title = null;
        target.top_pic = null;
        target.top_edit = null;
        target.center_pic = null;
        target.center_edit = null;
        target.bottom_pic = null;
        target.bottom_edit = null;
    }
}
