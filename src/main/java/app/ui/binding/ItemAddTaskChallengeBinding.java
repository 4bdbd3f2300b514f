/*
 * Holds the views of one task-list row as fields set once by the constructor. showBtnAdd and
 * showTask are separate containers, so a caller can show the add button or the task by switching
 * their visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_add_task_challenge: one row of a new challenge's task list, either an add
 * button or a task with its day label.
 */
public final class ItemAddTaskChallengeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bgAddImg;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final AppCompatImageView icTask;
    @NonNull
    public final ConstraintLayout showBtnAdd;
    @NonNull
    public final ConstraintLayout showTask;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given, with no lookup or null check here, so the caller must pass the
     * views already found in the inflated row.
     */
    public ItemAddTaskChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAddImg,
            @NonNull ImageView btnDelete, @NonNull AppCompatImageView icTask,
            @NonNull ConstraintLayout showBtnAdd, @NonNull ConstraintLayout showTask,
            @NonNull TextView tvDay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgAddImg = bgAddImg;
        this.btnDelete = btnDelete;
        this.icTask = icTask;
        this.showBtnAdd = showBtnAdd;
        this.showTask = showTask;
        this.tvDay = tvDay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
