package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

/**
 * Keeps the empty view of the todo page in step with MainVM.nullViewVisible.
 */
public class PageTodoBindingImpl extends PageTodoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 (root) and 1 (the bound empty view) are found by tag; the highest slot is 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_todo_icon, 2);
    sViewsWithIds.put(R.id.page_todo_title, 3);
    sViewsWithIds.put(R.id.page_add_todo_btn, 4);
    sViewsWithIds.put(R.id.page_todo_overview, 5);
    sViewsWithIds.put(R.id.page_todo_overview_text, 6);
    sViewsWithIds.put(R.id.page_todo_progress, 7);
    sViewsWithIds.put(R.id.page_todo_list, 8);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public PageTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PageTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.pageNullTodoView.setTag(null);
    setRootTag(root);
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
    if (com.lorlalia.dailyrecord.BR.vm == variableId) {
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lorlalia.dailyrecord.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmNullViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNullViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNullViewVisible, int fieldId) {
    if (fieldId == com.lorlalia.dailyrecord.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNullViewVisible = null;
    boolean vmNullViewVisibleGetValue = false;
    int vmNullViewVisibleViewVISIBLEViewGONE = 0;
    com.lorlalia.dailyrecord.viewModel.MainVM vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
            // read vm.nullViewVisible
            vmNullViewVisible = vm.getNullViewVisible();
        }
        updateLiveDataRegistration(0, vmNullViewVisible);

        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nullViewVisible.getValue())
        vmNullViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNullViewVisible != null ? vmNullViewVisible.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNullViewVisibleGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read vm.nullViewVisible.getValue() ? View.VISIBLE : View.GONE
        vmNullViewVisibleViewVISIBLEViewGONE = ((vmNullViewVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        this.pageNullTodoView.setVisibility(vmNullViewVisibleViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vm.nullViewVisible
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): vm.nullViewVisible.getValue() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): vm.nullViewVisible.getValue() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
