/*
 * Declares the typed binding for the item_home_notice layout. It holds a bindable
 * HomeNoticeEntity, a HomeNoticeAdapter and a boxed Integer position. Their setters are abstract
 * so the subclass can mark views dirty and request a rebind, and the getters return the stored
 * fields as they are. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_notice. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.wb.em.module.adapter.home.HomeNoticeAdapter;
import com.wb.em.module.data.home.HomeNoticeEntity;

public abstract class ItemHomeNoticeBinding extends ViewDataBinding {
  @Bindable
  protected HomeNoticeEntity mHomeNoticeEntity;

  @Bindable
  protected HomeNoticeAdapter mHomeNoticeAdapter;

  /**
   * Null until set, and the subclass's click handler unboxes it with safeUnbox, so an unset
   * position reaches the adapter as 0.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHomeNoticeEntity(@Nullable HomeNoticeEntity homeNoticeEntity);

  @Nullable
  public HomeNoticeEntity getHomeNoticeEntity() {
    return mHomeNoticeEntity;
  }

  public abstract void setHomeNoticeAdapter(@Nullable HomeNoticeAdapter homeNoticeAdapter);

  @Nullable
  public HomeNoticeAdapter getHomeNoticeAdapter() {
    return mHomeNoticeAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeNoticeBinding>inflateInternal(inflater, R.layout.item_home_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHomeNoticeBinding>inflateInternal(inflater, R.layout.item_home_notice, null, false, component);
  }

  public static ItemHomeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_notice.
    return (ItemHomeNoticeBinding)bind(component, view, R.layout.item_home_notice);
  }
}
