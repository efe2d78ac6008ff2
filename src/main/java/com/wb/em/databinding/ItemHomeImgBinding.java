/*
 * Declares the typed binding for the item_home_img layout. It holds a bindable ImageEntity, an
 * ImageAdapter and a boxed Integer position. Their setters are abstract, so the subclass marks
 * views dirty and schedules a rebind, and the getters return the stored fields unchanged. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_img. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.image.ImageEntity;

public abstract class ItemHomeImgBinding extends ViewDataBinding {
  @Bindable
  protected ImageEntity mImageEntity;

  @Bindable
  protected ImageAdapter mImageAdapter;

  /**
   * Null until set, and the subclass's click handler unboxes it with safeUnbox, so a missing
   * position reaches the adapter as 0.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemHomeImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageEntity(@Nullable ImageEntity imageEntity);

  @Nullable
  public ImageEntity getImageEntity() {
    return mImageEntity;
  }

  public abstract void setImageAdapter(@Nullable ImageAdapter imageAdapter);

  @Nullable
  public ImageAdapter getImageAdapter() {
    return mImageAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeImgBinding>inflateInternal(inflater, R.layout.item_home_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHomeImgBinding>inflateInternal(inflater, R.layout.item_home_img, null, false, component);
  }

  public static ItemHomeImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_img.
    return (ItemHomeImgBinding)bind(component, view, R.layout.item_home_img);
  }
}
