package com.lorlalia.dailyrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.BR;

/**
 * Every slot index cast in the private constructor must be one that sIncludes, sViewsWithIds or
 * the root and tagged views in slots 0 to 7 fill; a slot holding a different view type than its
 * cast would throw ClassCastException at inflation.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    /**
     * Describes the layouts included inside the view at slot 1: the i-th name is inflated into the
     * i-th slot of the second array with the i-th layout resource, so page_todo lands in slot 8
     * and page_mood in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource ID to its slot so mapBindings can store views that have an ID but no
     * binding expression; the slots run 12 through 133 with no gap, leaving 0 to 11 for the root,
     * the tagged views and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 134 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor; slot 133 is the last valid index.
        sIncludes = new ViewDataBinding.IncludedLayouts(134);
        // The three arrays are parallel: for each of the four names there is one target slot and
        // one layout resource, all placed under parent slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"page_todo", "page_food", "page_drink", "page_mood"},
            new int[] {8, 9, 10, 11},
            new int[] {com.lorlalia.dailyrecord.R.layout.page_todo,
                com.lorlalia.dailyrecord.R.layout.page_food,
                com.lorlalia.dailyrecord.R.layout.page_drink,
                com.lorlalia.dailyrecord.R.layout.page_mood});
        // Filled once during class initialization and only read afterwards, when mapBindings runs
        // for each new instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // title_bar takes slot 12, the first slot after the four included pages in 8 to 11.
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.title_bar, 12);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView_title, 13);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.setting_btn, 14);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.curr_year_month, 15);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.today_btn, 16);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.calendarLayout, 17);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.calendarView, 18);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.record_tab_container, 19);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.record_tab_0, 20);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.record_tab_1, 21);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.record_tab_2, 22);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.record_tab_3, 23);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.record_tab_4, 24);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.page_all, 25);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView7, 26);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.text_todo, 27);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.add_todo_btn, 28);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.todo_list, 29);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView8, 30);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.text_food, 31);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.breakfast_item, 32);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView, 33);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView, 34);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.breakfast_container, 35);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView2, 36);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.lunch_item, 37);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView1, 38);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView1, 39);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.lunch_container, 40);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView3, 41);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.dinner_item, 42);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView4, 43);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView3, 44);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.dinner_container, 45);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView5, 46);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.midnight_item, 47);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView23, 48);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView43, 49);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.midnight_container, 50);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView235, 51);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView9, 52);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.text_drink, 53);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.drink_more_btn, 54);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.drink_status_view, 55);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.drinkProgressView, 56);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView10, 57);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.text_mood, 58);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_list, 59);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.show_mood_btn, 60);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.shadow_view, 61);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.add_todo_dialog, 62);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.text_edit_todo, 63);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.todo_edit, 64);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.repeat_area, 65);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.switch_repeat, 66);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.repeat_type_area, 67);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.repeat_daily_btn, 68);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.repeat_weekly_btn, 69);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.repeat_custom_btn, 70);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_days_container, 71);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_1, 72);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_2, 73);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_3, 74);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_4, 75);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_5, 76);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_6, 77);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.week_day_7, 78);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.custom_date_area, 79);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.custom_date_container, 80);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.add_custom_date_btn, 81);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.end_date_btn, 82);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.confirm_add_todo_btn, 83);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.food_select_view, 84);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.hide_food_view_btn, 85);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.food_flag_img, 86);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.has_check_text, 87);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.select_food_list, 88);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.can_text, 89);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.show_search_btn, 90);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.show_custom_food_dialog, 91);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.food_radio_parent, 92);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.food_radio_group, 93);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.collect_btn, 94);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.meat_btn, 95);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.vegetable_btn, 96);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.beans_btn, 97);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.milk_btn, 98);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.drink_btn, 99);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.fruit_btn, 100);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.cuisine_btn, 101);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.other_btn, 102);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.all_food_list, 103);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.search_dialog, 104);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView4, 105);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.search_edit, 106);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textview5, 107);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.search_result_list, 108);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.custom_food_dialog, 109);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView6, 110);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.custom_edit, 111);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.food_type_spinner, 112);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView5, 113);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.confirm_custom_btn, 114);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.drink_water_dialog, 115);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.reduce_progress, 116);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.curr_drink_progress_text, 117);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.add_progress, 118);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.scaleView, 119);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.confirm_drink_btn, 120);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.target_finish_dialog, 121);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.imageView6, 122);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.textView8, 123);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.confirm_know_btn, 124);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_record_dialog, 125);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_viewpage, 126);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_select_text, 127);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_tablayout, 128);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.bei_zhu_text, 129);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_edit, 130);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.confirm_mood_btn, 131);
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.mood_confirm_img, 132);
        // tip_toast takes slot 133, the highest of the 134 slots; another ID entry would need the
        // size raised in both places that pass 134.
        sViewsWithIds.put(com.lorlalia.dailyrecord.R.id.tip_toast, 133);
    }
    // views
    @NonNull
    private final android.widget.TextView currRatioText;
    /**
     * These views sit in slots 4 and 5, and currRatioText above sits in slot 4's neighbour order
     * 4, 5, 6 with collectTipText below; executeBindings writes to all three directly.
     */
    @NonNull
    private final android.widget.LinearLayout noSelectTipLayout;
    @NonNull
    private final android.widget.TextView collectTipText;

    /**
     * Inflation entry point: mapBindings walks the view tree under root once and returns an array
     * of 134 entries, with each view or included binding at the slot the static tables or its
     * binding tag assign; slots with no matching view are null.
     */
    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array from the public constructor; the casts decide which slot
     * feeds each base field, so an entry moved in the layout must be moved in this argument list
     * too.
     */
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids this binding tracks, matching cases 0 to 9 in
        // onFieldChange; slot 0 is the root layout, and slots 8 to 11 hold page bindings rather
        // than views, as sIncludes placed them.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[118]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (android.widget.RadioButton) bindings[97]
            , (android.widget.TextView) bindings[129]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.haibin.calendarview.CalendarLayout) bindings[17]
            , (com.haibin.calendarview.CalendarView) bindings[18]
            , (android.widget.TextView) bindings[89]
            , (android.widget.RadioButton) bindings[94]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[114]
            , (androidx.cardview.widget.CardView) bindings[120]
            , (android.widget.TextView) bindings[124]
            , (androidx.cardview.widget.CardView) bindings[131]
            , (android.widget.RadioButton) bindings[101]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[79]
            , (com.google.android.flexbox.FlexboxLayout) bindings[80]
            , (android.widget.EditText) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RadioButton) bindings[99]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (com.lorlalia.dailyrecord.view.custom.DrinkProgressView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.RadioGroup) bindings[93]
            , (android.widget.HorizontalScrollView) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.Spinner) bindings[112]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.TextView) bindings[87]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.RadioButton) bindings[98]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.EditText) bindings[130]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (android.widget.TextView) bindings[127]
            , (com.google.android.material.tabs.TabLayout) bindings[128]
            , (androidx.viewpager2.widget.ViewPager2) bindings[126]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[102]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorlalia.dailyrecord.databinding.PageDrinkBinding) bindings[10]
            , (com.lorlalia.dailyrecord.databinding.PageFoodBinding) bindings[9]
            , (com.lorlalia.dailyrecord.databinding.PageMoodBinding) bindings[11]
            , (com.lorlalia.dailyrecord.databinding.PageTodoBinding) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[116]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (com.lorlalia.dailyrecord.view.custom.ScaleView) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.EditText) bindings[106]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[61]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[90]
            , (androidx.appcompat.widget.SwitchCompat) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[133]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RadioButton) bindings[96]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[71]
            );
        // currRatioText comes from slot 4; its tag is cleared once it has been found, so the
        // marker mapBindings used to locate it does not stay on the view.
        this.currRatioText = (android.widget.TextView) bindings[4];
        this.currRatioText.setTag(null);
        // noSelectTipLayout is slot 5, its visibility later driven by vm.noSelectTipVisible.
        this.noSelectTipLayout = (android.widget.LinearLayout) bindings[5];
        this.noSelectTipLayout.setTag(null);
        // collectTipText is slot 6, its visibility later driven by vm.collectTipVisible.
        this.collectTipText = (android.widget.TextView) bindings[6];
        this.collectTipText.setTag(null);
        // nullTodoView, pageContainer, textView2 and tipContent are inherited fields already
        // filled by the super call, so only their tags are cleared here.
        this.nullTodoView.setTag(null);
        this.pageContainer.setTag(null);
        // Marks each included page binding as contained by this one, so a rebind requested by a
        // page is routed through this parent and runs in the same pass.
        setContainedBinding(this.pageDrink);
        setContainedBinding(this.pageFood);
        setContainedBinding(this.pageMood);
        setContainedBinding(this.pageTodo);
        this.textView2.setTag(null);
        this.tipContent.setTag(null);
        // Stores this binding on the root view so it can be retrieved again from that view.
        setRootTag(root);
        // Requests a first full bind; the field initializer's all-ones mask is overwritten here
        // with 0x800 before any pass runs.
        invalidateAll();
    }

    /**
     * Setting only flag 11 is enough to redo everything because every mask tested in
     * executeBindings includes 0x800; for example 0xc01 is 0x800 | 0x400 | 0x1, so it passes even
     * when bits 0 and 10 are clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so earlier pending bits are dropped; nothing is lost, since
                // 0x800 alone already selects every block.
                mDirtyFlags = 0x800L;
        }
        // Each page is invalidated separately because this mask covers only this binding's own
        // views, not the pages' views.
        pageTodo.invalidateAll();
        pageFood.invalidateAll();
        pageDrink.invalidateAll();
        pageMood.invalidateAll();
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame are served by one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding's mask has any bit set or if any included page still has
     * pending work; the own mask is checked first under the lock, the pages outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first page reporting pending work ends the check; the order of the page checks does
        // not change the result.
        if (pageTodo.hasPendingBindings()) {
            return true;
        }
        if (pageFood.hasPendingBindings()) {
            return true;
        }
        if (pageDrink.hasPendingBindings()) {
            return true;
        }
        if (pageMood.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id BR.vm is accepted; any other id leaves all state unchanged and returns false. A
     * non-null value that is not a MainVM throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.lorlalia.dailyrecord.viewModel.MainVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets flag 10 (0x400); every mask in executeBindings
     * includes 0x400, so the next pass re-reads all six LiveData values, moves each observer to
     * the new model's LiveData and passes vm on to pageDrink and pageTodo.
     */
    @Override
    public void setVm(@Nullable com.lorlalia.dailyrecord.viewModel.MainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding's vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The same owner is passed to all four pages so their LiveData bindings observe under the same
     * lifecycle as this one; a page left without it would not pick up LiveData changes the way
     * this binding does.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageTodo.setLifecycleOwner(lifecycleOwner);
        pageFood.setLifecycleOwner(lifecycleOwner);
        pageDrink.setLifecycleOwner(lifecycleOwner);
        pageMood.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change report by the local id the source was registered under: ids 0, 1, 3, 7,
     * 8 and 9 match the updateLiveDataRegistration calls in executeBindings, and 2, 4, 5 and 6
     * name the included pages. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTipContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrDrinkSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePageDrink((com.lorlalia.dailyrecord.databinding.PageDrinkBinding) object, fieldId);
            case 3 :
                return onChangeVmNoSelectTipVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePageFood((com.lorlalia.dailyrecord.databinding.PageFoodBinding) object, fieldId);
            case 5 :
                return onChangePageTodo((com.lorlalia.dailyrecord.databinding.PageTodoBinding) object, fieldId);
            case 6 :
                return onChangePageMood((com.lorlalia.dailyrecord.databinding.PageMoodBinding) object, fieldId);
            case 7 :
                return onChangeVmCollectTipVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmNullViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCurrRatioText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 9 marks nothing dirty and asks for no rebind.
        return false;
    }
    /**
     * Sets flag 0 (0x1) only for BR._all, the field id a LiveData change is reported with; any
     * other field id returns false, so no pass is scheduled for it.
     */
    private boolean onChangeVmTipContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmTipContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 1 (0x2), which selects the 0xc02 blocks that read currDrinkSize and
     * write textView2.
     */
    private boolean onChangeVmCurrDrinkSize(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrDrinkSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4) and returns true, which schedules a pass; that pass ends by running
     * executeBindingsOn on every page.
     */
    private boolean onChangePageDrink(com.lorlalia.dailyrecord.databinding.PageDrinkBinding PageDrink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), selecting the 0xc08 blocks that recompute and apply noSelectTipLayout's
     * visibility.
     */
    private boolean onChangeVmNoSelectTipVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNoSelectTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10) for the food page; as with the drink page, returning true is what
     * schedules the pass.
     */
    private boolean onChangePageFood(com.lorlalia.dailyrecord.databinding.PageFoodBinding PageFood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageTodo(com.lorlalia.dailyrecord.databinding.PageTodoBinding PageTodo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6 (0x40) for the mood page and returns true so a pass is scheduled.
     */
    private boolean onChangePageMood(com.lorlalia.dailyrecord.databinding.PageMoodBinding PageMood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), selecting the 0xc80 blocks for collectTipText's visibility.
     */
    private boolean onChangeVmCollectTipVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCollectTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), selecting the 0xd00 blocks for nullTodoView's visibility.
     */
    private boolean onChangeVmNullViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNullViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200), selecting the 0xe00 blocks for currRatioText's text.
     */
    private boolean onChangeVmCurrRatioText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrRatioText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works only from the copy: a change reported
     * while views are being written sets a fresh bit and schedules another pass instead of being
     * lost. Each block runs when its own bit, the vm bit 0x400 or the full-refresh bit 0x800 is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTipContent = null;
        java.lang.String vmCurrDrinkSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrDrinkSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNoSelectTipVisible = null;
        boolean vmNoSelectTipVisibleGetValue = false;
        int vmNoSelectTipVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCollectTipVisible = null;
        boolean vmCollectTipVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNullViewVisible = null;
        boolean vmNullViewVisibleGetValue = false;
        int vmCollectTipVisibleViewVISIBLEViewGONE = 0;
        int vmNullViewVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmCurrRatioTextGetValue = null;
        java.lang.String vmTipContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrRatioText = null;
        // vm is read once into a local, so every block in this pass uses the same model even if
        // setVm is called during the pass.
        com.lorlalia.dailyrecord.viewModel.MainVM vm = mVm;

        // 0xc01 is 0x800 | 0x400 | 0x1: the block runs on a full refresh, a new vm or a tipContent
        // change.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (vm != null) {
                    // read vm.tipContent
                    vmTipContent = vm.getTipContent();
                }
                // Registers local id 0 on the current LiveData; passing null when vm is null drops
                // the previous observer, and a different LiveData replaces it, so callbacks always
                // come from the model now bound.
                updateLiveDataRegistration(0, vmTipContent);


                // A null LiveData or an unset value leaves the String null, and that null is what
                // setText receives below.
                if (vmTipContent != null) {
                    // read vm.tipContent.getValue()
                    vmTipContentGetValue = vmTipContent.getValue();
                }
        }
        // 0xc02 is 0x800 | 0x400 | 0x2; the value read here feeds textView2.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (vm != null) {
                    // read vm.currDrinkSize
                    vmCurrDrinkSize = vm.getCurrDrinkSize();
                }
                // Local id 1 must match case 1 in onFieldChange, or changes to currDrinkSize would
                // set the wrong bit.
                updateLiveDataRegistration(1, vmCurrDrinkSize);


                if (vmCurrDrinkSize != null) {
                    // read vm.currDrinkSize.getValue()
                    vmCurrDrinkSizeGetValue = vmCurrDrinkSize.getValue();
                }
        }
        // Example: noSelectTipVisible posts true, onChangeVmNoSelectTipVisible sets 0x8, and in
        // the next pass 0x8 & 0xc08 is nonzero while 0x8 & 0xc01 is zero, so only this block and
        // its visibility write run.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (vm != null) {
                    // read vm.noSelectTipVisible
                    vmNoSelectTipVisible = vm.getNoSelectTipVisible();
                }
                updateLiveDataRegistration(3, vmNoSelectTipVisible);


                if((dirtyFlags & 0xc08L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing vm, a null LiveData
                    // or an unset value all end as View.GONE; the branch bits 0x20000 and 0x10000
                    // go into the local copy only.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmNoSelectTipVisible != null ? vmNoSelectTipVisible.getValue() : null)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noSelectTipVisible.getValue())
                    vmNoSelectTipVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNoSelectTipVisible != null ? vmNoSelectTipVisible.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noSelectTipVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmNoSelectTipVisibleViewVISIBLEViewGONE = ((vmNoSelectTipVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc80 is 0x800 | 0x400 | 0x80; the same null-to-false rule makes collectTipText GONE
        // until the LiveData holds true.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (vm != null) {
                    // read vm.collectTipVisible
                    vmCollectTipVisible = vm.getCollectTipVisible();
                }
                // Local id 7 pairs with case 7 in onFieldChange.
                updateLiveDataRegistration(7, vmCollectTipVisible);


                if((dirtyFlags & 0xc80L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmCollectTipVisible != null ? vmCollectTipVisible.getValue() : null)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.collectTipVisible.getValue())
                    vmCollectTipVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCollectTipVisible != null ? vmCollectTipVisible.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.collectTipVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmCollectTipVisibleViewVISIBLEViewGONE = ((vmCollectTipVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd00 is 0x800 | 0x400 | 0x100; the result drives nullTodoView.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (vm != null) {
                    // read vm.nullViewVisible
                    vmNullViewVisible = vm.getNullViewVisible();
                }
                // Local id 8 pairs with case 8 in onFieldChange.
                updateLiveDataRegistration(8, vmNullViewVisible);


                if((dirtyFlags & 0xd00L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmNullViewVisible != null ? vmNullViewVisible.getValue() : null)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nullViewVisible.getValue())
                    vmNullViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNullViewVisible != null ? vmNullViewVisible.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nullViewVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmNullViewVisibleViewVISIBLEViewGONE = ((vmNullViewVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe00 is 0x800 | 0x400 | 0x200; the value read here becomes currRatioText's text.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (vm != null) {
                    // read vm.currRatioText
                    vmCurrRatioText = vm.getCurrRatioText();
                }
                // Local id 9 pairs with case 9 in onFieldChange.
                updateLiveDataRegistration(9, vmCurrRatioText);


                if (vmCurrRatioText != null) {
                    // read vm.currRatioText.getValue()
                    vmCurrRatioTextGetValue = vmCurrRatioText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // All reads finish before any view is written; each write repeats the mask of the
            // block that computed its value, so a view is never written from a local's default
            // unless that block ran in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currRatioText, vmCurrRatioTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // VISIBLE when the unboxed value is true, otherwise GONE, so the hidden layout takes
            // no space.
            this.noSelectTipLayout.setVisibility(vmNoSelectTipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.collectTipText.setVisibility(vmCollectTipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.nullTodoView.setVisibility(vmNullViewVisibleViewVISIBLEViewGONE);
        }
        // 0xc00 needs a new vm or a full refresh; only pageDrink and pageTodo receive the model
        // here, and a change inside one of its LiveData values does not resend it.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.pageDrink.setVm(vm);
            this.pageTodo.setVm(vm);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // textView2 shows currDrinkSize; TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmCurrDrinkSizeGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // tipContent shows the tipContent LiveData's value, written only in passes where the
            // 0xc01 read block ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipContent, vmTipContentGetValue);
        }
        // Runs each page's pending bindings now, after vm was passed to pageTodo and pageDrink, so
        // the pages show the new model in this same pass rather than a later frame.
        executeBindingsOn(pageTodo);
        executeBindingsOn(pageFood);
        executeBindingsOn(pageDrink);
        executeBindingsOn(pageMood);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tipContent
        flag 1 (0x2L): vm.currDrinkSize
        flag 2 (0x4L): pageDrink
        flag 3 (0x8L): vm.noSelectTipVisible
        flag 4 (0x10L): pageFood
        flag 5 (0x20L): pageTodo
        flag 6 (0x40L): pageMood
        flag 7 (0x80L): vm.collectTipVisible
        flag 8 (0x100L): vm.nullViewVisible
        flag 9 (0x200L): vm.currRatioText
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.nullViewVisible is false
        flag 13 (0x2000L): vm.nullViewVisible is true
        flag 14 (0x4000L): vm.collectTipVisible is false
        flag 15 (0x8000L): vm.collectTipVisible is true
        flag 16 (0x10000L): vm.noSelectTipVisible is false
        flag 17 (0x20000L): vm.noSelectTipVisible is true
    flag mapping end*/
}
