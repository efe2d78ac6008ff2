/*
 * Declares the binding for one category tag item: a checkbox view plus three bindable variables,
 * the tag entity, its position and the adapter that owns it. The concrete subclass implements the
 * abstract setters, which store each value and request a rebind. The static inflate and bind
 * helpers create or attach this binding for R.layout.item_category_tag, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.adapter.home.category.CategoryTagAdapter;
import com.wb.em.module.data.home.category.CategoryTagEntity;

public abstract class ItemCategoryTagBinding extends ViewDataBinding {
  /**
   * The only view exposed for the item, a checkbox for the tag.
   */
  @NonNull
  public final AppCompatCheckBox cbItem;

  /**
   * Entity that this item shows. Null until the adapter sets it.
   */
  @Bindable
  protected CategoryTagEntity mCategoryTagEntity;

  /**
   * A boxed Integer, so the position may be null when unset, rather than defaulting to 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Adapter that owns this item, reachable from the bound layout.
   */
  @Bindable
  protected CategoryTagAdapter mCategoryTagAdapter;

  /**
   * The local field count from the subclass tells the base how many observable fields it tracks.
   */
  protected ItemCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
  }

  public abstract void setCategoryTagEntity(@Nullable CategoryTagEntity categoryTagEntity);

  @Nullable
  public CategoryTagEntity getCategoryTagEntity() {
    return mCategoryTagEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCategoryTagAdapter(@Nullable CategoryTagAdapter categoryTagAdapter);

  @Nullable
  public CategoryTagAdapter getCategoryTagAdapter() {
    return mCategoryTagAdapter;
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root provides layout params; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoryTagBinding>inflateInternal(inflater, R.layout.item_category_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view.
    return ViewDataBinding.<ItemCategoryTagBinding>inflateInternal(inflater, R.layout.item_category_tag, null, false, component);
  }

  public static ItemCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_category_tag for the cast to this type to hold.
    return (ItemCategoryTagBinding)bind(component, view, R.layout.item_category_tag);
  }
}
