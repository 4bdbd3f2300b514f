/*
 * View binding for one timeline row: inflate creates the row from item_task_timeline_full, finds
 * its five child views by id and passes them with the root to the constructor, which stores them
 * in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * Binds a {@code ConstraintLayout} containing two image views,
 * a line view and two text views.
 */
public final class ItemHabitBinding implements ViewBinding {
    @NonNull
    public final ImageView iconTask;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView vectorTimeline;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDay;

    public ItemHabitBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView iconTask,
            @NonNull View line,
            @NonNull TextView tvDay,
            @NonNull TextView tvTitle,
            @NonNull ImageView vectorTimeline) {
        // Fields are assigned straight from the arguments; nothing is looked up here, so inflate
        // or another caller must supply every view.
        this.root = root;
        this.iconTask = iconTask;
        this.line = line;
        this.tvDay = tvDay;
        this.tvTitle = tvTitle;
        this.vectorTimeline = vectorTimeline;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed in, which inflate takes from the inflated view.
        return root;
    }

    /** Inflates item_task_timeline_full: one task of a challenge's timeline. */
    @NonNull
    public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_task_timeline_full, parent, attachToParent);
        // Lookups follow the constructor's argument order: icon_task, line, tv_day, tv_title,
        // vector_timeline; a missing id would pass null into a field marked non-null.
        return new ItemHabitBinding((ConstraintLayout) view, view.findViewById(R.id.icon_task),
                view.findViewById(R.id.line), view.findViewById(R.id.tv_day), view.findViewById(R.id.tv_title),
                view.findViewById(R.id.vector_timeline));
    }

}
