/*
 * Finds the views of activity_medicine_main by id and holds them in one immutable object whose
 * getRoot is the ConstraintLayout at the top of the layout. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks every required id in a fixed order and either
 * builds the object or throws, naming the first id it could not find. The object holds only view
 * references, so each inflated layout needs its own binding.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarView;
import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.view.custom.CircularProgressView;

/**
 * Holds the views of activity_medicine_main. Each field is set once in bind and never
 * reassigned.
 */
public final class ActivityMedicineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView medicinePlanList;

  @NonNull
  public final TextView meidicinePercent;

  @NonNull
  public final TextView myMedicineBtn;

  @NonNull
  public final TextView nextTimeMedicine;

  @NonNull
  public final LinearLayout planEmptyView;

  @NonNull
  public final TextView progressTip;

  @NonNull
  public final TextView text123;

  @NonNull
  public final CircularProgressView todayCircleTodoView;

  /**
   * Private, so bind is the only way to build one; it does not check its arguments and relies on
   * bind having found every view.
   */
  private ActivityMedicineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull CalendarView calendarView,
      @NonNull FloatingActionButton fab,
      @NonNull RecyclerView medicinePlanList,
      @NonNull TextView meidicinePercent,
      @NonNull TextView myMedicineBtn,
      @NonNull TextView nextTimeMedicine,
      @NonNull LinearLayout planEmptyView,
      @NonNull TextView progressTip,
      @NonNull TextView text123,
      @NonNull CircularProgressView todayCircleTodoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendarView = calendarView;
    this.fab = fab;
    this.medicinePlanList = medicinePlanList;
    this.meidicinePercent = meidicinePercent;
    this.myMedicineBtn = myMedicineBtn;
    this.nextTimeMedicine = nextTimeMedicine;
    this.planEmptyView = planEmptyView;
    this.progressTip = progressTip;
    this.text123 = text123;
    this.todayCircleTodoView = todayCircleTodoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent; the separate addView then attaches it. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_medicine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a view is missing, the break leaves id
    // holding that id. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.back_btn;
      // The lookup searches below rootView. If a view of another type has this id, a
      // ClassCastException is raised at this assignment.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.medicine_plan_list;
      RecyclerView medicinePlanList = ViewBindings.findChildViewById(rootView, id);
      if (medicinePlanList == null) {
        break missingId;
      }

      id = R.id.meidicine_percent;
      TextView meidicinePercent = ViewBindings.findChildViewById(rootView, id);
      if (meidicinePercent == null) {
        break missingId;
      }

      id = R.id.my_medicine_btn;
      TextView myMedicineBtn = ViewBindings.findChildViewById(rootView, id);
      if (myMedicineBtn == null) {
        break missingId;
      }

      id = R.id.next_time_medicine;
      TextView nextTimeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeMedicine == null) {
        break missingId;
      }

      id = R.id.plan_empty_view;
      LinearLayout planEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (planEmptyView == null) {
        break missingId;
      }

      id = R.id.progress_tip;
      TextView progressTip = ViewBindings.findChildViewById(rootView, id);
      if (progressTip == null) {
        break missingId;
      }

      id = R.id.text123;
      TextView text123 = ViewBindings.findChildViewById(rootView, id);
      if (text123 == null) {
        break missingId;
      }

      id = R.id.today_circle_todo_view;
      CircularProgressView todayCircleTodoView = ViewBindings.findChildViewById(rootView, id);
      if (todayCircleTodoView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast assumes the layout's root is a
      // ConstraintLayout and fails otherwise.
      return new ActivityMedicineMainBinding((ConstraintLayout) rootView, backBtn, calendarView, fab, medicinePlanList, meidicinePercent, myMedicineBtn, nextTimeMedicine, planEmptyView, progressTip, text123, todayCircleTodoView);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which view is
    // absent, for example one ending in id/fab when the fab lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
