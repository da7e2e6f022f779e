/*
 * Resolves the page_food views for PageFoodBinding. The static table maps each view id to a slot,
 * mapBindings fills a 28-slot array from the root, and the constructor casts those slots into the
 * base class fields. The layout has no variables or observed fields, so the dirty flags track only
 * the full-rebind bit, and executeBindings has no views to update.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public class PageFoodBindingImpl extends PageFoodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root ScrollView, which has no id; slots 1 to 27 are assigned here,
    // giving 28 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_food_icon, 1);
    sViewsWithIds.put(R.id.page_food_title, 2);
    sViewsWithIds.put(R.id.page_food_overview, 3);
    sViewsWithIds.put(R.id.page_food_overview_text, 4);
    sViewsWithIds.put(R.id.page_food_structure_container, 5);
    sViewsWithIds.put(R.id.page_food_structure_bar, 6);
    sViewsWithIds.put(R.id.page_food_legend, 7);
    sViewsWithIds.put(R.id.page_breakfast_item, 8);
    sViewsWithIds.put(R.id.page_breakfast_icon, 9);
    sViewsWithIds.put(R.id.page_breakfast_name, 10);
    sViewsWithIds.put(R.id.page_breakfast_container, 11);
    sViewsWithIds.put(R.id.page_breakfast_arrow, 12);
    sViewsWithIds.put(R.id.page_lunch_item, 13);
    sViewsWithIds.put(R.id.page_lunch_icon, 14);
    sViewsWithIds.put(R.id.page_lunch_name, 15);
    sViewsWithIds.put(R.id.page_lunch_container, 16);
    sViewsWithIds.put(R.id.page_lunch_arrow, 17);
    sViewsWithIds.put(R.id.page_dinner_item, 18);
    sViewsWithIds.put(R.id.page_dinner_icon, 19);
    sViewsWithIds.put(R.id.page_dinner_name, 20);
    sViewsWithIds.put(R.id.page_dinner_container, 21);
    sViewsWithIds.put(R.id.page_dinner_arrow, 22);
    sViewsWithIds.put(R.id.page_midnight_item, 23);
    sViewsWithIds.put(R.id.page_midnight_icon, 24);
    sViewsWithIds.put(R.id.page_midnight_name, 25);
    sViewsWithIds.put(R.id.page_midnight_container, 26);
    sViewsWithIds.put(R.id.page_midnight_arrow, 27);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public PageFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private PageFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are registered, which is why onFieldChange never has a
    // local field to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.flexbox.FlexboxLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.ImageView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        );
    // The root has no id, so it is read from slot 0 and its tag is cleared once it has been
    // resolved.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After the initial -1, 0x1 is the only value other than 0 that mDirtyFlags ever takes.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, every change callback is reported as unhandled, so none of them
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding pass here. Afterwards hasPendingBindings returns
    // false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
