/*
 * Holds the views of an image row layout (a root ConstraintLayout, an image view and an inner
 * container) and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivStarImage;
    @NonNull
    public final ConstraintLayout layoutImageContainer;

    /**
     * Only stores the references passed in; nothing is looked up or inflated here, so the caller
     * must supply views from the same inflated layout.
     */
    public ImageRowBinding(@NonNull ConstraintLayout rootLayout2, @NonNull AppCompatImageView ivStarImage, @NonNull ConstraintLayout layoutImageContainer) {
        this.rootLayout = rootLayout2;
        this.ivStarImage = ivStarImage;
        this.layoutImageContainer = layoutImageContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
