package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlalia.dailyrecord.R;

/**
 * Typed references for item_todo: the sliding row (itemContent) above its delete area.
 */
public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View changeBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final TextView todoContent;

  @NonNull
  public final FrameLayout todoDeleteContainer;

  @NonNull
  public final ImageView todoDeleteImg;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ItemTodoBinding(@NonNull FrameLayout rootView, @NonNull View changeBtn,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout itemContent,
      @NonNull ImageView repeatIcon, @NonNull TextView todoContent,
      @NonNull FrameLayout todoDeleteContainer, @NonNull ImageView todoDeleteImg) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.checkBox = checkBox;
    this.itemContent = itemContent;
    this.repeatIcon = repeatIcon;
    this.todoContent = todoContent;
    this.todoDeleteContainer = todoDeleteContainer;
    this.todoDeleteImg = todoDeleteImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_btn;
      View changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_content;
      // Later lookups still start from rootView, not from itemContent.
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.repeat_icon;
      ImageView repeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatIcon == null) {
        break missingId;
      }

      id = R.id.todo_content;
      TextView todoContent = ViewBindings.findChildViewById(rootView, id);
      if (todoContent == null) {
        break missingId;
      }

      id = R.id.todo_delete_container;
      FrameLayout todoDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (todoDeleteContainer == null) {
        break missingId;
      }

      id = R.id.todo_delete_img;
      ImageView todoDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (todoDeleteImg == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new ItemTodoBinding((FrameLayout) rootView, changeBtn, checkBox, itemContent,
          repeatIcon, todoContent, todoDeleteContainer, todoDeleteImg);
    }
    // id is the one left by the break, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
