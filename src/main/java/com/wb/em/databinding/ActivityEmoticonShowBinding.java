/*
 * Declares the activity_emoticon_show layout's reachable views and its three bindable variables:
 * the page that handles send and save, the view model that handles image taps, and the image being
 * shown. The setters are abstract and the generated subclass implements them, also reacting to
 * each change. The getters return the last value set, or null before any set. inflate and bind use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.emoticon.EmoticonShowVM;

public abstract class ActivityEmoticonShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final FrameLayout flAdv;

  @NonNull
  public final RecyclerView ryRecommend;

  @Bindable
  protected EmoticonShowActivity mEmoticonShowActivity;

  @Bindable
  protected EmoticonShowVM mEmoticonShowVM;

  @Bindable
  protected ImageEntity mImageEntity;

  protected ActivityEmoticonShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAppToolbarBinding appToolbar, FrameLayout flAdv, RecyclerView ryRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.flAdv = flAdv;
    this.ryRecommend = ryRecommend;
  }

  /**
   * In the subclass, calling this marks the matching dirty flag and schedules a rebind.
   */
  public abstract void setEmoticonShowActivity(@Nullable EmoticonShowActivity emoticonShowActivity);

  @Nullable
  public EmoticonShowActivity getEmoticonShowActivity() {
    return mEmoticonShowActivity;
  }

  public abstract void setEmoticonShowVM(@Nullable EmoticonShowVM emoticonShowVM);

  @Nullable
  public EmoticonShowVM getEmoticonShowVM() {
    return mEmoticonShowVM;
  }

  /**
   * A new entity reloads the image when the subclass next runs its bindings.
   */
  public abstract void setImageEntity(@Nullable ImageEntity imageEntity);

  @Nullable
  public ImageEntity getImageEntity() {
    return mImageEntity;
  }

  @NonNull
  public static ActivityEmoticonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmoticonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmoticonShowBinding>inflateInternal(inflater, R.layout.activity_emoticon_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmoticonShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmoticonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmoticonShowBinding>inflateInternal(inflater, R.layout.activity_emoticon_show, null, false, component);
  }

  public static ActivityEmoticonShowBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_emoticon_show.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmoticonShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityEmoticonShowBinding)bind(component, view, R.layout.activity_emoticon_show);
  }
}
