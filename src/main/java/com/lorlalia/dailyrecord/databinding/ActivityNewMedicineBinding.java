/*
 * Binds the activity_new_medicine layout to one object whose public final fields point at its
 * EditText, TextView, ImageView, RadioButton, guideline and container views. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand its root to bind.
 * bind looks up every child by id in one fixed order and calls the private constructor only after
 * all lookups succeed. The first id that cannot be found ends the lookup and raises an exception
 * naming it, so a returned binding never has an unset field.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorlalia.dailyrecord.R;

public final class ActivityNewMedicineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; holds the same view that bind casts to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView baseUnitText;

  @NonNull
  public final EditText buyChannel;

  @NonNull
  public final TextView buyChannelLabel;

  @NonNull
  public final CardView cameraImg;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final EditText expiryTime;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is looked up and required here like any
   * visible child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText medicineName;

  @NonNull
  public final EditText medicineTip;

  @NonNull
  public final EditText packageCount;

  @NonNull
  public final TextView packageSizeText;

  /**
   * The radio buttons below are bound as separate fields in addition to this group; the binding
   * itself records no link between them.
   */
  @NonNull
  public final RadioGroup packageUnitGroup;

  @NonNull
  public final TextView packageUnitText;

  /**
   * Fields follow the alphabetical order of their names, so radio10 and radio11 come before
   * radio2; the constructor parameters and the lookups in bind keep that same order.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  @NonNull
  public final RadioButton radio8;

  @NonNull
  public final RadioButton radio9;

  @NonNull
  public final RadioButton radioBang;

  @NonNull
  public final RadioButton radioBox;

  @NonNull
  public final RadioButton radioPackage;

  @NonNull
  public final RadioButton radioPing;

  @NonNull
  public final TextView saveMedicineBtn;

  @NonNull
  public final TextView selectImgBtn;

  @NonNull
  public final ConstraintLayout showCoverUploadType;

  @NonNull
  public final EditText storeBaseAmount;

  @NonNull
  public final EditText storePackageAmount;

  @NonNull
  public final TextView takePhotoBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, so whatever view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to get an instance; the constructor only stores the
   * references it is given.
   */
  private ActivityNewMedicineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView baseUnitText, @NonNull EditText buyChannel,
      @NonNull TextView buyChannelLabel, @NonNull CardView cameraImg, @NonNull ImageView coverImg,
      @NonNull TextView expiryLabel, @NonNull EditText expiryTime,
      @NonNull FlexboxLayout flexboxLayout, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull EditText medicineName,
      @NonNull EditText medicineTip, @NonNull EditText packageCount,
      @NonNull TextView packageSizeText, @NonNull RadioGroup packageUnitGroup,
      @NonNull TextView packageUnitText, @NonNull RadioButton radio1, @NonNull RadioButton radio10,
      @NonNull RadioButton radio11, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull RadioButton radio6,
      @NonNull RadioButton radio7, @NonNull RadioButton radio8, @NonNull RadioButton radio9,
      @NonNull RadioButton radioBang, @NonNull RadioButton radioBox,
      @NonNull RadioButton radioPackage, @NonNull RadioButton radioPing,
      @NonNull TextView saveMedicineBtn, @NonNull TextView selectImgBtn,
      @NonNull ConstraintLayout showCoverUploadType, @NonNull EditText storeBaseAmount,
      @NonNull EditText storePackageAmount, @NonNull TextView takePhotoBtn,
      @NonNull TextView textView, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView tipLabel, @NonNull TextView titleText, @NonNull View view5) {
    // Arguments are matched by position only, so swapping two parameters of the same type, such as
    // two TextViews, would still compile but leave fields pointing at the wrong views.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseUnitText = baseUnitText;
    this.buyChannel = buyChannel;
    this.buyChannelLabel = buyChannelLabel;
    this.cameraImg = cameraImg;
    this.coverImg = coverImg;
    this.expiryLabel = expiryLabel;
    this.expiryTime = expiryTime;
    this.flexboxLayout = flexboxLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.medicineName = medicineName;
    this.medicineTip = medicineTip;
    this.packageCount = packageCount;
    this.packageSizeText = packageSizeText;
    this.packageUnitGroup = packageUnitGroup;
    this.packageUnitText = packageUnitText;
    this.radio1 = radio1;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radio8 = radio8;
    this.radio9 = radio9;
    this.radioBang = radioBang;
    this.radioBox = radioBox;
    this.radioPackage = radioPackage;
    this.radioPing = radioPing;
    this.saveMedicineBtn = saveMedicineBtn;
    this.selectImgBtn = selectImgBtn;
    this.showCoverUploadType = showCoverUploadType;
    this.storeBaseAmount = storeBaseAmount;
    this.storePackageAmount = storePackageAmount;
    this.takePhotoBtn = takePhotoBtn;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tipLabel = tipLabel;
    this.titleText = titleText;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout's root, not the parent that may have been passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityNewMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // is what bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_new_medicine, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // The view is already attached at this point when attachToParent is true; bind only reads it
    // and does not depend on attachment.
    return bind(root);
  }

  @NonNull
  public static ActivityNewMedicineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose view was
      // missing.
      id = R.id.back_btn;
      // The generic return type is inferred from the assignment, so a view of another class under
      // this id raises ClassCastException here instead of reaching the null check.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        // Leaving the labeled block skips every later lookup and goes straight to the error path;
        // no partial binding is ever built.
        break missingId;
      }

      id = R.id.base_unit_text;
      TextView baseUnitText = ViewBindings.findChildViewById(rootView, id);
      if (baseUnitText == null) {
        break missingId;
      }

      id = R.id.buy_channel;
      EditText buyChannel = ViewBindings.findChildViewById(rootView, id);
      if (buyChannel == null) {
        break missingId;
      }

      id = R.id.buy_channel_label;
      TextView buyChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyChannelLabel == null) {
        break missingId;
      }

      id = R.id.camera_img;
      CardView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.expiry_label;
      TextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = R.id.expiry_time;
      EditText expiryTime = ViewBindings.findChildViewById(rootView, id);
      if (expiryTime == null) {
        break missingId;
      }

      // Lookups run in this written order, so when several views are missing, the one reported is
      // the first in this sequence, not the first in the layout.
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      EditText medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.medicine_tip;
      EditText medicineTip = ViewBindings.findChildViewById(rootView, id);
      if (medicineTip == null) {
        break missingId;
      }

      id = R.id.package_count;
      EditText packageCount = ViewBindings.findChildViewById(rootView, id);
      if (packageCount == null) {
        break missingId;
      }

      id = R.id.package_size_text;
      TextView packageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (packageSizeText == null) {
        break missingId;
      }

      id = R.id.package_unit_group;
      RadioGroup packageUnitGroup = ViewBindings.findChildViewById(rootView, id);
      if (packageUnitGroup == null) {
        break missingId;
      }

      id = R.id.package_unit_text;
      TextView packageUnitText = ViewBindings.findChildViewById(rootView, id);
      if (packageUnitText == null) {
        break missingId;
      }

      // Example: if radio1 and radio10 are found but radio11 is absent, id is left at R.id.radio11
      // when the break runs, so the message ends with id/radio11 even if radio2 through radio9 are
      // missing as well.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio10;
      RadioButton radio10 = ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio7;
      RadioButton radio7 = ViewBindings.findChildViewById(rootView, id);
      if (radio7 == null) {
        break missingId;
      }

      id = R.id.radio8;
      RadioButton radio8 = ViewBindings.findChildViewById(rootView, id);
      if (radio8 == null) {
        break missingId;
      }

      id = R.id.radio9;
      RadioButton radio9 = ViewBindings.findChildViewById(rootView, id);
      if (radio9 == null) {
        break missingId;
      }

      id = R.id.radio_bang;
      RadioButton radioBang = ViewBindings.findChildViewById(rootView, id);
      if (radioBang == null) {
        break missingId;
      }

      id = R.id.radio_box;
      RadioButton radioBox = ViewBindings.findChildViewById(rootView, id);
      if (radioBox == null) {
        break missingId;
      }

      id = R.id.radio_package;
      RadioButton radioPackage = ViewBindings.findChildViewById(rootView, id);
      if (radioPackage == null) {
        break missingId;
      }

      id = R.id.radio_ping;
      RadioButton radioPing = ViewBindings.findChildViewById(rootView, id);
      if (radioPing == null) {
        break missingId;
      }

      id = R.id.save_medicine_btn;
      TextView saveMedicineBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveMedicineBtn == null) {
        break missingId;
      }

      id = R.id.select_img_btn;
      TextView selectImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectImgBtn == null) {
        break missingId;
      }

      // A nested ConstraintLayout is bound as a child like any other view; it is separate from the
      // root cast below.
      id = R.id.show_cover_upload_type;
      ConstraintLayout showCoverUploadType = ViewBindings.findChildViewById(rootView, id);
      if (showCoverUploadType == null) {
        break missingId;
      }

      id = R.id.store_base_amount;
      EditText storeBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (storeBaseAmount == null) {
        break missingId;
      }

      id = R.id.store_package_amount;
      EditText storePackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (storePackageAmount == null) {
        break missingId;
      }

      id = R.id.take_photo_btn;
      TextView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tip_label;
      TextView tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because view5 is a plain View, only the absence of this id can fail this step, never its
      // class.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view; throws ClassCastException if
      // the given root view is not a ConstraintLayout.
      return new ActivityNewMedicineBinding((ConstraintLayout) rootView, backBtn, baseUnitText,
          buyChannel, buyChannelLabel, cameraImg, coverImg, expiryLabel, expiryTime, flexboxLayout,
          guideline2, guideline3, linearLayout, linearLayout2, medicineName, medicineTip,
          packageCount, packageSizeText, packageUnitGroup, packageUnitText, radio1, radio10, radio11,
          radio2, radio3, radio4, radio5, radio6, radio7, radio8, radio9, radioBang, radioBox,
          radioPackage, radioPing, saveMedicineBtn, selectImgBtn, showCoverUploadType, storeBaseAmount,
          storePackageAmount, takePhotoBtn, textView, textView14, textView15, tipLabel, titleText,
          view5);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the missing view, for example ending in id/view5.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that callers get a failure instead of a binding with a
    // null field in place of a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
