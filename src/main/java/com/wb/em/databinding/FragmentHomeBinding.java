/*
 * Declares the home fragment binding: twelve public views taken from fragment_home and one
 * bindable HomeVM variable. The concrete subclass implements setHomeVM and maps each layout slot
 * onto these fields. The static inflate and bind helpers create or attach this binding for
 * R.layout.fragment_home, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.vm.home.HomeVM;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Container view for the ad, taken from slot 12.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Banner view from com.youth.banner, slot 4.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlDoodle;

  @NonNull
  public final RelativeLayout rlStickersImage;

  /**
   * Container for the menu rows, slot 5.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The tvCut and tvJoin fields are RelativeLayouts despite their prefix. They come from slots 7,
   * 9 and 8, in field order.
   */
  @NonNull
  public final RelativeLayout tvCutNine;

  @NonNull
  public final RelativeLayout tvJoinLong;

  @NonNull
  public final RelativeLayout tvJoinNine;

  /**
   * View model whose onSettingClick runs when the bound row is clicked. Stays null until setHomeVM
   * is called.
   */
  @Bindable
  protected HomeVM mHomeVM;

  /**
   * Arguments follow field name order, not slot order, so the subclass must cast each slot to its
   * matching parameter.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Banner banner, FrameLayout bannerContainer, LinearLayout llLogo,
      LinearLayout llMenu, ImageView logo, RelativeLayout rlDoodle, RelativeLayout rlStickersImage,
      RelativeLayout topLayout, RelativeLayout tvCutNine, RelativeLayout tvJoinLong,
      RelativeLayout tvJoinNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.llLogo = llLogo;
    this.llMenu = llMenu;
    this.logo = logo;
    this.rlDoodle = rlDoodle;
    this.rlStickersImage = rlStickersImage;
    this.topLayout = topLayout;
    this.tvCutNine = tvCutNine;
    this.tvJoinLong = tvJoinLong;
    this.tvJoinNine = tvJoinNine;
  }

  public abstract void setHomeVM(@Nullable HomeVM homeVM);

  @Nullable
  public HomeVM getHomeVM() {
    return mHomeVM;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component before delegating to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_home, or the binding created will not be this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must place the root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout for the cast to succeed.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
