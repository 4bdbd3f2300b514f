package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View holder for two text views. The first text view is also the root returned by getRoot.
 */
public final class TextPairBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public TextPairBinding(@NonNull TextView primaryText,
            @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return primaryText;
    }
}
