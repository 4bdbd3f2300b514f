/*
 * Abstract binding for bottom_sheet_icon_task that holds its one RecyclerView. inflate obtains the
 * registered concrete class through DataBindingUtil, and getRecyclerView returns the same list as
 * iconList.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconListBinding extends ViewDataBinding {

    public IconListBinding(Object _bindingComponent, View _root, RecyclerView iconList) {
        // Zero observable local fields, because the layout has no variables to watch.
        super(_bindingComponent, _root, 0);
        this.iconList = iconList;
    }
    public static final int DEFAULT_VARIANT;
    @NonNull
    public final RecyclerView iconList;

    static {
        DEFAULT_VARIANT = 0;
    }

    @NonNull
    public static IconListBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to IconListBinding, so the class DataBindingUtil registers for this
        // layout must extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.bottom_sheet_icon_task, root, attachToRoot);
    }

    /** The icon grid under the name AvatarTaskSheet uses. */
    @NonNull
    public RecyclerView getRecyclerView() {
        return iconList;
    }
}
