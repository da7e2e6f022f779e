/*
 * Holds typed references to the id-bearing views of the page_food layout and offers static
 * factories that inflate that layout or wrap an existing view. The layout declares no binding
 * variables, so unlike the drink page there is no view model field or setter. The views form a
 * header, an overview, a structure bar with a legend, and four meal sections that repeat the same
 * set of item, icon, name, container and arrow views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorlalia.dailyrecord.R;

public abstract class PageFoodBinding extends ViewDataBinding {
  /**
   * Breakfast, dinner, lunch and midnight each have five fields: arrow, container, icon, item and
   * name. All fields are declared in alphabetical order, not layout order.
   */
  @NonNull
  public final ImageView pageBreakfastArrow;

  @NonNull
  public final LinearLayout pageBreakfastContainer;

  @NonNull
  public final ImageView pageBreakfastIcon;

  @NonNull
  public final ConstraintLayout pageBreakfastItem;

  @NonNull
  public final TextView pageBreakfastName;

  @NonNull
  public final ImageView pageDinnerArrow;

  @NonNull
  public final LinearLayout pageDinnerContainer;

  @NonNull
  public final ImageView pageDinnerIcon;

  @NonNull
  public final ConstraintLayout pageDinnerItem;

  @NonNull
  public final TextView pageDinnerName;

  @NonNull
  public final ImageView pageFoodIcon;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when
   * they do not fit.
   */
  @NonNull
  public final FlexboxLayout pageFoodLegend;

  @NonNull
  public final LinearLayout pageFoodOverview;

  @NonNull
  public final TextView pageFoodOverviewText;

  @NonNull
  public final LinearLayout pageFoodStructureBar;

  @NonNull
  public final LinearLayout pageFoodStructureContainer;

  @NonNull
  public final TextView pageFoodTitle;

  @NonNull
  public final ImageView pageLunchArrow;

  @NonNull
  public final LinearLayout pageLunchContainer;

  @NonNull
  public final ImageView pageLunchIcon;

  @NonNull
  public final ConstraintLayout pageLunchItem;

  @NonNull
  public final TextView pageLunchName;

  @NonNull
  public final ImageView pageMidnightArrow;

  @NonNull
  public final LinearLayout pageMidnightContainer;

  @NonNull
  public final ImageView pageMidnightIcon;

  @NonNull
  public final ConstraintLayout pageMidnightItem;

  @NonNull
  public final TextView pageMidnightName;

  /**
   * The view parameters arrive in alphabetical field order, while the subclass picks them out of
   * its bindings array by slot, so its cast list must follow this parameter order exactly. A
   * mismatch shows up as a ClassCastException, or as a view of the same type wired to the wrong
   * field.
   */
  protected PageFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pageBreakfastArrow, LinearLayout pageBreakfastContainer, ImageView pageBreakfastIcon,
      ConstraintLayout pageBreakfastItem, TextView pageBreakfastName, ImageView pageDinnerArrow,
      LinearLayout pageDinnerContainer, ImageView pageDinnerIcon, ConstraintLayout pageDinnerItem,
      TextView pageDinnerName, ImageView pageFoodIcon, FlexboxLayout pageFoodLegend,
      LinearLayout pageFoodOverview, TextView pageFoodOverviewText,
      LinearLayout pageFoodStructureBar, LinearLayout pageFoodStructureContainer,
      TextView pageFoodTitle, ImageView pageLunchArrow, LinearLayout pageLunchContainer,
      ImageView pageLunchIcon, ConstraintLayout pageLunchItem, TextView pageLunchName,
      ImageView pageMidnightArrow, LinearLayout pageMidnightContainer, ImageView pageMidnightIcon,
      ConstraintLayout pageMidnightItem, TextView pageMidnightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageBreakfastArrow = pageBreakfastArrow;
    this.pageBreakfastContainer = pageBreakfastContainer;
    this.pageBreakfastIcon = pageBreakfastIcon;
    this.pageBreakfastItem = pageBreakfastItem;
    this.pageBreakfastName = pageBreakfastName;
    this.pageDinnerArrow = pageDinnerArrow;
    this.pageDinnerContainer = pageDinnerContainer;
    this.pageDinnerIcon = pageDinnerIcon;
    this.pageDinnerItem = pageDinnerItem;
    this.pageDinnerName = pageDinnerName;
    this.pageFoodIcon = pageFoodIcon;
    this.pageFoodLegend = pageFoodLegend;
    this.pageFoodOverview = pageFoodOverview;
    this.pageFoodOverviewText = pageFoodOverviewText;
    this.pageFoodStructureBar = pageFoodStructureBar;
    this.pageFoodStructureContainer = pageFoodStructureContainer;
    this.pageFoodTitle = pageFoodTitle;
    this.pageLunchArrow = pageLunchArrow;
    this.pageLunchContainer = pageLunchContainer;
    this.pageLunchIcon = pageLunchIcon;
    this.pageLunchItem = pageLunchItem;
    this.pageLunchName = pageLunchName;
    this.pageMidnightArrow = pageMidnightArrow;
    this.pageMidnightContainer = pageMidnightContainer;
    this.pageMidnightIcon = pageMidnightIcon;
    this.pageMidnightItem = pageMidnightItem;
    this.pageMidnightName = pageMidnightName;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the given root ViewGroup only
   * supplies layout parameters.
   */
  @NonNull
  public static PageFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed unchanged to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static PageFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageFoodBinding>inflateInternal(inflater, R.layout.page_food, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply to the root view.
   */
  @NonNull
  public static PageFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageFoodBinding>inflateInternal(inflater, R.layout.page_food, null, false, component);
  }

  /**
   * Binds to a view that already contains the page_food layout instead of inflating a new one.
   */
  public static PageFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageFoodBinding)bind(component, view, R.layout.page_food);
  }
}
