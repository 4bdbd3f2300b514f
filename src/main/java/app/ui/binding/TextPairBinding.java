/*
 * View binding over two text-view fields whose root is the primary one; its inflate creates a
 * single text view and stores it in both fields, so primaryText and secondaryText then refer to
 * the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnovex.habittracker.habitplanner.R;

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

    /** Inflates item_text_tag2: one tag, a text view that is the root and the tag's text. */
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs the returned view to be a TextView; with attachToParent true and a
        // non-null parent, LayoutInflater returns the parent instead.
        TextView tag = (TextView) inflater.inflate(R.layout.item_text_tag2, parent, attachToParent);
        return new TextPairBinding(tag, tag);
    }
}
