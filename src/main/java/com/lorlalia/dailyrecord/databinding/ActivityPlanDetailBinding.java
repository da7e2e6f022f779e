/*
 * Looks up the nine required child views of the activity_plan_detail layout and wraps them, with
 * the ConstraintLayout root, in a holder whose fields are final. Both inflate methods end in bind,
 * which checks each id in turn and throws a NullPointerException naming the first one not found.
 * Callers then reach the views through the public fields and getRoot.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorlalia.dailyrecord.R;

public final class ActivityPlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FlexboxLayout datesLayout;

  @NonNull
  public final TextView deletePlanBtn;

  @NonNull
  public final TextView editPlanBtn;

  @NonNull
  public final LinearLayout medicineContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView zoomImg;

  private ActivityPlanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull FlexboxLayout datesLayout, @NonNull TextView deletePlanBtn,
      @NonNull TextView editPlanBtn, @NonNull LinearLayout medicineContainer,
      @NonNull ScrollView scrollView, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ImageView zoomImg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.datesLayout = datesLayout;
    this.deletePlanBtn = deletePlanBtn;
    this.editPlanBtn = editPlanBtn;
    this.medicineContainer = medicineContainer;
    this.scrollView = scrollView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.zoomImg = zoomImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent and bind can search it; the parent still resolves layout parameters.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break, id holds the first view not
    // found. Ids are checked in this fixed order, and only a full match reaches the constructor.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dates_layout;
      FlexboxLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.delete_plan_btn;
      TextView deletePlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePlanBtn == null) {
        break missingId;
      }

      id = R.id.edit_plan_btn;
      TextView editPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPlanBtn == null) {
        break missingId;
      }

      id = R.id.medicine_container;
      LinearLayout medicineContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicineContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zoom_img;
      ImageView zoomImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPlanDetailBinding((ConstraintLayout) rootView, backBtn, datesLayout,
          deletePlanBtn, editPlanBtn, medicineContainer, scrollView, timeText, titleText, zoomImg);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
