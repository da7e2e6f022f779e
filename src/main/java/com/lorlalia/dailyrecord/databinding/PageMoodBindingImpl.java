/*
 * Concrete data binding for the mood page. The constructor collects the root ScrollView and seven
 * id-tagged children into an eight-slot array and passes them to the PageMoodBinding fields.
 * Because nothing is bound, the dirty flag only records that a rebind was requested:
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Concrete binding for page_mood. No variables: the record fragment fills the overview, the
 * distribution and the list itself.
 */
public class PageMoodBindingImpl extends PageMoodBinding {

  /**
   * With no included layouts, mapBindings fills the slots only from the root tag and the id table
   * below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, found by its "layout/page_mood_0" tag; ids fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_mood_icon, 1);
    sViewsWithIds.put(R.id.page_mood_title, 2);
    sViewsWithIds.put(R.id.page_mood_overview, 3);
    sViewsWithIds.put(R.id.page_mood_overview_text, 4);
    sViewsWithIds.put(R.id.page_mood_dist_container, 5);
    sViewsWithIds.put(R.id.page_show_mood_btn, 6);
    sViewsWithIds.put(R.id.page_mood_list, 7);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows the
   * value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PageMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers slots 0 through 7; a slot index above 7 needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PageMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order, not the slot order. 0 observed fields: nothing is bound.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
    // binding to the root view.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this layout uses. requestRebind schedules executeBindings, which
        // clears the bit again.
        mDirtyFlags = 0x1L;
    }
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
    // No observed fields are registered, so no change can mark this binding dirty.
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
