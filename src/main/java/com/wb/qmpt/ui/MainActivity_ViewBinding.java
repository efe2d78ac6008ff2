/*
 * Connects seven views in MainActivity's layout to its click handlers. Each view is looked up by
 * id as a required view, so a missing id fails at bind time. Each one is stored in a field and
 * given a debouncing listener that forwards the click to the matching activity method. unbind
 * removes every listener and drops the stored views so they no longer point back to the activity.
 * A second unbind throws.
 */
package com.wb.qmpt.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wb.qmpt.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so it also marks whether the bindings are still live.
   */
  private MainActivity target;

  /**
   * The view fields are kept only so that unbind can find each view and remove its listener.
   */
  private View tvCutNine;

  private View tvJoinNine;

  private View tvJoinLong;

  private View ivSetting;

  private View ivBanner;

  private View rlDoodle;

  private View rlStickersImage;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so binding only works after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The third argument names the handler and appears in the exception message if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_cut_nine, "method 'onCutNineClicked'");
    tvCutNine = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap does
    // not launch the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCutNineClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_nine, "method 'onJoinNineClicked'");
    tvJoinNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinNineClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_long, "method 'onJoinLongClicked'");
    tvJoinLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onSettingClicked'");
    ivSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner, "method 'onBannerClicked'");
    ivBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doodle, "method 'onDoodleClicked'");
    rlDoodle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoodleClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stickers_image, "method 'onStickersClicked'");
    rlStickersImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickersClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are cleared, because each listener holds the
    // activity through target.
    tvCutNine.setOnClickListener(null);
    tvCutNine = null;
    tvJoinNine.setOnClickListener(null);
    tvJoinNine = null;
    tvJoinLong.setOnClickListener(null);
    tvJoinLong = null;
    ivSetting.setOnClickListener(null);
    ivSetting = null;
    ivBanner.setOnClickListener(null);
    ivBanner = null;
    rlDoodle.setOnClickListener(null);
    rlDoodle = null;
    rlStickersImage.setOnClickListener(null);
    rlStickersImage = null;
  }
}
