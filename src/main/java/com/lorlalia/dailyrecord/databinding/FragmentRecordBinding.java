/*
 * Holds typed references to every view with an id in the fragment_record layout, four nested
 * bindings for its page sections, and a bindable MainVM slot. It also provides static factories
 * that inflate fragment_record or attach to an existing view. The inflate and bind overloads
 * follow one path: the short forms add DataBindingUtil.getDefaultComponent(), and the long forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_record. View
 * fields are final and set once by the protected constructor. Only mVm can change afterwards,
 * through the abstract setVm, and getVm reads it back.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.view.custom.DrinkProgressView;
import com.lorlalia.dailyrecord.view.custom.ScaleView;
import com.lorlalia.dailyrecord.viewModel.MainVM;

public abstract class FragmentRecordBinding extends ViewDataBinding {

    @Bindable
    protected MainVM mVm;

    @NonNull
    public final TextView addCustomDateBtn;

    @NonNull
    public final TextView addProgress;

    @NonNull
    public final CardView addTodoBtn;

    @NonNull
    public final ConstraintLayout addTodoDialog;

    @NonNull
    public final RecyclerView allFoodList;

    /**
     * This is one of nine RadioButton fields (beans, collect, cuisine, drink, fruit, meat, milk,
     * other, vegetable). Each is a separate reference, so any handling shared among them has to be
     * written for each one.
     */
    @NonNull
    public final RadioButton beansBtn;

    @NonNull
    public final TextView beiZhuText;

    /**
     * Each meal slot is a pair made of a LinearLayout container and a ConstraintLayout item,
     * repeated below for lunch, dinner and midnight. Because the four pairs are separate fields
     * rather than a collection, a change to one slot's handling must be repeated for the others by
     * hand.
     */
    @NonNull
    public final LinearLayout breakfastContainer;

    @NonNull
    public final ConstraintLayout breakfastItem;

    /**
     * CalendarLayout and CalendarView come from the com.haibin.calendarview library, not
     * android.widget. Their API is that library's, not the platform CalendarView's.
     */
    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView canText;

    @NonNull
    public final RadioButton collectBtn;

    @NonNull
    public final TextView confirmAddTodoBtn;

    @NonNull
    public final TextView confirmCustomBtn;

    @NonNull
    public final CardView confirmDrinkBtn;

    @NonNull
    public final TextView confirmKnowBtn;

    @NonNull
    public final CardView confirmMoodBtn;

    @NonNull
    public final RadioButton cuisineBtn;

    @NonNull
    public final TextView currDrinkProgressText;

    @NonNull
    public final TextView currYearMonth;

    @NonNull
    public final LinearLayout customDateArea;

    /**
     * A FlexboxLayout from com.google.android.flexbox, not a platform layout, so its child
     * arrangement follows that library's attributes.
     */
    @NonNull
    public final FlexboxLayout customDateContainer;

    @NonNull
    public final EditText customEdit;

    @NonNull
    public final ConstraintLayout customFoodDialog;

    @NonNull
    public final LinearLayout dinnerContainer;

    @NonNull
    public final ConstraintLayout dinnerItem;

    @NonNull
    public final RadioButton drinkBtn;

    @NonNull
    public final CardView drinkMoreBtn;

    /**
     * Typed as the app's own DrinkProgressView, so its own methods can be called without a cast.
     */
    @NonNull
    public final DrinkProgressView drinkProgressView;

    @NonNull
    public final ConstraintLayout drinkStatusView;

    @NonNull
    public final ConstraintLayout drinkWaterDialog;

    @NonNull
    public final TextView endDateBtn;

    @NonNull
    public final ImageView foodFlagImg;

    @NonNull
    public final RadioGroup foodRadioGroup;

    @NonNull
    public final HorizontalScrollView foodRadioParent;

    @NonNull
    public final ConstraintLayout foodSelectView;

    @NonNull
    public final Spinner foodTypeSpinner;

    @NonNull
    public final RadioButton fruitBtn;

    @NonNull
    public final TextView hasCheckText;

    @NonNull
    public final ImageView hideFoodViewBtn;

    /**
     * The thirteen fields named imageView… are distinct fields, not an array. They are ordered as
     * strings, which is why imageView10 sits between imageView1 and imageView2, and imageView23
     * and imageView235 follow imageView2.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imageView235;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final LinearLayout lunchContainer;

    @NonNull
    public final ConstraintLayout lunchItem;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RadioButton meatBtn;

    @NonNull
    public final LinearLayout midnightContainer;

    @NonNull
    public final ConstraintLayout midnightItem;

    @NonNull
    public final RadioButton milkBtn;

    @NonNull
    public final ImageView moodConfirmImg;

    @NonNull
    public final EditText moodEdit;

    @NonNull
    public final RecyclerView moodList;

    @NonNull
    public final ConstraintLayout moodRecordDialog;

    @NonNull
    public final TextView moodSelectText;

    @NonNull
    public final TabLayout moodTablayout;

    /**
     * ViewPager2 from androidx.viewpager2. This class only stores it next to moodTablayout, so any
     * link between the two has to be made in code, for example with TabLayoutMediator.
     */
    @NonNull
    public final ViewPager2 moodViewpage;

    @NonNull
    public final TextView nullTodoView;

    @NonNull
    public final RadioButton otherBtn;

    @NonNull
    public final ScrollView pageAll;

    @NonNull
    public final FrameLayout pageContainer;

    /**
     * This is a binding for an included layout rather than a View. Its views are reached as
     * pageDrink's own fields, and pageFood, pageMood and pageTodo work the same way.
     */
    @NonNull
    public final PageDrinkBinding pageDrink;

    @NonNull
    public final PageFoodBinding pageFood;

    @NonNull
    public final PageMoodBinding pageMood;

    @NonNull
    public final PageTodoBinding pageTodo;

    /**
     * recordTab0 through recordTab4 are five fields counted from 0, while weekDay1 through
     * weekDay7 count from 1. Code that picks one by index must map the index to a field itself,
     * since neither set is an array.
     */
    @NonNull
    public final TextView recordTab0;

    @NonNull
    public final TextView recordTab1;

    @NonNull
    public final TextView recordTab2;

    @NonNull
    public final TextView recordTab3;

    @NonNull
    public final TextView recordTab4;

    @NonNull
    public final LinearLayout recordTabContainer;

    @NonNull
    public final TextView reduceProgress;

    @NonNull
    public final LinearLayout repeatArea;

    @NonNull
    public final TextView repeatCustomBtn;

    @NonNull
    public final TextView repeatDailyBtn;

    @NonNull
    public final LinearLayout repeatTypeArea;

    @NonNull
    public final TextView repeatWeeklyBtn;

    @NonNull
    public final ScaleView scaleView;

    @NonNull
    public final ConstraintLayout searchDialog;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RecyclerView searchResultList;

    @NonNull
    public final RecyclerView selectFoodList;

    @NonNull
    public final ImageView settingBtn;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView showCustomFoodDialog;

    @NonNull
    public final TextView showMoodBtn;

    @NonNull
    public final TextView showSearchBtn;

    @NonNull
    public final SwitchCompat switchRepeat;

    @NonNull
    public final ConstraintLayout targetFinishDialog;

    @NonNull
    public final TextView textDrink;

    @NonNull
    public final TextView textEditTodo;

    @NonNull
    public final TextView textFood;

    @NonNull
    public final TextView textMood;

    @NonNull
    public final TextView textTodo;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * textView43 and textView5 are distinct from textview5 with a lower-case v. All three exist,
     * so a typo between textView5 and textview5 still compiles and silently touches the other
     * view.
     */
    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textview5;

    @NonNull
    public final TextView tipContent;

    /**
     * tipToast is a CardView field, not an android.widget.Toast, so it is shown or hidden through
     * ordinary View calls.
     */
    @NonNull
    public final CardView tipToast;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final CardView todayBtn;

    @NonNull
    public final EditText todoEdit;

    @NonNull
    public final RecyclerView todoList;

    @NonNull
    public final RadioButton vegetableBtn;

    /**
     * Seven separate TextViews numbered 1 to 7, alongside weekDaysContainer. Updating all of them
     * means naming each field, since no array or list holds them.
     */
    @NonNull
    public final TextView weekDay1;

    @NonNull
    public final TextView weekDay2;

    @NonNull
    public final TextView weekDay3;

    @NonNull
    public final TextView weekDay4;

    @NonNull
    public final TextView weekDay5;

    @NonNull
    public final TextView weekDay6;

    @NonNull
    public final TextView weekDay7;

    @NonNull
    public final LinearLayout weekDaysContainer;

    /**
     * Parameters follow field names sorted case-sensitively, which is why textview5 comes after
     * textViewTitle. They are matched only by position; with dozens of TextViews, two swapped
     * arguments of the same type still compile but wire the wrong views. The four nested page
     * bindings are passed in the same sorted order as the views. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addCustomDateBtn, TextView addProgress, CardView addTodoBtn,
        ConstraintLayout addTodoDialog, RecyclerView allFoodList, RadioButton beansBtn,
        TextView beiZhuText, LinearLayout breakfastContainer, ConstraintLayout breakfastItem,
        CalendarLayout calendarLayout, CalendarView calendarView, TextView canText,
        RadioButton collectBtn, TextView confirmAddTodoBtn, TextView confirmCustomBtn,
        CardView confirmDrinkBtn, TextView confirmKnowBtn, CardView confirmMoodBtn,
        RadioButton cuisineBtn, TextView currDrinkProgressText, TextView currYearMonth,
        LinearLayout customDateArea, FlexboxLayout customDateContainer, EditText customEdit,
        ConstraintLayout customFoodDialog, LinearLayout dinnerContainer, ConstraintLayout dinnerItem,
        RadioButton drinkBtn, CardView drinkMoreBtn, DrinkProgressView drinkProgressView,
        ConstraintLayout drinkStatusView, ConstraintLayout drinkWaterDialog, TextView endDateBtn,
        ImageView foodFlagImg, RadioGroup foodRadioGroup, HorizontalScrollView foodRadioParent,
        ConstraintLayout foodSelectView, Spinner foodTypeSpinner, RadioButton fruitBtn,
        TextView hasCheckText, ImageView hideFoodViewBtn, ImageView imageView, ImageView imageView1,
        ImageView imageView10, ImageView imageView2, ImageView imageView23, ImageView imageView235,
        ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
        ImageView imageView7, ImageView imageView8, ImageView imageView9, LinearLayout lunchContainer,
        ConstraintLayout lunchItem, ConstraintLayout main, RadioButton meatBtn,
        LinearLayout midnightContainer, ConstraintLayout midnightItem, RadioButton milkBtn,
        ImageView moodConfirmImg, EditText moodEdit, RecyclerView moodList,
        ConstraintLayout moodRecordDialog, TextView moodSelectText, TabLayout moodTablayout,
        ViewPager2 moodViewpage, TextView nullTodoView, RadioButton otherBtn, ScrollView pageAll,
        FrameLayout pageContainer, PageDrinkBinding pageDrink, PageFoodBinding pageFood,
        PageMoodBinding pageMood, PageTodoBinding pageTodo, TextView recordTab0, TextView recordTab1,
        TextView recordTab2, TextView recordTab3, TextView recordTab4,
        LinearLayout recordTabContainer, TextView reduceProgress, LinearLayout repeatArea,
        TextView repeatCustomBtn, TextView repeatDailyBtn, LinearLayout repeatTypeArea,
        TextView repeatWeeklyBtn, ScaleView scaleView, ConstraintLayout searchDialog,
        EditText searchEdit, RecyclerView searchResultList, RecyclerView selectFoodList,
        ImageView settingBtn, View shadowView, TextView showCustomFoodDialog, TextView showMoodBtn,
        TextView showSearchBtn, SwitchCompat switchRepeat, ConstraintLayout targetFinishDialog,
        TextView textDrink, TextView textEditTodo, TextView textFood, TextView textMood,
        TextView textTodo, TextView textView, TextView textView1, TextView textView2,
        TextView textView3, TextView textView4, TextView textView43, TextView textView5,
        TextView textView6, TextView textView8, TextView textViewTitle, TextView textview5,
        TextView tipContent, CardView tipToast, RelativeLayout titleBar, CardView todayBtn,
        EditText todoEdit, RecyclerView todoList, RadioButton vegetableBtn, TextView weekDay1,
        TextView weekDay2, TextView weekDay3, TextView weekDay4, TextView weekDay5, TextView weekDay6,
        TextView weekDay7, LinearLayout weekDaysContainer) {
        // The super call must come first, before any field assignment, as Java requires; the base
        // class sets up the root and component before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCustomDateBtn = addCustomDateBtn;
        this.addProgress = addProgress;
        this.addTodoBtn = addTodoBtn;
        this.addTodoDialog = addTodoDialog;
        this.allFoodList = allFoodList;
        this.beansBtn = beansBtn;
        this.beiZhuText = beiZhuText;
        this.breakfastContainer = breakfastContainer;
        this.breakfastItem = breakfastItem;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.canText = canText;
        this.collectBtn = collectBtn;
        this.confirmAddTodoBtn = confirmAddTodoBtn;
        this.confirmCustomBtn = confirmCustomBtn;
        this.confirmDrinkBtn = confirmDrinkBtn;
        this.confirmKnowBtn = confirmKnowBtn;
        this.confirmMoodBtn = confirmMoodBtn;
        this.cuisineBtn = cuisineBtn;
        this.currDrinkProgressText = currDrinkProgressText;
        this.currYearMonth = currYearMonth;
        this.customDateArea = customDateArea;
        this.customDateContainer = customDateContainer;
        this.customEdit = customEdit;
        this.customFoodDialog = customFoodDialog;
        this.dinnerContainer = dinnerContainer;
        this.dinnerItem = dinnerItem;
        this.drinkBtn = drinkBtn;
        this.drinkMoreBtn = drinkMoreBtn;
        this.drinkProgressView = drinkProgressView;
        this.drinkStatusView = drinkStatusView;
        this.drinkWaterDialog = drinkWaterDialog;
        this.endDateBtn = endDateBtn;
        this.foodFlagImg = foodFlagImg;
        this.foodRadioGroup = foodRadioGroup;
        this.foodRadioParent = foodRadioParent;
        this.foodSelectView = foodSelectView;
        this.foodTypeSpinner = foodTypeSpinner;
        this.fruitBtn = fruitBtn;
        this.hasCheckText = hasCheckText;
        this.hideFoodViewBtn = hideFoodViewBtn;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.imageView2 = imageView2;
        this.imageView23 = imageView23;
        this.imageView235 = imageView235;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.lunchContainer = lunchContainer;
        this.lunchItem = lunchItem;
        this.main = main;
        this.meatBtn = meatBtn;
        this.midnightContainer = midnightContainer;
        this.midnightItem = midnightItem;
        this.milkBtn = milkBtn;
        this.moodConfirmImg = moodConfirmImg;
        this.moodEdit = moodEdit;
        this.moodList = moodList;
        this.moodRecordDialog = moodRecordDialog;
        this.moodSelectText = moodSelectText;
        this.moodTablayout = moodTablayout;
        this.moodViewpage = moodViewpage;
        this.nullTodoView = nullTodoView;
        this.otherBtn = otherBtn;
        this.pageAll = pageAll;
        this.pageContainer = pageContainer;
        this.pageDrink = pageDrink;
        this.pageFood = pageFood;
        this.pageMood = pageMood;
        this.pageTodo = pageTodo;
        this.recordTab0 = recordTab0;
        this.recordTab1 = recordTab1;
        this.recordTab2 = recordTab2;
        this.recordTab3 = recordTab3;
        this.recordTab4 = recordTab4;
        this.recordTabContainer = recordTabContainer;
        this.reduceProgress = reduceProgress;
        this.repeatArea = repeatArea;
        this.repeatCustomBtn = repeatCustomBtn;
        this.repeatDailyBtn = repeatDailyBtn;
        this.repeatTypeArea = repeatTypeArea;
        this.repeatWeeklyBtn = repeatWeeklyBtn;
        this.scaleView = scaleView;
        this.searchDialog = searchDialog;
        this.searchEdit = searchEdit;
        this.searchResultList = searchResultList;
        this.selectFoodList = selectFoodList;
        this.settingBtn = settingBtn;
        this.shadowView = shadowView;
        this.showCustomFoodDialog = showCustomFoodDialog;
        this.showMoodBtn = showMoodBtn;
        this.showSearchBtn = showSearchBtn;
        this.switchRepeat = switchRepeat;
        this.targetFinishDialog = targetFinishDialog;
        this.textDrink = textDrink;
        this.textEditTodo = textEditTodo;
        this.textFood = textFood;
        this.textMood = textMood;
        this.textTodo = textTodo;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView43 = textView43;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textViewTitle = textViewTitle;
        this.textview5 = textview5;
        this.tipContent = tipContent;
        this.tipToast = tipToast;
        this.titleBar = titleBar;
        this.todayBtn = todayBtn;
        this.todoEdit = todoEdit;
        this.todoList = todoList;
        this.vegetableBtn = vegetableBtn;
        this.weekDay1 = weekDay1;
        this.weekDay2 = weekDay2;
        this.weekDay3 = weekDay3;
        this.weekDay4 = weekDay4;
        this.weekDay5 = weekDay5;
        this.weekDay6 = weekDay6;
        this.weekDay7 = weekDay7;
        this.weekDaysContainer = weekDaysContainer;
    }

    public abstract void setVm(@Nullable MainVM vm);

    @Nullable
    public MainVM getVm() {
        // Returns the last model stored in mVm, or null if none has been set.
        return mVm;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default binding component, so callers with no custom
        // component use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, root only contributes
        // layout parameters, matching LayoutInflater.inflate.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below, so the result carries no
        // container layout parameters until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null as parent and false for attachToRoot; the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
    }

    public static FragmentRecordBinding bind(@NonNull View view) {
        // Attaches to a view tree that is already inflated, instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_record; the layout id passed along selects
        // the binding for that layout.
        return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
    }
}
