/*
 * Binds the item_mood_list layout's ConstraintLayout root, an ImageView and two TextViews to typed
 * fields. inflate builds the tree and passes the root to bind. bind searches for the three
 * children in order and throws a NullPointerException naming the first absent ID. itemMoodParent
 * is the root itself, obtained by cast rather than by search.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

public final class ItemMoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMoodImg;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout itemMoodParent;

  @NonNull
  public final TextView moodContent;

  @NonNull
  public final TextView moodHappenTime;

  private ItemMoodListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemMoodImg,
      @NonNull ConstraintLayout itemMoodParent, @NonNull TextView moodContent,
      @NonNull TextView moodHappenTime) {
    this.rootView = rootView;
    this.itemMoodImg = itemMoodImg;
    this.itemMoodParent = itemMoodParent;
    this.moodContent = moodContent;
    this.moodHappenTime = moodHappenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root stays the inflated view and not the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If item_mood_img is found but mood_content is not, id holds mood_content when the block
    // breaks, and mood_happen_time is never searched.
    missingId: {
      id = R.id.item_mood_img;
      ImageView itemMoodImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMoodImg == null) {
        break missingId;
      }

      // No search happens here: the root is cast, so this step cannot break out, and id still
      // holds item_mood_img.
      ConstraintLayout itemMoodParent = (ConstraintLayout) rootView;

      id = R.id.mood_content;
      TextView moodContent = ViewBindings.findChildViewById(rootView, id);
      if (moodContent == null) {
        break missingId;
      }

      id = R.id.mood_happen_time;
      TextView moodHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (moodHappenTime == null) {
        break missingId;
      }

      // The first and third arguments are the same root view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemMoodListBinding((ConstraintLayout) rootView, itemMoodImg, itemMoodParent,
          moodContent, moodHappenTime);
    }
    // Converts the ID left in id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
