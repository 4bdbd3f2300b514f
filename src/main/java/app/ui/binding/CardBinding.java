/*
 * View binding over a single CardView that is both its only field and the root returned by
 * getRoot; it stores the reference and does nothing else.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CardView rootCard;

    public CardBinding(@NonNull CardView rootCard) {
        this.rootCard = rootCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
