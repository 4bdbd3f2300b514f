/*
 * Base binding for a day cell holding a FrameLayout container and a day TextView. month and
 * listener are public slots that callers or subclasses fill, since nothing in this class reads or
 * applies them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.data.model.MonthCalenderModel;
import app.ui.listener.DayPresenter;

public abstract class DayItemBindingBase extends ViewDataBinding {
    public MonthCalenderModel month;
    public DayPresenter listener;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView dayText;

    public DayItemBindingBase(Object _bindingComponent, View _root, FrameLayout container, TextView dayText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.dayText = dayText;
    }
}
