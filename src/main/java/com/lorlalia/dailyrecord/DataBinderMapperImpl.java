/*
 * Maps layout resource ids and view tags to the matching binding classes for fourteen layouts. A
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id, which
 * the switch in getDataBinder uses to check the root view's tag and construct the binding.
 * getLayoutId runs the other way, from a tag string to the resource id, and convertBrIdToString
 * turns the ids declared in BR back into names. Unknown layouts yield null or 0 rather than an
 * error, while a known layout with a missing or wrong tag throws.
 */
package com.lorlalia.dailyrecord;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.databinding.ActivityLauncherBindingImpl;
import com.lorlalia.dailyrecord.databinding.ActivityMyWebviewBindingImpl;
import com.lorlalia.dailyrecord.databinding.ActivityNewPlanBindingImpl;
import com.lorlalia.dailyrecord.databinding.ActivityWheelBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentChartBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentMineBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentRecordBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentSuiSuiBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentToolsBindingImpl;
import com.lorlalia.dailyrecord.databinding.ItemSuiSuiNianBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageDrinkBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageFoodBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageMoodBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageTodoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14, and none is 0, because 0 is what the lookup returns for an
   * unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYNEWPLAN = 3;

  private static final int LAYOUT_ACTIVITYWHEEL = 4;

  private static final int LAYOUT_FRAGMENTCHART = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTRECORD = 7;

  private static final int LAYOUT_FRAGMENTSUISUI = 8;

  private static final int LAYOUT_FRAGMENTTOOLS = 9;

  private static final int LAYOUT_ITEMSUISUINIAN = 10;

  private static final int LAYOUT_PAGEDRINK = 11;

  private static final int LAYOUT_PAGEFOOD = 12;

  private static final int LAYOUT_PAGEMOOD = 13;

  private static final int LAYOUT_PAGETODO = 14;

  /**
   * Keyed by R.layout id and valued by the local id; sized for its fourteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout means a put here, a case in getDataBinder and an entry in
    // InnerLayoutIdLookup; without the put, SparseIntArray.get returns 0 and getDataBinder returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_plan, LAYOUT_ACTIVITYNEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wheel, LAYOUT_ACTIVITYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sui_sui, LAYOUT_FRAGMENTSUISUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sui_sui_nian, LAYOUT_ITEMSUISUINIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_drink, LAYOUT_PAGEDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_food, LAYOUT_PAGEFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mood, LAYOUT_PAGEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_todo, LAYOUT_PAGETODO);
  }

  /**
   * Builds the binding for a single root view. A layout absent from the lookup skips the whole
   * block and returns null, while a registered one requires a non-null tag or a RuntimeException
   * is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, page_todo's resource id becomes 14 here; an id from any other layout becomes 0
    // and fails the > 0 test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so even a known layout whose tag is missing fails here
      // rather than in a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout; any other tag, such
      // as one from a different layout, throws IllegalArgumentException naming the expected layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // For R.layout.activity_launcher the local id is 1, so this case runs, and a view tagged
          // "layout/activity_launcher_0" gets an ActivityLauncherBindingImpl.
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_my_webview_0".equals(tag)) {
            return new ActivityMyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPLAN: {
          if ("layout/activity_new_plan_0".equals(tag)) {
            return new ActivityNewPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHEEL: {
          if ("layout/activity_wheel_0".equals(tag)) {
            return new ActivityWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUISUI: {
          if ("layout/fragment_sui_sui_0".equals(tag)) {
            return new FragmentSuiSuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sui_sui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUISUINIAN: {
          if ("layout/item_sui_sui_nian_0".equals(tag)) {
            return new ItemSuiSuiNianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sui_sui_nian is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDRINK: {
          if ("layout/page_drink_0".equals(tag)) {
            return new PageDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_drink is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOOD: {
          if ("layout/page_food_0".equals(tag)) {
            return new PageFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_food is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEMOOD: {
          if ("layout/page_mood_0".equals(tag)) {
            return new PageMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETODO: {
          if ("layout/page_todo_0".equals(tag)) {
            return new PageTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_todo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant taking several root views. Null or empty arrays return null, only the tag of views[0]
   * is checked, and a null tag on a registered layout still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout with a non-null tag also falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to its R.layout id; null or unregistered tags give 0, while
   * "layout/page_food_0" gives R.layout.page_food.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which is turned into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id from InnerBrLookup: 0 gives "_all", 1 gives "vm", and any other
   * id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the mapper from
   * androidx.databinding.library.baseAdapters; no other dependency is listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table whose entries match the constants in BR; a new BR id needs a matching put
   * here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId; each key matches the tag that the corresponding
   * case in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 14 is a sizing hint for the fourteen entries, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_my_webview_0", R.layout.activity_my_webview);
      sKeys.put("layout/activity_new_plan_0", R.layout.activity_new_plan);
      sKeys.put("layout/activity_wheel_0", R.layout.activity_wheel);
      sKeys.put("layout/fragment_chart_0", R.layout.fragment_chart);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_sui_sui_0", R.layout.fragment_sui_sui);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/item_sui_sui_nian_0", R.layout.item_sui_sui_nian);
      sKeys.put("layout/page_drink_0", R.layout.page_drink);
      sKeys.put("layout/page_food_0", R.layout.page_food);
      sKeys.put("layout/page_mood_0", R.layout.page_mood);
      sKeys.put("layout/page_todo_0", R.layout.page_todo);
    }
  }
}
