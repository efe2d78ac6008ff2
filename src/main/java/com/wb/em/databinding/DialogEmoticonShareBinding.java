/*
 * Declares the share-dialog binding: three public views, plus two bindable variables holding the
 * image being shared and the dialog that handles clicks. The concrete subclass implements the
 * abstract setters, which store the value and request a rebind. The static inflate and bind
 * helpers either inflate R.layout.dialog_emoticon_share or attach to a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog;

public abstract class DialogEmoticonShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShareBg;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Image whose path the subclass loads into the dialog's picture. Null leaves the path null.
   */
  @Bindable
  protected ImageEntity mImageEntity;

  /**
   * Target of the three click callbacks. While it is null, clicks do nothing.
   */
  @Bindable
  protected EmoticonShareDialog mEmoticonShareDialog;

  /**
   * The subclass passes the views in the order of its binding slots: slot 5 for ivShareBg, 3 for
   * tv1 and 4 for tv2.
   */
  protected DialogEmoticonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShareBg, AppCompatTextView tv1, AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareBg = ivShareBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setImageEntity(@Nullable ImageEntity imageEntity);

  @Nullable
  public ImageEntity getImageEntity() {
    return mImageEntity;
  }

  public abstract void setEmoticonShareDialog(@Nullable EmoticonShareDialog emoticonShareDialog);

  @Nullable
  public EmoticonShareDialog getEmoticonShareDialog() {
    return mEmoticonShareDialog;
  }

  @NonNull
  public static DialogEmoticonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmoticonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params; the view is added to the root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogEmoticonShareBinding>inflateInternal(inflater, R.layout.dialog_emoticon_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmoticonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmoticonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogEmoticonShareBinding>inflateInternal(inflater, R.layout.dialog_emoticon_share, null, false, component);
  }

  public static DialogEmoticonShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmoticonShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_emoticon_share layout for the cast to this type to
    // hold.
    return (DialogEmoticonShareBinding)bind(component, view, R.layout.dialog_emoticon_share);
  }
}
