/*
 * Gives the chart screen typed, final references to its day counter and to the today and yesterday
 * progress rings with their percent and text labels. It also holds two WeekHeapMap views, a
 * LineChart, a BarChart and a RadioGroup. inflate creates the tree from R.layout.fragment_chart,
 * and bind attaches to a tree that already exists. Both return through ViewDataBinding, which
 * supplies the concrete subclass, and the overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). Nothing in this class puts data into the views.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.view.custom.CircularProgressView;
import com.lorlalia.dailyrecord.view.custom.WeekHeapMap;

/**
 * Binding for R.layout.fragment_chart: the record day count, today's and yesterday's todo rings,
 * the drink and food week heat maps and the two charts. It declares no variables.
 */
public abstract class FragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayCountTv;

  @NonNull
  public final WeekHeapMap drinkHeatView;

  @NonNull
  public final LineChart drinkLineChart;

  @NonNull
  public final WeekHeapMap foodWeekHeatView;

  @NonNull
  public final BarChart moodBarChart;

  @NonNull
  public final CircularProgressView todayCircleTodoView;

  @NonNull
  public final TextView todayPercent;

  @NonNull
  public final TextView todayTodoText;

  /**
   * The only input control among these fields; nothing in this class reacts to which button is
   * checked.
   */
  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final CircularProgressView yesCircleTodoView;

  @NonNull
  public final TextView yesPercent;

  @NonNull
  public final TextView yesTodoText;

  /**
   * Views arrive already looked up and cast, in the alphabetical order of the fields. The two
   * rings and the two heat maps share a type, so swapped arguments would still compile.
   */
  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayCountTv, WeekHeapMap drinkHeatView, LineChart drinkLineChart,
      WeekHeapMap foodWeekHeatView, BarChart moodBarChart,
      CircularProgressView todayCircleTodoView, TextView todayPercent, TextView todayTodoText,
      RadioGroup typeRadioGroup, CircularProgressView yesCircleTodoView, TextView yesPercent,
      TextView yesTodoText) {
    // The base class keeps the root and the count of observed fields; the fields below are set
    // afterward and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCountTv = dayCountTv;
    this.drinkHeatView = drinkHeatView;
    this.drinkLineChart = drinkLineChart;
    this.foodWeekHeatView = foodWeekHeatView;
    this.moodBarChart = moodBarChart;
    this.todayCircleTodoView = todayCircleTodoView;
    this.todayPercent = todayPercent;
    this.todayTodoText = todayTodoText;
    this.typeRadioGroup = typeRadioGroup;
    this.yesCircleTodoView = yesCircleTodoView;
    this.yesPercent = yesPercent;
    this.yesTodoText = yesTodoText;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_chart and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  public static FragmentChartBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_chart layout for this cast to hold.
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}
