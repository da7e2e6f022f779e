/*
 * Concrete chart-screen binding. A static table gives each view id a slot, mapBindings walks the
 * root once to fill a 13-slot array, and the private constructor passes those slots to
 * FragmentChartBinding in that class's field order. The only mutable state is mDirtyFlags, guarded
 * by synchronized(this). invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings resets it to 0.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Concrete binding for fragment_chart. No variables: the fragment fills every view itself,
 * so a bind pass only clears the dirty state.
 */
public class FragmentChartBindingImpl extends FragmentChartBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table read by mapBindings; each slot is an index into the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, found by its "layout/fragment_chart_0" tag; ids fill slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.day_count_tv, 1);
    sViewsWithIds.put(R.id.today_circle_todo_view, 2);
    sViewsWithIds.put(R.id.today_percent, 3);
    sViewsWithIds.put(R.id.today_todo_text, 4);
    sViewsWithIds.put(R.id.yes_circle_todo_view, 5);
    sViewsWithIds.put(R.id.yes_percent, 6);
    sViewsWithIds.put(R.id.yes_todo_text, 7);
    sViewsWithIds.put(R.id.drink_heat_view, 8);
    sViewsWithIds.put(R.id.drink_line_chart, 9);
    sViewsWithIds.put(R.id.type_radio_group, 10);
    sViewsWithIds.put(R.id.food_week_heat_view, 11);
    sViewsWithIds.put(R.id.mood_bar_chart, 12);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * -1 makes the binding pending from the start; the constructor's invalidateAll then sets it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slots 0 through 12; a slot index above 12 needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Example of the slot order: drink_heat_view has slot 8 in the table, so bindings[8] is passed
   * as the second view argument, drinkHeatView.
   */
  private FragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order, not the slot order. 0 observed fields: nothing is bound.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.lorlalia.dailyrecord.view.custom.WeekHeapMap) bindings[8]
        , (com.github.mikephil.charting.charts.LineChart) bindings[9]
        , (com.lorlalia.dailyrecord.view.custom.WeekHeapMap) bindings[11]
        , (com.github.mikephil.charting.charts.BarChart) bindings[12]
        , (com.lorlalia.dailyrecord.view.custom.CircularProgressView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioGroup) bindings[10]
        , (com.lorlalia.dailyrecord.view.custom.CircularProgressView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The root ScrollView fills slot 0 and is kept here, since the parent class has no field for
    // it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so later lookups on the same root return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit this binding uses; no other bits exist because nothing is observed.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it schedules a later bind pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero covers both the initial -1 and 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so there is nothing to store.
    boolean variableSet = true;
    // Returns true for any variableId and keeps nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound in this layout; only clear the pending state.
      mDirtyFlags = 0;
    }
  }
}
