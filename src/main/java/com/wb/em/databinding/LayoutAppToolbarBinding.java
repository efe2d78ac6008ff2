/*
 * Gives typed access to the two views of layout_app_toolbar and the static ways to get a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_app_toolbar. Every bind overload passes an existing view to the library's bind
 * with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and LayoutAppToolbarBindingImpl hands the views to the
 * protected constructor.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

/**
 * Base binding for layout_app_toolbar: the toolbar and its background row (the included root).
 */
public abstract class LayoutAppToolbarBinding extends ViewDataBinding {
  /**
   * The subclass takes this from binding slot 0.
   */
  @NonNull
  public final LinearLayout llToolbarBg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * LayoutAppToolbarBindingImpl passes 0.
   */
  protected LayoutAppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llToolbarBg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbarBg = llToolbarBg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppToolbarBinding>inflateInternal(inflater, R.layout.layout_app_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppToolbarBinding>inflateInternal(inflater, R.layout.layout_app_toolbar, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast to LayoutAppToolbarBinding.
   */
  public static LayoutAppToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppToolbarBinding)bind(component, view, R.layout.layout_app_toolbar);
  }
}
