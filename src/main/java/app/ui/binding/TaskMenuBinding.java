/*
 * Declares a menu with delete and edit texts, filled by TaskMenuBindingImpl from tv_delete and
 * tv_edit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TaskMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView editText;
    /**
     * Positional: delete view first, then edit.
     */
    public TaskMenuBinding(Object _bindingComponent, View _root, TextView deleteText, TextView editText) {
        // The 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        this.deleteText = deleteText;
        this.editText = editText;
    }
    public static final int layoutId=0;
}
