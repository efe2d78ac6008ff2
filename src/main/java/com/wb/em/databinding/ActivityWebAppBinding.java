/*
 * Holds the views of activity_web_app: an included app toolbar exposed as a nested
 * LayoutAppToolbarBinding, and a WebView. The static inflate overloads build the layout from
 * R.layout.activity_web_app through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from that layout, and overloads without a component fall back to
 * DataBindingUtil's default component. It declares no binding variables, so the screen's code
 * drives the WebView and toolbar through these two fields.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

public abstract class ActivityWebAppBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies both references from its mapped views; they are final and set only here.
   */
  protected ActivityWebAppBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAppToolbarBinding appToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebAppBinding>inflateInternal(inflater, R.layout.activity_web_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a container until it is
    // attached.
    return ViewDataBinding.<ActivityWebAppBinding>inflateInternal(inflater, R.layout.activity_web_app, null, false, component);
  }

  public static ActivityWebAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebAppBinding)bind(component, view, R.layout.activity_web_app);
  }
}
