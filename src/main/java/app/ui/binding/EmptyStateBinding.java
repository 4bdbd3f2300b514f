/*
 * Binds an already-inflated header by finding its two buttons and its content view in turn. It
 * returns a binding only when all three views exist. Otherwise it throws with the resource name of
 * the first view that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding of the header included in fragment_collection: its two buttons and the content
 * shown beside them; layout is the header itself.
 */
public final class EmptyStateBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatImageView primaryButton;
    @NonNull
    public final AppCompatImageView secondaryButton;
    @NonNull
    public final View contentView;

    public EmptyStateBinding(@NonNull LinearLayout layout, @NonNull AppCompatImageView primaryButton, @NonNull AppCompatImageView secondaryButton, @NonNull View contentView) {
        this.layout = layout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentView = contentView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // id always holds the id last searched for, so the exception names the view that was not
        // found. If btn_primary exists but btn_secondary does not, id is btn_secondary when the
        // throw is reached.
        int id = R.id.btn_primary;
        AppCompatImageView primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = R.id.btn_secondary;
            AppCompatImageView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = R.id.content_view;
                View contentView = ViewBindings.findChildViewById(rootView, id);
                if (contentView != null) {
                    // The root view is cast to LinearLayout, so this binding needs a header whose
                    // root is that type.
                    return new EmptyStateBinding((LinearLayout) rootView, primaryButton, secondaryButton, contentView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return layout;
    }
}
