/*
 * Holds the calendar's views as final fields, which the concrete binding supplies after mapping
 * them. It passes 0 to ViewDataBinding as the count of observed local fields. With that count, no
 * observable change ever triggers a rebind through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the home calendar: the month title between its previous and next arrows, and
 * the grid of days.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView nextIcon;
    @NonNull
    public final AppCompatImageView prevIcon;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final LinearLayout rootLayout;

    public CalendarBaseBinding(Object component, View view, RecyclerView recyclerView, AppCompatImageView nextIcon, AppCompatImageView prevIcon, TextView monthText, LinearLayout rootLayout) {
        // Passes 0 as the number of local observable fields, matching subclasses whose
        // onFieldChange always returns false.
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.nextIcon = nextIcon;
        this.prevIcon = prevIcon;
        this.monthText = monthText;
        this.rootLayout = rootLayout;
    }
}
