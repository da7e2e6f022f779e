/*
 * Holds typed references to the id-bearing views of the page_mood layout: an icon and title, an
 * overview with its text, a distribution container, a RecyclerView list, and a TextView named
 * pageShowMoodBtn. It also offers static factories that inflate that layout or wrap an existing
 * view. It declares no binding variables or setters, so the views are only exposed, not filled
 * from a model.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlalia.dailyrecord.R;

public abstract class PageMoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageMoodDistContainer;

  @NonNull
  public final ImageView pageMoodIcon;

  @NonNull
  public final RecyclerView pageMoodList;

  @NonNull
  public final LinearLayout pageMoodOverview;

  @NonNull
  public final TextView pageMoodOverviewText;

  @NonNull
  public final TextView pageMoodTitle;

  @NonNull
  public final TextView pageShowMoodBtn;

  /**
   * A subclass passes these views in parameter order from its bindings array, so reordering them
   * means its cast list must change to match.
   */
  protected PageMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageMoodDistContainer, ImageView pageMoodIcon, RecyclerView pageMoodList,
      LinearLayout pageMoodOverview, TextView pageMoodOverviewText, TextView pageMoodTitle,
      TextView pageShowMoodBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageMoodDistContainer = pageMoodDistContainer;
    this.pageMoodIcon = pageMoodIcon;
    this.pageMoodList = pageMoodList;
    this.pageMoodOverview = pageMoodOverview;
    this.pageMoodOverviewText = pageMoodOverviewText;
    this.pageMoodTitle = pageMoodTitle;
    this.pageShowMoodBtn = pageShowMoodBtn;
  }

  /**
   * With attachToRoot false, the given root only provides layout parameters, and the caller adds
   * the returned root view.
   */
  @NonNull
  public static PageMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageMoodBinding>inflateInternal(inflater, R.layout.page_mood, root, attachToRoot, component);
  }

  @NonNull
  public static PageMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMoodBinding>inflateInternal(inflater, R.layout.page_mood, null, false, component);
  }

  /**
   * Wraps a view that already holds the page_mood layout, using the default binding component.
   */
  public static PageMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageMoodBinding)bind(component, view, R.layout.page_mood);
  }
}
