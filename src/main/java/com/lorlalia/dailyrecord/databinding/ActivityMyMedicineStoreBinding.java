/*
 * Binds the activity_my_medicine_store layout to one object holding its root ConstraintLayout and
 * five child views as fields. Both inflate overloads end in bind, which finds each child by id and
 * only then calls the private constructor. A child that cannot be found stops the bind with an
 * exception naming that id, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ActivityMyMedicineStoreBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * passed root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView medicineList;

  @NonNull
  public final CardView toNewMedicineBtn;

  private ActivityMyMedicineStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView deleteMessage, @NonNull ImageView emptyView,
      @NonNull RecyclerView medicineList, @NonNull CardView toNewMedicineBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteMessage = deleteMessage;
    this.emptyView = emptyView;
    this.medicineList = medicineList;
    this.toNewMedicineBtn = toNewMedicineBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedicineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated view detached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedicineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_my_medicine_store, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedicineStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.medicine_list;
      RecyclerView medicineList = ViewBindings.findChildViewById(rootView, id);
      if (medicineList == null) {
        break missingId;
      }

      id = R.id.to_new_medicine_btn;
      CardView toNewMedicineBtn = ViewBindings.findChildViewById(rootView, id);
      if (toNewMedicineBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root view is not a ConstraintLayout.
      return new ActivityMyMedicineStoreBinding((ConstraintLayout) rootView, backBtn, deleteMessage,
          emptyView, medicineList, toNewMedicineBtn);
    }
    // getResourceName turns the numeric id into a package:type/entry string; a missing
    // medicine_list, for example, gives a message ending in id/medicine_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
