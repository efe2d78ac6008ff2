/*
 * Declares the typed binding for the item_home_classify layout. It exposes the RecyclerView ryImg
 * directly and keeps three bindable values: a HomeClassifyEntity, a HomeClassifyAdapter and a
 * boxed Integer position. Their setters are abstract, so the subclass marks views dirty and
 * schedules rebinding. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_classify. When no component is
 * given, they use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.data.home.HomeClassifyEntity;

public abstract class ItemHomeClassifyBinding extends ViewDataBinding {
  /**
   * Handed in already found by the subclass. No binding expression in executeBindings touches it,
   * so its contents are set up by the caller.
   */
  @NonNull
  public final RecyclerView ryImg;

  @Bindable
  protected HomeClassifyEntity mHomeClassifyEntity;

  @Bindable
  protected HomeClassifyAdapter mHomeClassifyAdapter;

  /**
   * Boxed, so it is null until set, and the subclass's click handler turns null into 0 through
   * safeUnbox.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * ryImg comes from slot 3 of the mapped view array in the subclass constructor.
   */
  protected ItemHomeClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryImg = ryImg;
  }

  public abstract void setHomeClassifyEntity(@Nullable HomeClassifyEntity homeClassifyEntity);

  @Nullable
  public HomeClassifyEntity getHomeClassifyEntity() {
    return mHomeClassifyEntity;
  }

  public abstract void setHomeClassifyAdapter(@Nullable HomeClassifyAdapter homeClassifyAdapter);

  @Nullable
  public HomeClassifyAdapter getHomeClassifyAdapter() {
    return mHomeClassifyAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeClassifyBinding>inflateInternal(inflater, R.layout.item_home_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeClassifyBinding>inflateInternal(inflater, R.layout.item_home_classify, null, false, component);
  }

  public static ItemHomeClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_classify.
    return (ItemHomeClassifyBinding)bind(component, view, R.layout.item_home_classify);
  }
}
