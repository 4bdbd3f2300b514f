package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a {@code ConstraintLayout} containing two image views,
 * a divider view and two text views.
 */
public final class ItemHabitBinding implements ViewBinding {
    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order differs from the field order, so callers must pass views in this
     * sequence.
     */
    public ItemHabitBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView badgeIcon,
            @NonNull View divider,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView icon) {
        this.root = root;
        this.badgeIcon = badgeIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
