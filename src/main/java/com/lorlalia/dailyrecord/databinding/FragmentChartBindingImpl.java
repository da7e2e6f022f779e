package com.lorlalia.dailyrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public class FragmentChartBindingImpl extends FragmentChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_count_tv, 1);
        sViewsWithIds.put(R.id.today_circle_todo_view, 2);
        sViewsWithIds.put(R.id.today_percent, 3);
        sViewsWithIds.put(R.id.today_todo_text, 4);
        sViewsWithIds.put(R.id.yes_circle_todo_view, 5);
        sViewsWithIds.put(R.id.yes_percent, 6);
        sViewsWithIds.put(R.id.yes_todo_text, 7);
        sViewsWithIds.put(R.id.drink_line_chart, 8);
        sViewsWithIds.put(R.id.mood_bar_chart, 9);
        sViewsWithIds.put(R.id.drink_heat_view, 10);
        sViewsWithIds.put(R.id.type_radio_group, 11);
        sViewsWithIds.put(R.id.breakfast_btn, 12);
        sViewsWithIds.put(R.id.lunch_btn, 13);
        sViewsWithIds.put(R.id.dinner_btn, 14);
        sViewsWithIds.put(R.id.midnight_btn, 15);
        sViewsWithIds.put(R.id.food_week_heat_view, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (com.lorlalia.dailyrecord.view.custom.WeekHeapMap) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.lorlalia.dailyrecord.view.custom.WeekHeapMap) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (com.lorlalia.dailyrecord.view.custom.CircularProgressView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[11]
            , (com.lorlalia.dailyrecord.view.custom.CircularProgressView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
