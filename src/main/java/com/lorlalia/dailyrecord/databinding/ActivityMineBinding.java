/*
 * Binds the six required views of activity_mine, whose root is a LinearLayout, into one object of
 * final fields. inflate creates the layout and passes its root to bind. bind looks up the ids in
 * field order and returns the binding only when all are present; otherwise it throws with the name
 * of the first absent id.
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
 * View binding for R.layout.activity_mine. Every row is required.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final TextView toUpdateBtn;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final TextView xiaoHongShu;

  /**
   * Only bind calls this, after every view was found, so no argument is null.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull TextView contactEmail, @NonNull TextView privacyBtn, @NonNull TextView toUpdateBtn, @NonNull TextView userProtocol, @NonNull TextView xiaoHongShu) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contactEmail = contactEmail;
    this.privacyBtn = privacyBtn;
    this.toUpdateBtn = toUpdateBtn;
    this.userProtocol = userProtocol;
    this.xiaoHongShu = xiaoHongShu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root is the inflated LinearLayout.
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: any failed lookup breaks out with id still set to
    // the id that failed, skipping the return.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.to_update_btn;
      TextView toUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (toUpdateBtn == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.xiao_hong_shu;
      TextView xiaoHongShu = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHongShu == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout's root is another
      // type.
      return new ActivityMineBinding((LinearLayout) rootView, backBtn, contactEmail, privacyBtn, toUpdateBtn, userProtocol, xiaoHongShu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if back_btn is present but contact_email is absent, bind stops at the second
    // check and the message names the contact_email resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
