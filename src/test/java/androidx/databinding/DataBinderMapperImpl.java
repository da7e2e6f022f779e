package androidx.databinding;

import android.view.View;

import com.lorlalia.dailyrecord.R;
import com.lorlalia.dailyrecord.databinding.ActivityWheelBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentChartBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentSuiSuiBindingImpl;
import com.lorlalia.dailyrecord.databinding.FragmentToolsBindingImpl;
import com.lorlalia.dailyrecord.databinding.ItemSuiSuiNianBindingImpl;

/**
 * Test-only stop-gap for the mapper DataBindingUtil loads by this name. While the app's mapper
 * (com.lorlalia.dailyrecord.DataBinderMapperImpl) is left out of the build, this maps the chart,
 * tools, wheel and notes layouts; once the app's mapper is in the build it hands every call to it.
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
