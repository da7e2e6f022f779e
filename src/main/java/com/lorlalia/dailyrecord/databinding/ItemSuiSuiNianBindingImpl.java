/*
 * Concrete row binding for item_sui_sui_nian. The static table gives six view ids slots 1 to 6,
 * mapBindings fills a 7-slot array from the row's root, and the constructor forwards those slots
 * to ItemSuiSuiNianBinding. The root ConstraintLayout is one of the parent's fields, so no
 * separate root field is kept. The only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, all under synchronized(this).
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Concrete binding for item_sui_sui_nian. No variables: the adapter fills each row itself.
 * The root is suiNianParent; the other views are found by id.
 */
public class ItemSuiSuiNianBindingImpl extends ItemSuiSuiNianBinding {

  /**
   * No included layouts, so there are no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, found by its "layout/item_sui_sui_nian_0" tag; ids fill slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    // The ids view and view_point are used as they stand; they fill slots 1 and 2.
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.view_point, 2);
    sViewsWithIds.put(R.id.record_time, 3);
    sViewsWithIds.put(R.id.nian_content, 4);
    sViewsWithIds.put(R.id.tag_container, 5);
    sViewsWithIds.put(R.id.img_grid, 6);
  }
  /**
   * -1 keeps the row pending until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemSuiSuiNianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slots 0 through 6; a slot index above 6 needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Example: img_grid has slot 6, so bindings[6] becomes the first argument, cast to
   * NineGridImageView.
   */
  private ItemSuiSuiNianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order, not the slot order. 0 observed fields: nothing is bound.
    super(bindingComponent, root, 0
        , (com.lorlalia.dailyrecord.view.custom.NineGridImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.flexbox.FlexboxLayout) bindings[5]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The root carries the id sui_nian_parent, so it is the field itself.
    this.suiNianParent.setTag(null);
    // Attaches this binding to the root view so that bind on the same row finds it again.
    setRootTag(root);
    // Each new row schedules one bind pass, and that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // True for both -1 and 0x1.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so there is nothing to store.
    boolean variableSet = true;
    // Every variableId is reported as set; nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change is never reported.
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
