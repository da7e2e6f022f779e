/*
 * Wraps one inflated wheel-option row so callers reach its index label, remove icon and option
 * text through typed fields instead of repeated lookups. Both inflate overloads inflate without
 * attaching, add the row to the parent when asked, then hand the root to bind. bind resolves the
 * three children by id and fails at once if any of them is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

/**
 * View binding for R.layout.item_wheel_section, one row of the wheel's options.
 */
public final class ItemWheelSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final TextView sectionStr;

  private ItemWheelSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView itemIndex, @NonNull ImageView removeBtn, @NonNull TextView sectionStr) {
    this.rootView = rootView;
    this.itemIndex = itemIndex;
    this.removeBtn = removeBtn;
    this.sectionStr = sectionStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params. The row
    // is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wheel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order. The first missing view breaks out with id still
    // holding that view's id, so the exception names exactly the one that is absent.
    missingId: {
      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.section_str;
      TextView sectionStr = ViewBindings.findChildViewById(rootView, id);
      if (sectionStr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemWheelSectionBinding((LinearLayout) rootView, itemIndex, removeBtn, sectionStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
