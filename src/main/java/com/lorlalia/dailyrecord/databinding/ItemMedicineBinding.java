/*
 * Binds the item_medicine layout to typed fields: a CheckBox, a CardView, an ImageView and two
 * TextViews under a ConstraintLayout root. Both inflate paths end in bind, which searches for the
 * five children in field order. bind constructs the binding only once all five are present, so
 * each public field is non-null on a live instance. Callers should note that medicineImg holds the
 * CardView, while the ImageView is medicineImgIcon.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ItemMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox medicineCheckBox;

  /**
   * Typed as a CardView, not an ImageView, so image calls go through medicineImgIcon.
   */
  @NonNull
  public final CardView medicineImg;

  @NonNull
  public final ImageView medicineImgIcon;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineSecondTitle;

  private ItemMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox medicineCheckBox, @NonNull CardView medicineImg,
      @NonNull ImageView medicineImgIcon, @NonNull TextView medicineName,
      @NonNull TextView medicineSecondTitle) {
    this.rootView = rootView;
    this.medicineCheckBox = medicineCheckBox;
    this.medicineImg = medicineImg;
    this.medicineImgIcon = medicineImgIcon;
    this.medicineName = medicineName;
    this.medicineSecondTitle = medicineSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout params from the
    // XML are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root stays the inflated view and not the
    // parent. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is assigned before every search, an absent medicine_check_box exits at the very
    // first check, the other four children are never searched, and the message names
    // medicine_check_box.
    missingId: {
      id = R.id.medicine_check_box;
      CheckBox medicineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (medicineCheckBox == null) {
        break missingId;
      }

      id = R.id.medicine_img;
      CardView medicineImg = ViewBindings.findChildViewById(rootView, id);
      if (medicineImg == null) {
        break missingId;
      }

      id = R.id.medicine_img_icon;
      ImageView medicineImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (medicineImgIcon == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.medicine_second_title;
      TextView medicineSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicineSecondTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMedicineBinding((ConstraintLayout) rootView, medicineCheckBox, medicineImg,
          medicineImgIcon, medicineName, medicineSecondTitle);
    }
    // getResourceName turns the ID left in id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
