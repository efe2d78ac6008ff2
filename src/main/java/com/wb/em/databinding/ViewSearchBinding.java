/*
 * Declares the two views and two bindable variables of the view_search layout, with static inflate
 * and bind methods for it. The setters are abstract: ViewSearchBindingImpl stores the value, marks
 * a dirty bit and asks for a rebind. The getters here just return the stored field. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.view_search, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.data.home.search.SearchClickEntity;

/**
 * Base binding for view_search, the search field that SearchToolbar inflates into itself.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {
  /**
   * An edit box whose hint follows mSearchHint whenever bindings run.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Reached by id only; no binding expression writes to it.
   */
  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SearchClickEntity mSearchClickEntity;

  /**
   * A null value clears the hint on etSearch at the next binding pass.
   */
  @Bindable
  protected String mSearchHint;

  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  public abstract void setSearchClickEntity(@Nullable SearchClickEntity searchClickEntity);

  @Nullable
  public SearchClickEntity getSearchClickEntity() {
    return mSearchClickEntity;
  }

  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
