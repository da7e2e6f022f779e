/*
 * Holds typed, final references to the twelve views of the wheel screen and offers two ways to get
 * them. inflate builds a new tree from R.layout.activity_wheel, and bind wraps a tree that already
 * exists. Both routes go through ViewDataBinding, which creates the concrete subclass for the
 * layout, so callers only see this abstract type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * fields are set once in the constructor and never change afterwards.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.view.custom.LuckyWheelView;

/**
 * Binding for R.layout.activity_wheel: the wheel, its result line, the section and history lists
 * and the section edit dialog with its shadow. It declares no variables.
 */
public abstract class ActivityWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSectionBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout sectionDialog;

  @NonNull
  public final TextView sectionDialogTitle;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final EditText sectionNameEdit;

  /**
   * Declared as a plain View; it only fades in and out behind the dialog.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final LuckyWheelView wheelView;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount is the number of
   * observed fields the base class tracks, and the subclass passes 0.
   */
  protected ActivityWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSectionBtn, ImageView backBtn, TextView clearHistoryBtn, TextView dialogConfirm,
      RecyclerView historyList, ConstraintLayout sectionDialog, TextView sectionDialogTitle,
      RecyclerView sectionList, EditText sectionNameEdit, View shadowView, TextView tvResult,
      LuckyWheelView wheelView) {
    // The base class must get the root before the fields are filled, because Java requires super
    // to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSectionBtn = addSectionBtn;
    this.backBtn = backBtn;
    this.clearHistoryBtn = clearHistoryBtn;
    this.dialogConfirm = dialogConfirm;
    this.historyList = historyList;
    this.sectionDialog = sectionDialog;
    this.sectionDialogTitle = sectionDialogTitle;
    this.sectionList = sectionList;
    this.sectionNameEdit = sectionNameEdit;
    this.shadowView = shadowView;
    this.tvResult = tvResult;
    this.wheelView = wheelView;
  }

  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWheelBinding>inflateInternal(inflater, R.layout.activity_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityWheelBinding>inflateInternal(inflater, R.layout.activity_wheel, null, false, component);
  }

  public static ActivityWheelBinding bind(@NonNull View view) {
    // Uses the default component and then the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_wheel layout.
    return (ActivityWheelBinding)bind(component, view, R.layout.activity_wheel);
  }
}
