/*
 * Declares the typed view holder for the fragment_sui_sui layout, with one final field per view
 * that has an id plus the bound SuiVM variable kept in mVm. The protected constructor receives
 * every view already located and only stores it, so the subclass that finds the views decides
 * which array slot feeds which field. The static inflate overloads inflate
 * R.layout.fragment_sui_sui through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. The overloads that take no component forward DataBindingUtil's
 * default component. setVm is abstract, so storing the variable and scheduling a rebind belong to
 * the concrete subclass, while getVm only reads the stored field.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexboxLayout;
import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.viewModel.SuiVM;

public abstract class FragmentSuiSuiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addImgGrid;

  @NonNull
  public final CardView addSuiBtn;

  @NonNull
  public final ConstraintLayout addSuiDialog;

  @NonNull
  public final TextView allFilter;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView enterDitBtn;

  @NonNull
  public final CardView filterView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ProgressBar getAllLoading;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView hideDialogBtn;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout imgShowView;

  /**
   * Holds the generated binding of the included loading layout rather than a raw view; the
   * subclass builds it with LoadingViewBinding.bind from the view in its slot 2.
   */
  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView rangeDateText;

  @NonNull
  public final TextView sevenFilter;

  @NonNull
  public final View shadowView;

  @NonNull
  public final EditText suiSuiEdit;

  @NonNull
  public final RecyclerView suiSuiList;

  @NonNull
  public final FlexboxLayout tagArea;

  @NonNull
  public final LinearLayout tagLibraryBtn;

  @NonNull
  public final TextView tagLibraryCancelBtn;

  @NonNull
  public final ImageView tagLibraryClose;

  @NonNull
  public final TextView tagLibraryConfirmBtn;

  @NonNull
  public final ConstraintLayout tagLibraryDialog;

  @NonNull
  public final Guideline tagLibraryGuideline;

  @NonNull
  public final EditText tagLibraryInput;

  @NonNull
  public final LinearLayout tagLibraryInputRow;

  @NonNull
  public final RecyclerView tagLibraryList;

  @NonNull
  public final View tagLibraryShadow;

  @NonNull
  public final TextView tagLibraryShowAddBtn;

  @NonNull
  public final TextView tagLibraryTitle;

  @NonNull
  public final Barrier tagLibraryTopBarrier;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView thirtyFilter;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final CardView tipToast;

  @NonNull
  public final TextView todayFilter;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Written by the subclass's setVm and stays null until a view model is supplied; getVm returns
   * it as is.
   */
  @Bindable
  protected SuiVM mVm;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass must pass its
   * slots in exactly this sequence; the fields are final, so no view can be swapped after
   * construction.
   */
  protected FragmentSuiSuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addImgGrid, CardView addSuiBtn, ConstraintLayout addSuiDialog, TextView allFilter,
      ImageView emptyView, ImageView enterDitBtn, CardView filterView, TextView finishBtn,
      ProgressBar getAllLoading, Guideline guideline2, ImageView hideDialogBtn,
      ImageView imageView12, ConstraintLayout imgShowView, LoadingViewBinding loadingView,
      PhotoView photoView, TextView rangeDateText, TextView sevenFilter, View shadowView,
      EditText suiSuiEdit, RecyclerView suiSuiList, FlexboxLayout tagArea, LinearLayout tagLibraryBtn,
      TextView tagLibraryCancelBtn, ImageView tagLibraryClose, TextView tagLibraryConfirmBtn,
      ConstraintLayout tagLibraryDialog, Guideline tagLibraryGuideline, EditText tagLibraryInput,
      LinearLayout tagLibraryInputRow, RecyclerView tagLibraryList, View tagLibraryShadow,
      TextView tagLibraryShowAddBtn, TextView tagLibraryTitle, Barrier tagLibraryTopBarrier,
      TextView textViewTitle, TextView thirtyFilter, TextView tipContent, CardView tipToast,
      TextView todayFilter, ConstraintLayout topBar) {
    // Hands the component, the root and the observer slot count to ViewDataBinding, which sizes
    // its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgGrid = addImgGrid;
    this.addSuiBtn = addSuiBtn;
    this.addSuiDialog = addSuiDialog;
    this.allFilter = allFilter;
    this.emptyView = emptyView;
    this.enterDitBtn = enterDitBtn;
    this.filterView = filterView;
    this.finishBtn = finishBtn;
    this.getAllLoading = getAllLoading;
    this.guideline2 = guideline2;
    this.hideDialogBtn = hideDialogBtn;
    this.imageView12 = imageView12;
    this.imgShowView = imgShowView;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.rangeDateText = rangeDateText;
    this.sevenFilter = sevenFilter;
    this.shadowView = shadowView;
    this.suiSuiEdit = suiSuiEdit;
    this.suiSuiList = suiSuiList;
    this.tagArea = tagArea;
    this.tagLibraryBtn = tagLibraryBtn;
    this.tagLibraryCancelBtn = tagLibraryCancelBtn;
    this.tagLibraryClose = tagLibraryClose;
    this.tagLibraryConfirmBtn = tagLibraryConfirmBtn;
    this.tagLibraryDialog = tagLibraryDialog;
    this.tagLibraryGuideline = tagLibraryGuideline;
    this.tagLibraryInput = tagLibraryInput;
    this.tagLibraryInputRow = tagLibraryInputRow;
    this.tagLibraryList = tagLibraryList;
    this.tagLibraryShadow = tagLibraryShadow;
    this.tagLibraryShowAddBtn = tagLibraryShowAddBtn;
    this.tagLibraryTitle = tagLibraryTitle;
    this.tagLibraryTopBarrier = tagLibraryTopBarrier;
    this.textViewTitle = textViewTitle;
    this.thirtyFilter = thirtyFilter;
    this.tipContent = tipContent;
    this.tipToast = tipToast;
    this.todayFilter = todayFilter;
    this.topBar = topBar;
  }

  /**
   * Abstract so that the concrete subclass both stores the value in mVm and marks its bindings
   * dirty; passing null removes the view model, and the next pass then sets the tip text to null.
   */
  public abstract void setVm(@Nullable SuiVM vm);

  @Nullable
  public SuiVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; when attachToRoot is true, LayoutInflater adds the inflated tree
   * to root.
   */
  @NonNull
  public static FragmentSuiSuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuiSuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's component; the result is the binding
    // generated for this layout, typed as this class.
    return ViewDataBinding.<FragmentSuiSuiBinding>inflateInternal(inflater, R.layout.fragment_sui_sui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuiSuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuiSuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSuiSuiBinding>inflateInternal(inflater, R.layout.fragment_sui_sui, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sui_sui instead of inflating it again.
   */
  public static FragmentSuiSuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuiSuiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against R.layout.fragment_sui_sui; the cast assumes the
    // view came from that layout.
    return (FragmentSuiSuiBinding)bind(component, view, R.layout.fragment_sui_sui);
  }
}
