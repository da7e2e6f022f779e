/*
 * Binds the views of the item_added_medicine layout to typed fields, so callers can reach each
 * child without looking it up themselves. Callers either inflate the layout, which passes the new
 * root to bind, or hand an already inflated root straight to bind. bind looks up six children by
 * ID in a fixed order and builds the object only when all six are found, so every public field is
 * non-null once an instance exists. The root must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ItemAddedMedicineBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCountBtn;

  @NonNull
  public final TextView medicineCount;

  @NonNull
  public final ImageView medicineImg;

  @NonNull
  public final CardView medicineImgContainer;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final ImageView reduceCountBtn;

  private ItemAddedMedicineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCountBtn,
      @NonNull TextView medicineCount, @NonNull ImageView medicineImg,
      @NonNull CardView medicineImgContainer, @NonNull TextView medicineName,
      @NonNull ImageView reduceCountBtn) {
    this.rootView = rootView;
    this.addCountBtn = addCountBtn;
    this.medicineCount = medicineCount;
    this.medicineImg = medicineImg;
    this.medicineImgContainer = medicineImgContainer;
    this.medicineName = medicineName;
    this.reduceCountBtn = reduceCountBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // new view when it attaches itself. Adding the view by hand keeps root pointing at the
    // inflated view that bind needs, while the parent is still used to build layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_added_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedMedicineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if medicine_count is absent, the add_count_btn check passes, then id is set to
    // medicine_count and the block breaks. The message then names medicine_count, and the four
    // later views are never searched.
    missingId: {
      id = R.id.add_count_btn;
      ImageView addCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCountBtn == null) {
        break missingId;
      }

      id = R.id.medicine_count;
      TextView medicineCount = ViewBindings.findChildViewById(rootView, id);
      if (medicineCount == null) {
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

      id = R.id.reduce_count_btn;
      ImageView reduceCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceCountBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAddedMedicineBinding((ConstraintLayout) rootView, addCountBtn, medicineCount,
          medicineImg, medicineImgContainer, medicineName, reduceCountBtn);
    }
    // getResourceName turns the numeric ID left in id into its full name, of the form
    // package:id/entry, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
