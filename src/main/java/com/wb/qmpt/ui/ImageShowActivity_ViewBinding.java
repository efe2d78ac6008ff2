/*
 * Binds ImageShowActivity's pv_image and iv_back fields to ImageViews found by id under a root
 * view, and nulls them again on unbind. Both lookups are required, so a missing id fails at bind
 * time.
 */
package com.wb.qmpt.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wb.qmpt.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  public ImageShowActivity_ViewBinding(ImageShowActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
    this.target = target;

    target.pv_image = Utils.findRequiredViewAsType(source, R.id.pv_image, "field 'pv_image'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageShowActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_image = null;
    target.iv_back = null;
  }
}
