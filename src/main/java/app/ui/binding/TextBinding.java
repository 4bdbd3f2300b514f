/*
 * Abstract data-binding base for the day-of-month item, holding a single label and no observable
 * local fields; inflate asks DataBindingUtil for the binding of item_text_dayofmonth and casts it
 * to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int VIEW_IDS_COUNT = 0;
    @NonNull
    public final TextView label;
    public TextBinding(Object component, View root, TextView label) {
        super(component, root, 0);
        this.label = label;

    }

    @NonNull
    public static TextBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.item_text_dayofmonth, root, attachToRoot);
    }
}
