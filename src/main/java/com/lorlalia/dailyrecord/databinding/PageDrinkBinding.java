/*
 * Holds typed references to the views of the page_drink layout and a bindable MainVM. It also
 * offers static factories that inflate that layout or wrap a view that is already inflated. A
 * concrete subclass supplies setVm and the binding logic; the constructor here only stores the
 * views the subclass extracted. Callers inflate or bind first, then call setVm so the data-bound
 * texts can be filled in.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.view.custom.DrinkProgressView;
import com.lorlalia.dailyrecord.viewModel.MainVM;

public abstract class PageDrinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageDrinkEmpty;

  @NonNull
  public final ImageView pageDrinkIcon;

  @NonNull
  public final CardView pageDrinkMoreBtn;

  @NonNull
  public final DrinkProgressView pageDrinkProgressView;

  @NonNull
  public final LinearLayout pageDrinkQuickRow;

  @NonNull
  public final ConstraintLayout pageDrinkStatusView;

  @NonNull
  public final TextView pageDrinkSummary;

  @NonNull
  public final RecyclerView pageDrinkTimeline;

  @NonNull
  public final TextView pageDrinkTimelineTitle;

  @NonNull
  public final TextView pageDrinkTitle;

  @NonNull
  public final TextView quickDrink100;

  @NonNull
  public final TextView quickDrink200;

  @NonNull
  public final TextView quickDrink300;

  @NonNull
  public final TextView quickDrinkCustom;

  /**
   * Set by the subclass's setVm and read back through getVm; it stays null until a view model is
   * supplied.
   */
  @Bindable
  protected MainVM mVm;

  /**
   * Each view parameter is filled by position from the subclass's bindings array, so adding,
   * removing or reordering a parameter here means the subclass's cast list must change to match.
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected PageDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageDrinkEmpty, ImageView pageDrinkIcon, CardView pageDrinkMoreBtn,
      DrinkProgressView pageDrinkProgressView, LinearLayout pageDrinkQuickRow,
      ConstraintLayout pageDrinkStatusView, TextView pageDrinkSummary,
      RecyclerView pageDrinkTimeline, TextView pageDrinkTimelineTitle, TextView pageDrinkTitle,
      TextView quickDrink100, TextView quickDrink200, TextView quickDrink300,
      TextView quickDrinkCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageDrinkEmpty = pageDrinkEmpty;
    this.pageDrinkIcon = pageDrinkIcon;
    this.pageDrinkMoreBtn = pageDrinkMoreBtn;
    this.pageDrinkProgressView = pageDrinkProgressView;
    this.pageDrinkQuickRow = pageDrinkQuickRow;
    this.pageDrinkStatusView = pageDrinkStatusView;
    this.pageDrinkSummary = pageDrinkSummary;
    this.pageDrinkTimeline = pageDrinkTimeline;
    this.pageDrinkTimelineTitle = pageDrinkTimelineTitle;
    this.pageDrinkTitle = pageDrinkTitle;
    this.quickDrink100 = quickDrink100;
    this.quickDrink200 = quickDrink200;
    this.quickDrink300 = quickDrink300;
    this.quickDrinkCustom = quickDrinkCustom;
  }

  /**
   * The subclass stores the model, marks the vm bits dirty and schedules a rebind. Passing null
   * leaves both data-bound texts empty on the next pass.
   */
  public abstract void setVm(@Nullable MainVM vm);

  @Nullable
  public MainVM getVm() {
    return mVm;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, the given root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static PageDrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageDrinkBinding>inflateInternal(inflater, R.layout.page_drink, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static PageDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageDrinkBinding>inflateInternal(inflater, R.layout.page_drink, null, false, component);
  }

  /**
   * Wraps a view that already holds the page_drink layout instead of inflating a new one.
   */
  public static PageDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageDrinkBinding)bind(component, view, R.layout.page_drink);
  }
}
