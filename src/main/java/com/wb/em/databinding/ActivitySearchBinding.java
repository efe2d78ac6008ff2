/*
 * Holds the views of activity_search. The included search toolbar is exposed as its own
 * LayoutSearchToolbarBinding rather than as a view, next to a TagFlowLayout for keywords. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated view. Each falls back to DataBindingUtil's default
 * component when none is given. There are no binding variables, so all state lives in the child
 * binding and the implementing class.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * A nested binding: its views are reached through its own fields, and the parent forwards
   * invalidation, lifecycle and binding calls to it.
   */
  @NonNull
  public final LayoutSearchToolbarBinding appSearchToolbar;

  @NonNull
  public final TagFlowLayout tflKeywords;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSearchToolbarBinding appSearchToolbar, TagFlowLayout tflKeywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchToolbar = appSearchToolbar;
    this.tflKeywords = tflKeywords;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the root view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
