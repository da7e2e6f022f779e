/*
 * Concrete binding for fragment_sui_sui that locates every view once, keeps the tipContent
 * TextView in step with the view model's tipContent LiveData, and batches updates through a
 * dirty-flag bit mask. Construction maps the layout into a 41-slot array, hands the slots to the
 * parent constructor, and then calls invalidateAll so that the first executeBindings writes the
 * text. setVm and the LiveData change callback each set a bit under the object's lock.
 * executeBindings takes and clears the mask in one step, re-reads vm.getTipContent(), re-registers
 * that LiveData in local slot 0 and pushes its current value into the view.
 */
package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public class FragmentSuiSuiBindingImpl extends FragmentSuiSuiBinding {

    /**
     * No include entries are registered; the included loading view is found by id in slot 2 and
     * wrapped with LoadingViewBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1 (the
        // tipContent view) carry binding tags instead, which is why the id-mapped slots start at
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
        sViewsWithIds.put(R.id.get_all_loading, 5);
        sViewsWithIds.put(R.id.tag_library_btn, 6);
        sViewsWithIds.put(R.id.imageView12, 7);
        sViewsWithIds.put(R.id.range_date_text, 8);
        sViewsWithIds.put(R.id.sui_sui_list, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.add_sui_btn, 11);
        sViewsWithIds.put(R.id.filter_view, 12);
        sViewsWithIds.put(R.id.today_filter, 13);
        sViewsWithIds.put(R.id.seven_filter, 14);
        sViewsWithIds.put(R.id.thirty_filter, 15);
        sViewsWithIds.put(R.id.all_filter, 16);
        sViewsWithIds.put(R.id.shadow_view, 17);
        sViewsWithIds.put(R.id.add_sui_dialog, 18);
        sViewsWithIds.put(R.id.hide_dialog_btn, 19);
        sViewsWithIds.put(R.id.enter_dit_btn, 20);
        sViewsWithIds.put(R.id.finish_btn, 21);
        sViewsWithIds.put(R.id.sui_sui_edit, 22);
        sViewsWithIds.put(R.id.tag_area, 23);
        sViewsWithIds.put(R.id.add_img_grid, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.img_show_view, 26);
        sViewsWithIds.put(R.id.photo_view, 27);
        sViewsWithIds.put(R.id.tag_library_shadow, 28);
        sViewsWithIds.put(R.id.tag_library_dialog, 29);
        sViewsWithIds.put(R.id.tag_library_title, 30);
        sViewsWithIds.put(R.id.tag_library_close, 31);
        sViewsWithIds.put(R.id.tag_library_input_row, 32);
        sViewsWithIds.put(R.id.tag_library_input, 33);
        sViewsWithIds.put(R.id.tag_library_confirm_btn, 34);
        sViewsWithIds.put(R.id.tag_library_cancel_btn, 35);
        sViewsWithIds.put(R.id.tag_library_show_add_btn, 36);
        sViewsWithIds.put(R.id.tag_library_top_barrier, 37);
        sViewsWithIds.put(R.id.tag_library_list, 38);
        sViewsWithIds.put(R.id.tag_library_guideline, 39);
        sViewsWithIds.put(R.id.tip_toast, 40);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 vm.tipContent, 0x2 vm, 0x4 initial full bind
    private long mDirtyFlags = -1L;
    /**
     * 41 is the slot count: the root at 0, the tipContent view at 1, and the 39 id-mapped views at
     * slots 2 through 40.
     */
    public FragmentSuiSuiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentSuiSuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, a single observer slot (index 0) used for vm.tipContent;
        // the casts follow sViewsWithIds, so, for example, slot 24 is add_img_grid and becomes
        // addImgGrid, and a changed index there needs the same change here.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , bindings[2] != null ? com.lorlalia.dailyrecord.databinding.LoadingViewBinding.bind((android.view.View) bindings[2]) : null
            , (com.github.chrisbanes.photoview.PhotoView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 is the layout root, kept privately because the parent exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to find the root and the tipContent view while
        // mapping.
        this.mboundView0.setTag(null);
        this.tipContent.setTag(null);
        // Tags the root with this binding so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; if no vm has been set by then, that pass sets the tip
        // text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-bind bit 0x4 and drops any other pending
                // bits; nothing is lost, because executeBindings treats all three bits alike.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before the pass share that single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here, the same id that setVm announces through
        // notifyPropertyChanged; any other id returns false and changes nothing, and a non-SuiVM
        // object passed with id 1 makes the cast throw ClassCastException.
        if (1 == variableId) {
            setVm((com.lorlalia.dailyrecord.viewModel.SuiVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorlalia.dailyrecord.viewModel.SuiVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model; mVm is assigned before the bit is set, so the pass
            // scheduled below reads the new value.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // With bit 0x2 set, the scheduled pass re-reads vm.getTipContent() and moves the slot 0
        // observation to the returned LiveData.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local slot 0 is the only registered observable, the tipContent LiveData; any other
            // slot returns false, so no rebind follows.
            case 0 :
                return onChangeVmTipContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the LiveData reports field id 0, and returns true so that the base
     * class schedules a rebind; any other field id returns false.
     */
    private boolean onChangeVmTipContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmTipContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTipContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTipContent = null;
        // Read once so that the whole pass works on a single view model even if setVm runs in the
        // meantime.
        com.lorlalia.dailyrecord.viewModel.SuiVM vm = mVm;

        // 0x7 covers all three bits, so a tipContent change, a new vm and a full bind all take the
        // same path; for example, after setVm the mask is 0x2, 0x2 & 0x7 = 2, and the LiveData is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.tipContent
                    vmTipContent = vm.getTipContent();
                }
                // Runs even when vmTipContent is null, so slot 0 follows the current vm: a new
                // LiveData is observed, and with null the previous observation is removed.
                updateLiveDataRegistration(0, vmTipContent);

                // A null vm or a null LiveData leaves vmTipContentGetValue null, and the text is
                // then set to null.
                if (vmTipContent != null) {
                    // read vm.tipContent.getValue()
                    vmTipContentGetValue = vmTipContent.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes through the TextView binding adapter, which skips the write when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipContent, vmTipContentGetValue);
        }
    }
}
