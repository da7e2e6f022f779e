/*
 * Holds typed references to the views of the activity_new_plan layout, plus a bindable NewPlanVM
 * for a data-binding subclass to render. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding or DataBindingUtil. Those create the concrete subclass, which hands
 * every view to the protected constructor. Callers then use the public view fields directly and
 * supply the view model through setVm, which the subclass implements. getVm only reads back the
 * stored mVm.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.viewModel.NewPlanVM;

public abstract class ActivityNewPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMedicineBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView closeStoreBtn;

  @NonNull
  public final TextView confirmRangeBtn;

  @NonNull
  public final TextView confirmTimeBtn;

  @NonNull
  public final TextView currYearMonth;

  @NonNull
  public final CardView dateSettingView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RecyclerView medicineList;

  @NonNull
  public final ConstraintLayout medicineStoreView;

  @NonNull
  public final NumberPicker numberPickerHour;

  @NonNull
  public final NumberPicker numberPickerMinute;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final TextView planTime;

  @NonNull
  public final TextView rangeCount;

  @NonNull
  public final TextView saveMedicineBtn;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout storeEmptyView;

  @NonNull
  public final RecyclerView storeMedicineList;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final CardView timeSettingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toNewMedicineBtn;

  @NonNull
  public final View view5;

  @Bindable
  protected NewPlanVM mVm;

  /**
   * Stores each view once into its final field. The argument order must match the order in which
   * the subclass passes the views: swapping two same-typed views, such as two TextViews, compiles
   * but wires the wrong widget. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields the subclass tracks.
   */
  protected ActivityNewPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMedicineBtn, ImageView backBtn, CalendarView calendarView,
      ImageView closeStoreBtn, TextView confirmRangeBtn, TextView confirmTimeBtn,
      TextView currYearMonth, CardView dateSettingView, LinearLayout emptyView, Guideline guideline4,
      RecyclerView medicineList, ConstraintLayout medicineStoreView, NumberPicker numberPickerHour,
      NumberPicker numberPickerMinute, TextView planDate, TextView planTime, TextView rangeCount,
      TextView saveMedicineBtn, View shadowView, LinearLayout storeEmptyView,
      RecyclerView storeMedicineList, TextView textView17, TextView textView18, TextView textView21,
      TextView textView23, CardView timeSettingView, TextView titleText, TextView toNewMedicineBtn,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedicineBtn = addMedicineBtn;
    this.backBtn = backBtn;
    this.calendarView = calendarView;
    this.closeStoreBtn = closeStoreBtn;
    this.confirmRangeBtn = confirmRangeBtn;
    this.confirmTimeBtn = confirmTimeBtn;
    this.currYearMonth = currYearMonth;
    this.dateSettingView = dateSettingView;
    this.emptyView = emptyView;
    this.guideline4 = guideline4;
    this.medicineList = medicineList;
    this.medicineStoreView = medicineStoreView;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMinute = numberPickerMinute;
    this.planDate = planDate;
    this.planTime = planTime;
    this.rangeCount = rangeCount;
    this.saveMedicineBtn = saveMedicineBtn;
    this.shadowView = shadowView;
    this.storeEmptyView = storeEmptyView;
    this.storeMedicineList = storeMedicineList;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.timeSettingView = timeSettingView;
    this.titleText = titleText;
    this.toNewMedicineBtn = toNewMedicineBtn;
    this.view5 = view5;
  }

  /**
   * Implementations assign mVm, mark the binding dirty and request a rebind so the layout reflects
   * the new view model. Null is accepted.
   */
  public abstract void setVm(@Nullable NewPlanVM vm);

  @Nullable
  public NewPlanVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated layout is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_plan and returns the binding the data-binding library creates
    // for it, typed as this class.
    return ViewDataBinding.<ActivityNewPlanBinding>inflateInternal(inflater, R.layout.activity_new_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPlanBinding>inflateInternal(inflater, R.layout.activity_new_plan, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_new_plan instead of inflating a new one, using the
   * default component.
   */
  public static ActivityNewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which looks up the binding class for
    // R.layout.activity_new_plan. The cast assumes the view came from that layout.
    return (ActivityNewPlanBinding)bind(component, view, R.layout.activity_new_plan);
  }
}
