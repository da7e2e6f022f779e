package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.viewModel.MainVM;

/**
 * Typed handle on the views of R.layout.page_todo, plus one variable, vm, whose nullViewVisible
 * drives the empty view.
 */
public abstract class PageTodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageAddTodoBtn;

  @NonNull
  public final TextView pageNullTodoView;

  @NonNull
  public final ImageView pageTodoIcon;

  @NonNull
  public final RecyclerView pageTodoList;

  @NonNull
  public final LinearLayout pageTodoOverview;

  @NonNull
  public final TextView pageTodoOverviewText;

  @NonNull
  public final ProgressBar pageTodoProgress;

  @NonNull
  public final TextView pageTodoTitle;

  @Bindable
  protected MainVM mVm;

  protected PageTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageAddTodoBtn, TextView pageNullTodoView, ImageView pageTodoIcon,
      RecyclerView pageTodoList, LinearLayout pageTodoOverview, TextView pageTodoOverviewText,
      ProgressBar pageTodoProgress, TextView pageTodoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageAddTodoBtn = pageAddTodoBtn;
    this.pageNullTodoView = pageNullTodoView;
    this.pageTodoIcon = pageTodoIcon;
    this.pageTodoList = pageTodoList;
    this.pageTodoOverview = pageTodoOverview;
    this.pageTodoOverviewText = pageTodoOverviewText;
    this.pageTodoProgress = pageTodoProgress;
    this.pageTodoTitle = pageTodoTitle;
  }

  public abstract void setVm(@Nullable MainVM vm);

  @Nullable
  public MainVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTodoBinding>inflateInternal(inflater, R.layout.page_todo, root, attachToRoot, component);
  }

  @NonNull
  public static PageTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTodoBinding>inflateInternal(inflater, R.layout.page_todo, null, false, component);
  }

  public static PageTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageTodoBinding)bind(component, view, R.layout.page_todo);
  }
}
