/*
 * Butter Knife binding for ShareActivity: the constructor fills its eight view fields by id, and
 * unbind sets them back to null. Each lookup goes through findRequiredViewAsType, which throws
 * when an id is absent from the layout or the view's class does not match the field. The layout
 * must therefore contain all eight views with these types.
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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Without a source view, the activity's decor view is searched, so binding has to come after
    // setContentView, as ShareActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.share_wechat = Utils.findRequiredViewAsType(source, R.id.share_wechat, "field 'share_wechat'", ImageView.class);
    target.share_weibo = Utils.findRequiredViewAsType(source, R.id.share_weibo, "field 'share_weibo'", ImageView.class);
    target.share_qq = Utils.findRequiredViewAsType(source, R.id.share_qq, "field 'share_qq'", ImageView.class);
    target.tv_save_title = Utils.findRequiredViewAsType(source, R.id.tv_save_title, "field 'tv_save_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // The target is cleared before the fields are nulled, so unbind works once and any repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_save = null;
    target.rv_image = null;
    target.share_wechat = null;
    target.share_weibo = null;
    target.share_qq = null;
    target.tv_save_title = null;
  }
}
