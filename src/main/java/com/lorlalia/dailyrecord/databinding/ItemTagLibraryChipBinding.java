/*
 * Binds a FrameLayout chip from R.layout.item_tag_library_chip to its label and its delete button.
 * inflate creates the view without attaching it, adds it to the parent only if asked, and then
 * bind finds both children by id. bind throws if either child is missing, so a returned binding
 * always holds both.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

/**
 * Fixed after construction; instances come only from inflate or bind, because the constructor is
 * private.
 */
public final class ItemTagLibraryChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tagDeleteBtn;

  @NonNull
  public final TextView tagText;

  private ItemTagLibraryChipBinding(@NonNull FrameLayout rootView, @NonNull TextView tagDeleteBtn, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagDeleteBtn = tagDeleteBtn;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagLibraryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagLibraryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView rather than passed to the inflater.
    View root = inflater.inflate(R.layout.item_tag_library_chip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagLibraryChipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tag_delete_btn;
      TextView tagDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemTagLibraryChipBinding((FrameLayout) rootView, tagDeleteBtn, tagText);
    }
    // Example: if tag_text is absent, id still holds R.id.tag_text, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
