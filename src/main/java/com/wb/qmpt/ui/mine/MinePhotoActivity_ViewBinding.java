/*
 * Butter Knife binding that fills MinePhotoActivity's four view fields from its layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so it must
 * run after setContentView. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.wb.qmpt.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wb.qmpt.R;

public class MinePhotoActivity_ViewBinding implements Unbinder {
  private MinePhotoActivity target;

  @UiThread
  public MinePhotoActivity_ViewBinding(MinePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePhotoActivity_ViewBinding(MinePhotoActivity target, View source) {
    this.target = target;

    target.rv_mine_photo = Utils.findRequiredViewAsType(source, R.id.rv_mine_photo, "field 'rv_mine_photo'", RecyclerView.class);
    target.iv_clear_all = Utils.findRequiredViewAsType(source, R.id.iv_clear_all, "field 'iv_clear_all'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePhotoActivity target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine_photo = null;
    target.iv_clear_all = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
