/*
 * Connects the page_drink views to a MainVM: two TextViews without ids show the view model's
 * current drink size and current ratio text, both held as LiveData. A bit mask in mDirtyFlags
 * records what has changed. setVm, the LiveData change callbacks and invalidateAll set bits and
 * request a rebind. executeBindings later reads the mask, re-fetches only the affected values and
 * writes them into the views. The static table maps each view id to a slot in the array that
 * mapBindings fills.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public class PageDrinkBindingImpl extends PageDrinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 2 are missing here because the root ScrollView and the two data-bound TextViews
    // have no ids. mapBindings is given 17 slots, one more than the highest index below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_drink_icon, 3);
    sViewsWithIds.put(R.id.page_drink_title, 4);
    sViewsWithIds.put(R.id.page_drink_more_btn, 5);
    sViewsWithIds.put(R.id.page_drink_status_view, 6);
    sViewsWithIds.put(R.id.page_drink_progress_view, 7);
    sViewsWithIds.put(R.id.page_drink_summary, 8);
    sViewsWithIds.put(R.id.page_drink_quick_row, 9);
    sViewsWithIds.put(R.id.quick_drink_100, 10);
    sViewsWithIds.put(R.id.quick_drink_200, 11);
    sViewsWithIds.put(R.id.quick_drink_300, 12);
    sViewsWithIds.put(R.id.quick_drink_custom, 13);
    sViewsWithIds.put(R.id.page_drink_timeline_title, 14);
    sViewsWithIds.put(R.id.page_drink_empty, 15);
    sViewsWithIds.put(R.id.page_drink_timeline, 16);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // dirty bits: 0x1 vm.currRatioText, 0x2 vm.currDrinkSize, 0x4 vm, 0x8 rebind all
  private long mDirtyFlags = -1L;

  public PageDrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PageDrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData fields watched: local id 0 is currRatioText and local id 1
    // is currDrinkSize.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (com.lorlalia.dailyrecord.view.custom.DrinkProgressView) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the rebind-all bit, so the first executeBindings fills both texts even if no vm is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // 1 is the binding id of the "vm" variable
    if (1 == variableId) {
      // Any object that is not a MainVM fails this cast with a ClassCastException.
      setVm((com.lorlalia.dailyrecord.viewModel.MainVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.lorlalia.dailyrecord.viewModel.MainVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 reaches both update branches in executeBindings, because the masks 0xd and 0xe each
      // include it.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers that the vm property changed, then schedules executeBindings instead of
    // running it at once.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the first argument of updateLiveDataRegistration; any other id is
    // reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCurrRatioText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmCurrDrinkSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCurrRatioText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrRatioText, int fieldId) {
    // 0 is the "_all" field id
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCurrDrinkSize(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrDrinkSize, int fieldId) {
    // Only the whole-value notification marks the drink size dirty. Returning true makes the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while the views
      // are being updated sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrRatioText = null;
    java.lang.String vmCurrRatioTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrDrinkSize = null;
    com.lorlalia.dailyrecord.viewModel.MainVM vm = mVm;
    java.lang.String vmCurrDrinkSizeGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1 | 0x4 | 0x8, so the ratio text is re-read when it changed, when vm changed,
        // or on a full rebind. For example, a drink size change alone leaves the flags at 0x2;
        // since 0x2 & 0xd is 0, only the drink size view is touched.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm.currRatioText
            vmCurrRatioText = null;
            if (vm != null) {
                vmCurrRatioText = vm.getCurrRatioText();
            }
            // Moves observation in slot 0 to the current LiveData, or stops observing when vm is
            // null, so a replaced view model no longer drives this view.
            updateLiveDataRegistration(0, vmCurrRatioText);

            if (vmCurrRatioText != null) {
                // read vm.currRatioText.getValue()
                vmCurrRatioTextGetValue = vmCurrRatioText.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, which applies the same rule to the drink size.
        if ((dirtyFlags & 0xeL) != 0) {
            // read vm.currDrinkSize
            vmCurrDrinkSize = null;
            if (vm != null) {
                vmCurrDrinkSize = vm.getCurrDrinkSize();
            }
            updateLiveDataRegistration(1, vmCurrDrinkSize);

            if (vmCurrDrinkSize != null) {
                // read vm.currDrinkSize.getValue()
                vmCurrDrinkSizeGetValue = vmCurrDrinkSize.getValue();
            }
        }
    }
    // These checks reuse the same masks outside the block above, so a null value read there is
    // still written, leaving the text empty.
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCurrDrinkSizeGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrRatioTextGetValue);
    }
  }
}
