/*
 * Declares a checklist row's checkbox and title views and its data variables, leaving all binding
 * logic to CheckListItemBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.data.model.CheckList;

import app.ui.callback.CheckItemCallback;

/**
 * Abstract binding for one checklist row. The three public variables are written through setVariable in the
 * implementation.
 */
public abstract class CheckListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView titleText;
    /**
     * Row model whose title and status fill the two views.
     */
    public CheckList checkList;
    /**
     * Called with the row position when the checkbox is clicked.
     */
    public CheckItemCallback checkItemCallback;
    public Integer checkItemPosition;
    public CheckListItemBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, TextView titleText) {
        // The 0 is the number of observed local fields.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleText = titleText;
    }
}
