package androidx.databinding;

import android.view.View;

import com.lorlalia.dailyrecord.R;

/**
 * Test-only stop-gap for the mapper DataBindingUtil loads by this name. While the app's mapper
 * (com.lorlalia.dailyrecord.DataBinderMapperImpl) is left out of the build, this finds a layout's
 * committed *BindingImpl by the layout's name; once the app's mapper is in the build it hands every
 * call to it.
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
          StringBuilder name = new StringBuilder("com.lorlalia.dailyrecord.databinding.");
          for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
          }
          try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                .getConstructor(DataBindingComponent.class, View.class).newInstance(c, view);
          } catch (ReflectiveOperationException notThere) {
            return null;
          }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
          return null;
        }

        @Override
        public int getLayoutId(String tag) {
          if (tag == null || !tag.startsWith("layout/")) return 0;
          try {
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
          } catch (ReflectiveOperationException notThere) {
            return 0;
          }
        }

        @Override
        public String convertBrIdToString(int id) {
          return id == 0 ? "_all" : id == 1 ? "vm" : null;
        }
      });
    }
  }
}
