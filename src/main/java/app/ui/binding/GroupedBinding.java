/*
 * View binding that holds a ConstraintLayout root with a frame container, a label and two
 * constraint Groups, which show or hide their referenced views together; it does no lookup itself,
 * so callers pass every view in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

public final class GroupedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final TextView label;

    public GroupedBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout container,
            @NonNull TextView label,
            @NonNull Group firstGroup,
            @NonNull Group secondGroup) {
        // Fields are assigned straight from the arguments; no view is looked up or tagged here.
        this.root = root;
        this.container = container;
        this.label = label;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
