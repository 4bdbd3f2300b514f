/*
 * View binding for a rating form under a ConstraintLayout root, holding texts, a note field,
 * icons, two inner layouts and a rating bar. It only keeps the references passed to the
 * constructor and does no binding of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RatingFormBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final EditText noteEdit;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView valueText;

    /**
     * Every argument is marked NonNull and stored unchanged, so each field refers to the view it
     * was created with; nothing is checked or tagged here.
     */
    public RatingFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull EditText noteEdit,
            @NonNull ImageView iconStart,
            @NonNull ImageView iconEnd,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteEdit = noteEdit;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.ratingBar = ratingBar;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root layout is what a caller adds to a window or parent view.
        return rootView;
    }
}
