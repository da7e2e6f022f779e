/*
 * Declares the typed view holder for the fragment_tools layout, with one final field per view that
 * has an id and with no binding variables or observable state. The protected constructor only
 * stores views that the concrete subclass has already located. The static inflate overloads
 * inflate R.layout.fragment_tools through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that already exists. The overloads that take no component forward DataBindingUtil's
 * default component.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectTypeView;

  @NonNull
  public final LinearLayout emailFunBtn;

  @NonNull
  public final TextView feedBackBtn;

  @NonNull
  public final LinearLayout qqGroupBtn;

  @NonNull
  public final LinearLayout redBookBtn;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout toolDateBtn;

  @NonNull
  public final LinearLayout toolMedicineBtn;

  @NonNull
  public final LinearLayout toolTimeBtn;

  @NonNull
  public final LinearLayout toolTurntableBtn;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass must pass its
   * slots in exactly this sequence.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectTypeView, LinearLayout emailFunBtn, TextView feedBackBtn,
      LinearLayout qqGroupBtn, LinearLayout redBookBtn, View shadowView, TextView textViewTitle,
      LinearLayout toolDateBtn, LinearLayout toolMedicineBtn, LinearLayout toolTimeBtn,
      LinearLayout toolTurntableBtn) {
    // The subclass passes 0 as _localFieldCount because this layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectTypeView = connectTypeView;
    this.emailFunBtn = emailFunBtn;
    this.feedBackBtn = feedBackBtn;
    this.qqGroupBtn = qqGroupBtn;
    this.redBookBtn = redBookBtn;
    this.shadowView = shadowView;
    this.textViewTitle = textViewTitle;
    this.toolDateBtn = toolDateBtn;
    this.toolMedicineBtn = toolMedicineBtn;
    this.toolTimeBtn = toolTimeBtn;
    this.toolTurntableBtn = toolTurntableBtn;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding generated for fragment_tools, typed as this class.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_tools instead of inflating it again.
   */
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_tools.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
