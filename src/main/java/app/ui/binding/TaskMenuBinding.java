package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.g_2;

/**
 * Abstract binding for the task menu with delete and edit texts.
 */
public abstract class TaskMenuBinding extends g_2 {

    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView editText;
    /**
     * deleteText comes before editText. Subclasses must cast their slots to match.
     */
    public TaskMenuBinding(Object _bindingComponent, View _root, TextView deleteText, TextView editText) {
        super(_root, 0, _bindingComponent);
        this.deleteText = deleteText;
        this.editText = editText;
    }
    public static final int layoutId=0;
}
