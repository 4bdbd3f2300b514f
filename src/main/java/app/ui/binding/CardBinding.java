package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * View holder whose only view is the card, which is also the root.
 */
public final class CardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CardView rootView;

    public CardBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
