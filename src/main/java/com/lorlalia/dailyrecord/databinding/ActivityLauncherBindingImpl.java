/*
 * Maps the views of activity_launcher into the fields of ActivityLauncherBinding and keeps a
 * single dirty flag that the data-binding rebind cycle checks and clears. The constructor collects
 * the views into an array indexed by the slots in sViewsWithIds and hands them to the superclass.
 * It then tags the root and marks itself dirty so that one rebind is scheduled. executeBindings
 * later clears the flag without touching any view.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Concrete binding for activity_launcher. The layout has no binding expressions, so it only
 * finds the pager, the radio buttons and the ad container by id.
 */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, found by its "layout/activity_launcher_0" tag; ids fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpage, 1);
    sViewsWithIds.put(R.id.banner_ad_container, 2);
    sViewsWithIds.put(R.id.radioGroup, 3);
    sViewsWithIds.put(R.id.radio_record, 4);
    sViewsWithIds.put(R.id.radio_chart, 5);
    sViewsWithIds.put(R.id.radio_sui_sui, 6);
    sViewsWithIds.put(R.id.radio_tool, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1 so that hasPendingBindings is true even before invalidateAll runs; any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityLauncherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers slots 0 through 7; a slot index above 7 needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the mapped views. For example, radio_chart sits in slot 5, but radioChart is the
   * second field, so bindings[5] goes second.
   */
  private ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order, not the slot order. 0 observed fields: nothing is bound.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that marked the root for mapping, now that the views are found.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that DataBindingUtil can return it from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings. The flag is set under the lock first, so
    // that run sees it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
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
