/*
 * Concrete binding for the new-plan screen that keeps two empty-state views in step with a
 * NewPlanVM. The constructor collects the layout's views into a 30-slot array, hands them to the
 * base class and schedules a first binding. After that, setVm and the LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-reads vm.storeEmptyVisible and vm.addedEmptyVisible as needed, re-registers observation of
 * each LiveData, and shows or hides storeEmptyView and emptyView. Every later read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public class ActivityNewPlanBindingImpl extends ActivityNewPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here: the
        // constructor takes the root and the two empty-state views from bindings[0], [1] and [2]
        // and clears their tags. The 30 slots cover indexes 0 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.textView17, 5);
        sViewsWithIds.put(R.id.range_count, 6);
        sViewsWithIds.put(R.id.plan_date, 7);
        sViewsWithIds.put(R.id.textView18, 8);
        sViewsWithIds.put(R.id.plan_time, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.add_medicine_btn, 11);
        sViewsWithIds.put(R.id.medicine_list, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.save_medicine_btn, 14);
        sViewsWithIds.put(R.id.shadow_view, 15);
        sViewsWithIds.put(R.id.time_setting_view, 16);
        sViewsWithIds.put(R.id.numberPickerHour, 17);
        sViewsWithIds.put(R.id.numberPickerMinute, 18);
        sViewsWithIds.put(R.id.confirm_time_btn, 19);
        sViewsWithIds.put(R.id.date_setting_view, 20);
        sViewsWithIds.put(R.id.curr_year_month, 21);
        sViewsWithIds.put(R.id.calendarView, 22);
        sViewsWithIds.put(R.id.confirm_range_btn, 23);
        sViewsWithIds.put(R.id.medicine_store_view, 24);
        sViewsWithIds.put(R.id.textView21, 25);
        sViewsWithIds.put(R.id.close_store_btn, 26);
        sViewsWithIds.put(R.id.store_medicine_list, 27);
        sViewsWithIds.put(R.id.to_new_medicine_btn, 28);
        sViewsWithIds.put(R.id.guideline4, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 0x1 means storeEmptyVisible changed, 0x2 means addedEmptyVisible
     * changed, 0x4 means vm was replaced, and 0x8 means full invalidation. It starts as -1, with
     * all bits set, until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the two LiveData watched at local ids 0 and 1.
        // Each cast reads the slot given in sViewsWithIds; for example, addMedicineBtn is
        // bindings[11] because R.id.add_medicine_btn maps to 11. The order must follow the base
        // constructor's parameter list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.NumberPicker) bindings[17]
            , (android.widget.NumberPicker) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[13]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeEmptyView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so both visibilities are set from the current view
        // model, or from null until setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone lies inside both masks 0xd and
                // 0xe, so the next pass recomputes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x8 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of vm
        if (1 == variableId) {
            setVm((com.lorlalia.dailyrecord.viewModel.NewPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorlalia.dailyrecord.viewModel.NewPlanVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches both masks, so replacing the view model re-reads both LiveData and moves
            // the observers to the new instance's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 for storeEmptyVisible
        // and 1 for addedEmptyVisible. Returning true asks the base class to rebind; any other id
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStoreEmptyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAddedEmptyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStoreEmptyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStoreEmptyVisible, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            // Bit 0x1 is tested only by the 0xd mask, so only storeEmptyView is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddedEmptyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddedEmptyVisible, int fieldId) {
        // Bit 0x2 is tested only by the 0xe mask, so only emptyView is refreshed. Other fieldIds
        // leave the flags unchanged.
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
            // Snapshot and clear under the lock: a change arriving while the views are updated
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStoreEmptyVisible = null;
        int vmStoreEmptyViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddedEmptyVisible = null;
        java.lang.Boolean vmStoreEmptyVisibleGet = null;
        boolean vmStoreEmptyVisibleVmStoreEmptyVisibleGetBoolean = false;
        com.lorlalia.dailyrecord.viewModel.NewPlanVM vm = mVm;
        java.lang.Boolean vmAddedEmptyVisibleGet = null;
        int vmAddedEmptyViewVisible = 0;
        boolean vmAddedEmptyVisibleVmAddedEmptyVisibleGetBoolean = false;

        // 0xf covers bits 0x1 to 0x8. With none set, nothing is recomputed and both setVisibility
        // guards below also fail.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only storeEmptyVisible changed, the flags are 0x1;
            // 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so only storeEmptyView is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.storeEmptyVisible
                        vmStoreEmptyVisible = vm.getStoreEmptyVisible();
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier one. With a
                    // null vm it passes null, which drops the observation.
                    updateLiveDataRegistration(0, vmStoreEmptyVisible);


                    // A null LiveData leaves the value null. safeUnbox turns null into false, so a
                    // null vm or an unset value makes storeEmptyView GONE.
                    if (vmStoreEmptyVisible != null) {
                        // read vm.storeEmptyVisible.getValue()
                        vmStoreEmptyVisibleGet = vmStoreEmptyVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.storeEmptyVisible.getValue())
                    vmStoreEmptyVisibleVmStoreEmptyVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmStoreEmptyVisibleGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmStoreEmptyVisibleVmStoreEmptyVisibleGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.storeEmptyVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmStoreEmptyViewVisible = ((vmStoreEmptyVisibleVmStoreEmptyVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2|0x4|0x8, the addedEmptyVisible counterpart, using observation slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.addedEmptyVisible
                        vmAddedEmptyVisible = vm.getAddedEmptyVisible();
                    }
                    updateLiveDataRegistration(1, vmAddedEmptyVisible);


                    // As above, null or false gives GONE for emptyView, and true gives VISIBLE.
                    if (vmAddedEmptyVisible != null) {
                        // read vm.addedEmptyVisible.getValue()
                        vmAddedEmptyVisibleGet = vmAddedEmptyVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addedEmptyVisible.getValue())
                    vmAddedEmptyVisibleVmAddedEmptyVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmAddedEmptyVisibleGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmAddedEmptyVisibleVmAddedEmptyVisibleGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addedEmptyVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmAddedEmptyViewVisible = ((vmAddedEmptyVisibleVmAddedEmptyVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written outside the lock, with values computed from the snapshot, and each
        // only when its own mask matched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyView.setVisibility(vmAddedEmptyViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.storeEmptyView.setVisibility(vmStoreEmptyViewVisible);
        }
    }
}
