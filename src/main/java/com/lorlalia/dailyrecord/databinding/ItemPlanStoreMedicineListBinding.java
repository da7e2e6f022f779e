/*
 * Binds the item_plan_store_medicine_list layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, to nine typed child fields. inflate creates the tree and passes its root to
 * bind. bind searches for the nine children in field order and builds the binding only when every
 * one exists; otherwise it throws a NullPointerException naming the first absent ID. itemContent
 * is a ConstraintLayout found below the root, so it is a separate view from the one getRoot
 * returns.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ItemPlanStoreMedicineListBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout, and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final ImageView deleteImg;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ImageView medicineImg;

  @NonNull
  public final CardView medicineImgContainer;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout usedUpTip;

  private ItemPlanStoreMedicineListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkImg, @NonNull LinearLayout deleteContainer,
      @NonNull ImageView deleteImg, @NonNull ConstraintLayout itemContent,
      @NonNull ImageView medicineImg, @NonNull CardView medicineImgContainer,
      @NonNull TextView medicineName, @NonNull TextView secondTitle,
      @NonNull LinearLayout usedUpTip) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.deleteContainer = deleteContainer;
    this.deleteImg = deleteImg;
    this.itemContent = itemContent;
    this.medicineImg = medicineImg;
    this.medicineImgContainer = medicineImgContainer;
    this.medicineName = medicineName;
    this.secondTitle = secondTitle;
    this.usedUpTip = usedUpTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanStoreMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanStoreMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the inflated view, because LayoutInflater
    // returns the parent when it attaches. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_store_medicine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanStoreMedicineListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With nine lookups in field order, a layout lacking only used_up_tip passes eight checks and
    // then breaks with id set to used_up_tip. A layout lacking check_img breaks at once, and none
    // of the other eight are searched.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.delete_container;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // Searched like the others, so a root without an item_content descendant fails here even
      // though the root is itself a layout.
      id = R.id.item_content;
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.medicine_img;
      ImageView medicineImg = ViewBindings.findChildViewById(rootView, id);
      if (medicineImg == null) {
        break missingId;
      }

      id = R.id.medicine_img_container;
      CardView medicineImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicineImgContainer == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.used_up_tip;
      LinearLayout usedUpTip = ViewBindings.findChildViewById(rootView, id);
      if (usedUpTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemPlanStoreMedicineListBinding((FrameLayout) rootView, checkImg, deleteContainer,
          deleteImg, itemContent, medicineImg, medicineImgContainer, medicineName, secondTitle,
          usedUpTip);
    }
    // getResourceName turns the ID left in id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
