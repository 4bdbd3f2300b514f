/*
 * View binding that stores a ConstraintLayout root with a header icon, a header LinearLayoutCompat
 * and a RecyclerView; it inflates nothing itself, so a caller must construct it with the views
 * already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a {@code ConstraintLayout} containing a header icon,
 * a header container and a {@code RecyclerView}.
 */
public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final LinearLayoutCompat headerContainer;
    @NonNull
    public final RecyclerView recyclerView;

    public ListWithHeaderBinding(@NonNull ConstraintLayout root,
                                 @NonNull AppCompatImageView headerIcon,
                                 @NonNull LinearLayoutCompat headerContainer,
                                 @NonNull RecyclerView recyclerView) {
        // Each argument goes to the field of the same name; the constructor does no lookup or null
        // check.
        this.root = root;
        this.headerIcon = headerIcon;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root given to the constructor.
        return root;
    }

}
