/*
 * Finds and holds the four child views of a calendar day cell. bind looks each one up under the
 * given root by id and stops at the first that is absent. Otherwise it passes them, cast to their
 * widget types, to the private constructor, so bind is the only way to get an instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnovex.habittracker.habitplanner.R;

/**
 * A day cell of the month calendar (item_month_calendar): the day number, the day's progress ring
 * and the mood and done icons.
 */
public final class ItemMonthCalendarBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView tvDay;
    @NonNull public final CircularProgressIndicator circleProgress;
    @NonNull public final ImageView imgMood;
    @NonNull public final ImageView imgDone;

    private ItemMonthCalendarBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvDay,
            @NonNull CircularProgressIndicator circleProgress, @NonNull ImageView imgMood, @NonNull ImageView imgDone) {
        this.rootLayout = rootLayout;
        this.tvDay = tvDay;
        this.circleProgress = circleProgress;
        this.imgMood = imgMood;
        this.imgDone = imgDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Fails with the missing view's name when the cell lacks one of its views. */
    @NonNull
    public static ItemMonthCalendarBinding bind(@NonNull View view) {
        // The order of ids fixes the indices used below: 0 is the day text, 1 the progress ring, 2
        // the mood icon and 3 the done icon. Reordering one list without the other mismatches the
        // casts.
        int[] ids = {R.id.tv_day, R.id.circle_progress, R.id.img_mood, R.id.img_done};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message carries the id's full resource name rather than its number.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts throw ClassCastException if the root is not a ConstraintLayout or a found view
        // has another type, since findChildViewById only checks that a view is present.
        return new ItemMonthCalendarBinding((ConstraintLayout) view, (TextView) views[0],
                (CircularProgressIndicator) views[1], (ImageView) views[2], (ImageView) views[3]);
    }
}
