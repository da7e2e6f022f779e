/*
 * Exposes the views of activity_launcher as final fields of a data binding and offers static
 * factories that create it. Each inflate and bind overload without a component argument forwards
 * to the matching overload with DataBindingUtil's default component. Those overloads call
 * ViewDataBinding to inflate or attach R.layout.activity_launcher, and the concrete subclass then
 * fills the fields through the protected constructor.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlalia.dailyrecord.R;

/**
 * Binding for R.layout.activity_launcher: the tab pager, the four bottom radio buttons and the
 * banner ad container. It declares no variables, so it has no setter or getter.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final RadioButton radioChart;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioRecord;

  @NonNull
  public final RadioButton radioSuiSui;

  @NonNull
  public final RadioButton radioTool;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * The parameter order is the alphabetical order of the fields; the subclass passes the views in
   * that order.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdContainer, RadioButton radioChart, RadioGroup radioGroup,
      RadioButton radioRecord, RadioButton radioSuiSui, RadioButton radioTool,
      ViewPager2 viewpage) {
    // The superclass must be set up first with the root and the count of observed fields; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdContainer = bannerAdContainer;
    this.radioChart = radioChart;
    this.radioGroup = radioGroup;
    this.radioRecord = radioRecord;
    this.radioSuiSui = radioSuiSui;
    this.radioTool = radioTool;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root. With attachToRoot true the new layout is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; this is the form the activity uses before setContentView.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no parent until the caller
    // attaches it.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of view for activity_launcher. The cast assumes view was
    // inflated from that layout.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
