/*
 * Holds a ConstraintLayout root with one text and five images; there is no inflate(), so every
 * view must be supplied to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView iconA;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final ImageView iconC;
    @NonNull
    public final ImageView iconD;
    @NonNull
    public final ImageView iconE;

    public StatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText,
            @NonNull ImageView iconA, @NonNull ImageView iconB, @NonNull ImageView iconC,
            @NonNull ImageView iconD, @NonNull ImageView iconE) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
    }

    /** The preview (iconA) and the confirm text (statusText) under the names the dispatchers use. */
    @NonNull
    public ImageView getAvatar() {
        return iconA;
    }

    @NonNull
    public TextView getConfirm() {
        return statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
