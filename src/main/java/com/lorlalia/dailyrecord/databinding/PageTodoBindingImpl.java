package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Keeps the empty hint of the todo page (mboundView1) shown while MainVM.nullViewVisible is true,
 * the same value that drives the record page's nullTodoView.
 */
public class PageTodoBindingImpl extends PageTodoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 (root and the bound empty hint)
   * have no entry here, and the highest slot is 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_todo_overview_text, 2);
    sViewsWithIds.put(R.id.page_todo_progress, 3);
    sViewsWithIds.put(R.id.page_add_todo_btn, 4);
    sViewsWithIds.put(R.id.page_todo_list, 5);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // dirty bits: 0x1 vm.nullViewVisible, 0x2 vm, 0x4 rebind all
  private long mDirtyFlags = -1L;

  public PageTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 covers slots 0 through 5; a slot index above 5 needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PageTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: slot 0 is nullViewVisible, matching onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        );
    // mboundView1 has no view id, so the bound empty hint is reachable only through its slot.
    // Clearing both tags after mapping leaves them as plain views.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first executeBindings set the hint's visibility even
    // before any vm is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setVm((com.lorlalia.dailyrecord.viewModel.MainVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.lorlalia.dailyrecord.viewModel.MainVM Vm) {
    // The field is written before the flag is raised, and executeBindings reads mVm only after
    // taking the flags, so it sees the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 1 is the vm binding id again; this reports the change of the bindable property to its
    // listeners.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered. Any other id returns false, so no rebind is
    // scheduled for it.
    switch (localFieldId) {
      case 0 :
        return onChangeVmNullViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNullViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNullViewVisible, int fieldId) {
    // 0 is the "_all" field id
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change reported for a specific property id, rather than for the whole LiveData, does not
    // mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock. A change that arrives during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNullViewVisible = null;
    boolean vmNullViewVisibleGetValue = false;
    int vmNullViewVisibleViewVISIBLEViewGONE = 0;
    com.lorlalia.dailyrecord.viewModel.MainVM vm = mVm;

    // 0x7 = nullViewVisible 0x1 | vm 0x2 | all 0x4.
    if ((dirtyFlags & 0x7L) != 0) {
        // read vm.nullViewVisible
        if (vm != null) {
            vmNullViewVisible = vm.getNullViewVisible();
        }
        // Also called with null, so the observer moves to the current LiveData or is dropped.
        updateLiveDataRegistration(0, vmNullViewVisible);

        // safeUnbox turns a null vm, a null LiveData or a null value into false, so the hint is
        // GONE until the list is known to be empty.
        vmNullViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNullViewVisible != null ? vmNullViewVisible.getValue() : null);
        // read safeUnbox(vm.nullViewVisible.getValue()) ? View.VISIBLE : View.GONE
        vmNullViewVisibleViewVISIBLEViewGONE = ((vmNullViewVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Uses the same mask as the block above, so visibility is written on every pass that had a
    // dirty bit. For example, setVm(null) sets 0x2, vmNullViewVisible stays null, safeUnbox gives
    // false and the hint becomes GONE.
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(vmNullViewVisibleViewVISIBLEViewGONE);
    }
  }
}
