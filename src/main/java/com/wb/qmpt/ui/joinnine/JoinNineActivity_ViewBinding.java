/*
 * Connects each view field of JoinNineActivity to the view with the matching id, and sets those
 * fields back to null on unbind. The one-argument constructor searches from the activity window's
 * decor view, while the two-argument one searches under any given root view. Typed fields are
 * fetched and cast to their declared class, and fields declared as plain View are fetched without
 * a cast. A missing or mismatched view makes the lookup fail, with the field name in the message.
 */
package com.wb.qmpt.ui.joinnine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wb.qmpt.R;
import com.wb.qmpt.ui.view.SquareImageView;

/**
 * Holds the activity between binding and unbind; a null target marks the bindings as already
 * cleared.
 */
public class JoinNineActivity_ViewBinding implements Unbinder {
  private JoinNineActivity target;

  @UiThread
  public JoinNineActivity_ViewBinding(JoinNineActivity target) {
    // Uses the whole window content as the search root, so every bound id must be in the
    // activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinNineActivity_ViewBinding(JoinNineActivity target, View source) {
    // The target is stored first so that unbind can later tell whether these bindings are still
    // live.
    this.target = target;

    // Each required lookup fails instead of returning null, so a layout missing one of these ids
    // fails here and not at first use in the activity.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_grid_nine = Utils.findRequiredViewAsType(source, R.id.rv_grid_nine, "field 'rv_grid_nine'", RecyclerView.class);
    target.bottom_menu_layout = Utils.findRequiredViewAsType(source, R.id.bottom_menu_layout, "field 'bottom_menu_layout'", RadioGroup.class);
    target.edit_layout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", LinearLayout.class);
    target.ll_filter_list = Utils.findRequiredViewAsType(source, R.id.ll_filter_list, "field 'll_filter_list'", LinearLayout.class);
    target.ll_grid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'll_grid'", LinearLayout.class);
    target.ll_template = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'll_template'", LinearLayout.class);
    target.rv_filter_list = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rv_filter_list'", RecyclerView.class);
    target.rv_template = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rv_template'", RecyclerView.class);
    target.rv_grid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
    target.iv_template = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'iv_template'", SquareImageView.class);
    // These click targets are only used as plain views, so no type check is made on them.
    target.iv_reset = Utils.findRequiredView(source, R.id.iv_reset, "field 'iv_reset'");
    target.iv_replace = Utils.findRequiredView(source, R.id.iv_replace, "field 'iv_replace'");
    target.iv_rotate = Utils.findRequiredView(source, R.id.iv_rotate, "field 'iv_rotate'");
    target.iv_flip_horizontal = Utils.findRequiredView(source, R.id.iv_flip_horizontal, "field 'iv_flip_horizontal'");
    target.iv_flip_vertical = Utils.findRequiredView(source, R.id.iv_flip_vertical, "field 'iv_flip_vertical'");
    target.iv_scale_big = Utils.findRequiredView(source, R.id.iv_scale_big, "field 'iv_scale_big'");
    target.iv_scale_small = Utils.findRequiredView(source, R.id.iv_scale_small, "field 'iv_scale_small'");
    target.iv_text = Utils.findRequiredView(source, R.id.iv_text, "field 'iv_text'");
    target.iv_filter = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter'");
    target.iv_filter_close = Utils.findRequiredView(source, R.id.iv_filter_close, "field 'iv_filter_close'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.add_font_text = Utils.findRequiredView(source, R.id.add_font_text, "field 'add_font_text'");
    target.add_font_color = Utils.findRequiredView(source, R.id.add_font_color, "field 'add_font_color'");
    target.add_text_layout = Utils.findRequiredViewAsType(source, R.id.add_text_layout, "field 'add_text_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinNineActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_grid_nine = null;
    target.bottom_menu_layout = null;
    target.edit_layout = null;
    target.ll_filter_list = null;
    target.ll_grid = null;
    target.ll_template = null;
    target.rv_filter_list = null;
    target.rv_template = null;
    target.rv_grid = null;
    target.iv_template = null;
    target.iv_reset = null;
    target.iv_replace = null;
    target.iv_rotate = null;
    target.iv_flip_horizontal = null;
    target.iv_flip_vertical = null;
    target.iv_scale_big = null;
    target.iv_scale_small = null;
    target.iv_text = null;
    target.iv_filter = null;
    target.iv_filter_close = null;
    target.iv_back = null;
    target.iv_save = null;
    target.add_font_text = null;
    target.add_font_color = null;
    target.add_text_layout = null;
  }
}
