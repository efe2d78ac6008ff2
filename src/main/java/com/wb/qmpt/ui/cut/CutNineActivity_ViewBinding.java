/*
 * Looks up each view of the nine-grid cut screen by id and stores it in the matching field of
 * CutNineActivity, then clears those fields again on unbind. Binding runs in the constructor, so
 * the activity's layout must already be set. unbind may run only once: after it the fields are
 * null and a second call throws.
 */
package com.wb.qmpt.ui.cut;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wb.qmpt.R;
import com.wb.qmpt.ui.view.OperateShapeView;
import com.wb.qmpt.ui.view.SquareImageView;

public class CutNineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private CutNineActivity target;

  /**
   * Uses the window's decor view as the root of the search, so every id below must be somewhere in
   * the activity's content.
   */
  @UiThread
  public CutNineActivity_ViewBinding(CutNineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutNineActivity_ViewBinding(CutNineActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout change breaks binding at once rather than later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.bottom_menu_layout = Utils.findRequiredViewAsType(source, R.id.bottom_menu_layout, "field 'bottom_menu_layout'", RadioGroup.class);
    target.thumb_list_layout = Utils.findRequiredViewAsType(source, R.id.thumb_list_layout, "field 'thumb_list_layout'", LinearLayout.class);
    target.rv_grid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
    target.rv_template = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rv_template'", RecyclerView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    // The picture area is the project's OperateShapeView, so the view under picture_show must be
    // of that class.
    target.pictureShow = Utils.findRequiredViewAsType(source, R.id.picture_show, "field 'pictureShow'", OperateShapeView.class);
    target.add_grid_template_layout = Utils.findRequiredViewAsType(source, R.id.add_grid_template_layout, "field 'add_grid_template_layout'", LinearLayout.class);
    target.add_grid_filter_layout = Utils.findRequiredViewAsType(source, R.id.add_grid_filter_layout, "field 'add_grid_filter_layout'", LinearLayout.class);
    target.add_text_layout = Utils.findRequiredViewAsType(source, R.id.add_text_layout, "field 'add_text_layout'", LinearLayout.class);
    target.add_font_color = Utils.findRequiredViewAsType(source, R.id.add_font_color, "field 'add_font_color'", ImageView.class);
    target.add_font_text = Utils.findRequiredViewAsType(source, R.id.add_font_text, "field 'add_font_text'", ImageView.class);
    target.pictureTemplate = Utils.findRequiredViewAsType(source, R.id.picture_template, "field 'pictureTemplate'", SquareImageView.class);
    target.show_item_filter = Utils.findRequiredViewAsType(source, R.id.show_item_filter, "field 'show_item_filter'", ImageView.class);
    target.change_line_layout = Utils.findRequiredViewAsType(source, R.id.change_line_layout, "field 'change_line_layout'", LinearLayout.class);
    target.sb_line_width = Utils.findRequiredViewAsType(source, R.id.sb_line_width, "field 'sb_line_width'", SeekBar.class);
    target.iv_sb_close = Utils.findRequiredViewAsType(source, R.id.iv_sb_close, "field 'iv_sb_close'", ImageView.class);
    target.iv_show_sb = Utils.findRequiredViewAsType(source, R.id.iv_show_sb, "field 'iv_show_sb'", ImageView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must also call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CutNineActivity target = this.target;
    // Thrown on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once unbinding is done.
    target.iv_back = null;
    target.iv_save = null;
    target.bottom_menu_layout = null;
    target.thumb_list_layout = null;
    target.rv_grid = null;
    target.rv_template = null;
    target.rv_filter = null;
    target.pictureShow = null;
    target.add_grid_template_layout = null;
    target.add_grid_filter_layout = null;
    target.add_text_layout = null;
    target.add_font_color = null;
    target.add_font_text = null;
    target.pictureTemplate = null;
    target.show_item_filter = null;
    target.change_line_layout = null;
    target.sb_line_width = null;
    target.iv_sb_close = null;
    target.iv_show_sb = null;
  }
}
