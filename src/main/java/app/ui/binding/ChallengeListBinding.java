/*
 * Holds references to a ConstraintLayout, a FrameLayout and a RecyclerView that the caller
 * supplies, with no inflation or lookup of its own; getRoot exposes the ConstraintLayout as the
 * hierarchy's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChallengeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView list;

    public ChallengeListBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull FrameLayout frameContainer, @NonNull RecyclerView list) {
        // Views are stored as given with no null checks, so the @NonNull contract rests on the
        // caller.
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }


}
