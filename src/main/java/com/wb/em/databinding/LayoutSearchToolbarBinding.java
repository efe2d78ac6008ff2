/*
 * Exposes the SearchToolbar inside layout_search_toolbar, along with the static inflate and bind
 * entry points for that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_search_toolbar, either attached to a parent or with none. Each bind overload
 * casts the library's result for an existing view to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and LayoutSearchToolbarBindingImpl supplies the view.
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
import com.wb.em.widget.SearchToolbar;

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 1; the root LinearLayout stays private in that
   * subclass.
   */
  @NonNull
  public final SearchToolbar searchToolbar;

  protected LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchToolbar searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchToolbar = searchToolbar;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add binding.getRoot() to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from layout_search_toolbar for the cast to hold.
   */
  @Deprecated
  public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
