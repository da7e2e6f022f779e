/*
 * Concrete wheel-screen binding that gives each view id a slot, collects the views once through
 * mapBindings and passes them to ActivityWheelBinding's constructor. The layout binds no data, so
 * the only state is mDirtyFlags. invalidateAll marks it and asks for a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it. Every access to the flags is
 * synchronized on the binding itself.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Concrete binding for activity_wheel. No variables: it finds the wheel, the lists and the
 * section dialog by id.
 */
public class ActivityWheelBindingImpl extends ActivityWheelBinding {

  /**
   * The layout has no include tags, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array; a repeated id would keep only the last
   * slot put for it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, found by its "layout/activity_wheel_0" tag; ids fill slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.wheelView, 2);
    sViewsWithIds.put(R.id.tvResult, 3);
    sViewsWithIds.put(R.id.add_section_btn, 4);
    sViewsWithIds.put(R.id.section_list, 5);
    sViewsWithIds.put(R.id.clear_history_btn, 6);
    sViewsWithIds.put(R.id.history_list, 7);
    sViewsWithIds.put(R.id.shadow_view, 8);
    sViewsWithIds.put(R.id.section_dialog, 9);
    sViewsWithIds.put(R.id.section_dialog_title, 10);
    sViewsWithIds.put(R.id.section_name_edit, 11);
    sViewsWithIds.put(R.id.dialog_confirm, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slots 0 through 12; a slot index above 12 needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Example of the slot order: add_section_btn has slot 4 in the table, so bindings[4] becomes the
   * first view argument, addSectionBtn.
   */
  private ActivityWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order, not the slot order. 0 observed fields: nothing is bound.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.EditText) bindings[11]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.lorlalia.dailyrecord.view.custom.LuckyWheelView) bindings[2]
        );
    // Slot 0 holds the root ConstraintLayout, which has no field in the parent class, so it is
    // kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so that a later bind on the same root can find it.
    setRootTag(root);
    // Marks the binding dirty and requests the first bind pass, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit this binding uses; any nonzero value means a bind is pending.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, and it schedules a later bind pass instead of running one here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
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
    // Reports success for every variableId, even though nothing is kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever leads to a rebind.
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
