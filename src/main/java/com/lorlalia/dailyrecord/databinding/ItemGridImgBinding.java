/*
 * Binds the item_grid_img layout, a ConstraintLayout root with two ImageViews, to typed fields.
 * inflate builds the tree and hands the root to bind. bind finds img_container and then
 * remove_img_btn, and throws a NullPointerException naming the first one it cannot find.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ItemGridImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView removeImgBtn;

  private ItemGridImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgContainer,
      @NonNull ImageView removeImgBtn) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.removeImgBtn = removeImgBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the new view rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if img_container exists but remove_img_btn does not, the second check breaks with
    // id still set to remove_img_btn, so the message names that view.
    missingId: {
      id = R.id.img_container;
      ImageView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.remove_img_btn;
      ImageView removeImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeImgBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGridImgBinding((ConstraintLayout) rootView, imgContainer, removeImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
