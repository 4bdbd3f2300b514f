/*
 * View binding that stores a ConstraintLayout root holding a frame container, a label, a divider
 * view and a ViewPager2; a caller constructs it with views already found, and getRoot returns the
 * root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout container,
            @NonNull TextView label,
            @NonNull View divider,
            @NonNull ViewPager2 viewPager) {
        // Arguments are stored as given; no lookup or null check happens here.
        this.root = root;
        this.container = container;
        this.label = label;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
