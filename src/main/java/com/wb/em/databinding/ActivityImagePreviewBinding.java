/*
 * Typed view holder for the activity_image_preview layout. It exposes the two image views and the
 * name text view as final fields, and holds an ImagePreviewActivity variable that the implementing
 * class sets. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. Reading the
 * activity back only returns the field, so it is null until a setter stores one.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView subScaleImg;

  @NonNull
  public final TextView tvImageName;

  @Bindable
  protected ImagePreviewActivity mImagePreviewActivity;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView subScaleImg, TextView tvImageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.subScaleImg = subScaleImg;
    this.tvImageName = tvImageName;
  }

  /**
   * Abstract because the implementing class must also mark its dirty flag and request a rebind
   * when it stores the value.
   */
  public abstract void setImagePreviewActivity(@Nullable ImagePreviewActivity imagePreviewActivity);

  @Nullable
  public ImagePreviewActivity getImagePreviewActivity() {
    return mImagePreviewActivity;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
