/*
 * Declares the views that code can reach in the activity_category layout, and the ways to obtain
 * them. inflate builds a new view tree from that layout, and bind attaches to a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component,
 * while the deprecated ones take it explicitly.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchToolbarBinding appSearchToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryCategory;

  @NonNull
  public final RecyclerView ryResult;

  /**
   * The generated subclass supplies each view here after locating it once in the inflated tree.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSearchToolbarBinding appSearchToolbar, SmartRefreshLayout refreshLayout, RecyclerView ryCategory, RecyclerView ryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchToolbar = appSearchToolbar;
    this.refreshLayout = refreshLayout;
    this.ryCategory = ryCategory;
    this.ryResult = ryResult;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from activity_category, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
