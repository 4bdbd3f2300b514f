/*
 * Holds references to a FrameLayout root and two TextViews, cancelButton and confirmButton, that
 * the caller supplies. Nothing is inflated, looked up or wired to clicks here, and getRoot returns
 * the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    public DialogButtonsBinding(@NonNull FrameLayout rootLayout,
                                @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }


}
