/*
 * Declares the abstract data binding type for activity_my_webview: three child view fields plus
 * static factories that end in ViewDataBinding's inflateInternal or bind, which return the
 * instance for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take the component from
 * the caller. The root view is not stored here but passed to ViewDataBinding, which provides
 * getRoot.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public abstract class ActivityMyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView webViewTitle;

  @NonNull
  public final WebView webview;

  protected ActivityMyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView webViewTitle, WebView webview) {
    // The component, root and _localFieldCount go to ViewDataBinding unchanged; this class keeps
    // only the three child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.webViewTitle = webViewTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces a binding for
    // activity_my_webview.
    return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached.
    return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, null, false, component);
  }

  public static ActivityMyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its general binding type, so the result is cast to this class.
    return (ActivityMyWebviewBinding)bind(component, view, R.layout.activity_my_webview);
  }
}
