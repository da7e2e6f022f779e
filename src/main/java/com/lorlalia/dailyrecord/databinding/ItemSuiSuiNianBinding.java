/*
 * Declares the data binding class for the item_sui_sui_nian layout, which holds seven views as
 * final fields that a subclass sets through the protected constructor. The class is abstract, so
 * inflate and bind return an instance created by ViewDataBinding's helpers for this layout, not by
 * a constructor here. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.view.custom.NineGridImageView;

public abstract class ItemSuiSuiNianBinding extends ViewDataBinding {
  @NonNull
  public final NineGridImageView imgGrid;

  @NonNull
  public final TextView nianContent;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final ConstraintLayout suiNianParent;

  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPoint;

  /**
   * Passes the binding component, the root and the local field count to ViewDataBinding, then
   * keeps each view reference.
   */
  protected ItemSuiSuiNianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridImageView imgGrid, TextView nianContent, TextView recordTime,
      ConstraintLayout suiNianParent, FlexboxLayout tagContainer, View view, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGrid = imgGrid;
    this.nianContent = nianContent;
    this.recordTime = recordTime;
    this.suiNianParent = suiNianParent;
    this.tagContainer = tagContainer;
    this.view = view;
    this.viewPoint = viewPoint;
  }

  @NonNull
  public static ItemSuiSuiNianBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuiSuiNianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuiSuiNianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sui_sui_nian and returns the binding mapped to that layout.
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemSuiSuiNianBinding>inflateInternal(inflater, R.layout.item_sui_sui_nian, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSuiSuiNianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachment off.
    return ViewDataBinding.<ItemSuiSuiNianBinding>inflateInternal(inflater, R.layout.item_sui_sui_nian, null, false, component);
  }

  public static ItemSuiSuiNianBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuiSuiNianBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the view and the item_sui_sui_nian layout down to
    // this type.
    return (ItemSuiSuiNianBinding)bind(component, view, R.layout.item_sui_sui_nian);
  }
}
