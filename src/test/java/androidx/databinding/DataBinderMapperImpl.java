package androidx.databinding;

import android.view.View;

import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.databinding.ActivityWheelBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentChartBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentSuiSuiBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentToolsBindingImpl;
import com.lorlalia.dailyrecord.databinding.ItemSuiSuiNianBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentRecordBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageDrinkBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageFoodBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageMoodBindingImpl;
import com.lorlalia.dailyrecord.databinding.PageTodoBindingImpl;

/**
 * Test-only stop-gap for the mapper DataBindingUtil loads by this name. While the app's mapper
 * (com.lorlalia.dailyrecord.DataBinderMapperImpl) is left out of the build, this maps the chart,
 * tools, wheel, notes and record layouts; once the app's mapper is in the build it hands every call to it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.lorlalia.dailyrecord.DataBinderMapperImpl")
          .getConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      addMapper(new DataBinderMapper() {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
          if (layoutId == R.layout.fragment_chart) return new FragmentChartBindingImpl(c, view);
          if (layoutId == R.layout.fragment_tools) return new FragmentToolsBindingImpl(c, view);
          if (layoutId == R.layout.activity_wheel) return new ActivityWheelBindingImpl(c, view);
          if (layoutId == R.layout.fragment_sui_sui) return new FragmentSuiSuiBindingImpl(c, view);
          if (layoutId == R.layout.item_sui_sui_nian) return new ItemSuiSuiNianBindingImpl(c, view);
          if (layoutId == R.layout.fragment_record) return new FragmentRecordBindingImpl(c, view);
          if (layoutId == R.layout.page_todo) return new PageTodoBindingImpl(c, view);
          if (layoutId == R.layout.page_food) return new PageFoodBindingImpl(c, view);
          if (layoutId == R.layout.page_drink) return new PageDrinkBindingImpl(c, view);
          if (layoutId == R.layout.page_mood) return new PageMoodBindingImpl(c, view);
          return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
          return null;
        }

        @Override
        public int getLayoutId(String tag) {
          if ("layout/fragment_chart_0".equals(tag)) return R.layout.fragment_chart;
          if ("layout/fragment_tools_0".equals(tag)) return R.layout.fragment_tools;
          if ("layout/activity_wheel_0".equals(tag)) return R.layout.activity_wheel;
          if ("layout/fragment_sui_sui_0".equals(tag)) return R.layout.fragment_sui_sui;
          if ("layout/item_sui_sui_nian_0".equals(tag)) return R.layout.item_sui_sui_nian;
          if ("layout/fragment_record_0".equals(tag)) return R.layout.fragment_record;
          if ("layout/page_todo_0".equals(tag)) return R.layout.page_todo;
          if ("layout/page_food_0".equals(tag)) return R.layout.page_food;
          if ("layout/page_drink_0".equals(tag)) return R.layout.page_drink;
          if ("layout/page_mood_0".equals(tag)) return R.layout.page_mood;
          return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
          return null;
        }
      });
    }
  }
}
