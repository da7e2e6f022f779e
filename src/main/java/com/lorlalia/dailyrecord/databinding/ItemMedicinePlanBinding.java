/*
 * Binds the item_medicine_plan layout, a LinearLayout container, a time TextView and an ImageView
 * under a ConstraintLayout root, to typed fields. inflate creates the tree and hands the root to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ItemMedicinePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so calls specific to that class need no cast.
   */
  @NonNull
  public final LinearLayout medicineContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView zoomImg;

  private ItemMedicinePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout medicineContainer, @NonNull TextView timeText,
      @NonNull ImageView zoomImg) {
    this.rootView = rootView;
    this.medicineContainer = medicineContainer;
    this.timeText = timeText;
    this.zoomImg = zoomImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the new view, because LayoutInflater returns
    // the parent when it attaches. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medicine_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicinePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: a layout lacking only zoom_img passes the first two checks and breaks with id set
    // to zoom_img.
    missingId: {
      id = R.id.medicine_container;
      LinearLayout medicineContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicineContainer == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.zoom_img;
      ImageView zoomImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMedicinePlanBinding((ConstraintLayout) rootView, medicineContainer, timeText,
          zoomImg);
    }
    // Turns the ID left in id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
