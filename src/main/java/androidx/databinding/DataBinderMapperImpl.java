package androidx.databinding;

import android.view.View;
import app.ui.binding.HomeBinding;
import com.zalnovex.habittracker.habitplanner.R;

/**
 * Normally generated: the mapper DataBindingUtil uses, made of the app's own mapper
 * (com.zalnovex.habittrackingandroid.DataBinderMapperImpl). That one is added by name and loaded
 * once it is in the build; until then StartMapper binds the layouts of the screens that are.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new StartMapper());
        addMapper("com.zalnovex.habittrackingandroid");
    }

    /** activity_main only, as case 2 of the app's mapper binds it. */
    static class StartMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(view.getTag())) {
                return new HomeBinding(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
