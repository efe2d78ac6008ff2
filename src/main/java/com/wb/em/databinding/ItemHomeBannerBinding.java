/*
 * Declares the typed binding for the item_home_banner layout. It holds one bindable BannerEntity
 * and offers static factories that inflate that layout or attach to an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking
 * versions. Those versions call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_banner. Setting the entity is abstract, so the subclass decides how a change
 * marks the view for rebinding.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.data.home.BannerEntity;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getBannerEntity and written by the subclass's setBannerEntity, which
   * also schedules the rebind.
   */
  @Bindable
  protected BannerEntity mBannerEntity;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBannerEntity(@Nullable BannerEntity bannerEntity);

  @Nullable
  public BannerEntity getBannerEntity() {
    return mBannerEntity;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_banner, because that layout id
    // selects the binding class.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
