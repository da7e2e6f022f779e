/*
 * Binds the item_drink_timeline layout's root and four child views to typed fields. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. Lookups run in field order, and the first absent view ends the search with a
 * NullPointerException naming its ID. timelineItemRoot is the root itself rather than a found
 * child, so it and getRoot return the same ConstraintLayout.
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

public final class ItemDrinkTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timelineAmount;

  @NonNull
  public final ImageView timelineDot;

  @NonNull
  public final ConstraintLayout timelineItemRoot;

  @NonNull
  public final TextView timelineTime;

  @NonNull
  public final TextView timelineTotal;

  private ItemDrinkTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timelineAmount, @NonNull ImageView timelineDot,
      @NonNull ConstraintLayout timelineItemRoot, @NonNull TextView timelineTime,
      @NonNull TextView timelineTotal) {
    this.rootView = rootView;
    this.timelineAmount = timelineAmount;
    this.timelineDot = timelineDot;
    this.timelineItemRoot = timelineItemRoot;
    this.timelineTime = timelineTime;
    this.timelineTotal = timelineTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root stays the inflated view rather than the parent that
    // LayoutInflater returns when it attaches. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drink_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If timeline_amount and timeline_dot are found but timeline_time is not, id holds
    // timeline_time at the break, and the message names it.
    missingId: {
      id = R.id.timeline_amount;
      TextView timelineAmount = ViewBindings.findChildViewById(rootView, id);
      if (timelineAmount == null) {
        break missingId;
      }

      id = R.id.timeline_dot;
      ImageView timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      // Taken straight from the root by cast, with no lookup, so this step cannot break out. This
      // field and rootView end up as one object, and id still holds timeline_dot at this point.
      ConstraintLayout timelineItemRoot = (ConstraintLayout) rootView;

      id = R.id.timeline_time;
      TextView timelineTime = ViewBindings.findChildViewById(rootView, id);
      if (timelineTime == null) {
        break missingId;
      }

      id = R.id.timeline_total;
      TextView timelineTotal = ViewBindings.findChildViewById(rootView, id);
      if (timelineTotal == null) {
        break missingId;
      }

      // The first and third arguments are the same root view.
      return new ItemDrinkTimelineBinding((ConstraintLayout) rootView, timelineAmount, timelineDot,
          timelineItemRoot, timelineTime, timelineTotal);
    }
    // Converts the ID left in id into a readable name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
