package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handle on the views of R.layout.page_todo plus the bound vm variable, which
 * fragment_record hands down to this included page.
 */
public abstract class PageTodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageAddTodoBtn;

  @NonNull
  public final RecyclerView pageTodoList;

  @NonNull
  public final TextView pageTodoOverviewText;

  @NonNull
  public final ProgressBar pageTodoProgress;

  @Bindable
  protected MainVM mVm;

  protected PageTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageAddTodoBtn, RecyclerView pageTodoList, TextView pageTodoOverviewText,
      ProgressBar pageTodoProgress) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    // The views arrive already resolved from the subclass's slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageAddTodoBtn = pageAddTodoBtn;
    this.pageTodoList = pageTodoList;
    this.pageTodoOverviewText = pageTodoOverviewText;
    this.pageTodoProgress = pageTodoProgress;
  }

  /**
   * The subclass stores vm, marks it dirty and schedules a rebind; null is accepted and hides the
   * empty hint on the next pass.
   */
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
    // The non-deprecated three-argument overload reaches this method with DataBindingUtil's
    // default component.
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
    // The cast relies on the runtime creating a PageTodoBinding subclass for page_todo.
    return (PageTodoBinding)bind(component, view, R.layout.page_todo);
  }
}
