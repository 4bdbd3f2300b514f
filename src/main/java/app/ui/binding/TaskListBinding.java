package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding holding a {@code FrameLayout} header and a
 * {@code RecyclerView} inside a {@code ConstraintLayout} root.
 */
public final class TaskListBinding implements ViewBinding {
    /**
     * Plain view binding; it only holds references to the views passed in.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The caller supplies the views already found; nothing is checked here.
     */
    public TaskListBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout header,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** The loading cover over the list, under the name the year calendar uses. */
    @NonNull
    public FrameLayout getLoadingView() {
        return header;
    }
}
