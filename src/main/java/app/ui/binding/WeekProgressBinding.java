/*
 * Abstract binding for item_detail_task_calender holding a FrameLayout container, a CircleSeekBar
 * and a day label. inflate obtains the registered concrete class through DataBindingUtil, and
 * getDateText returns the same view as dayText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircleSeekBar;

public abstract class WeekProgressBinding extends ViewDataBinding {


    public WeekProgressBinding(Object _bindingComponent, View _root, FrameLayout container, CircleSeekBar progressBar, TextView dayText) {
        // Zero observable local fields, because no variables are declared.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.progressBar = progressBar;
        this.dayText = dayText;
    }
    public static final int DEFAULT_VARIANT;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CircleSeekBar progressBar;
    @NonNull
    public final TextView dayText;

    static {
        DEFAULT_VARIANT = 0;
    }

    /** The day label under the name the detail calendar uses. */
    @NonNull
    public TextView getDateText() {
        return dayText;
    }

    @NonNull
    public static WeekProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to WeekProgressBinding, so the class registered for this layout must
        // extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.item_detail_task_calender, root, attachToRoot);
    }
}
