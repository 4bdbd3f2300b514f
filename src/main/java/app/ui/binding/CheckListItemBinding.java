package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.g_2;

import com.zalnovex.habittrackingandroid.data.model.CheckList;

import app.ui.callback.CheckItemCallback;

/**
 * Abstract binding for one checklist row. The three public variables are written through h0 in the
 * implementation.
 */
public abstract class CheckListItemBinding extends g_2 {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView titleText;
    /**
     * When this is null, the row shows a null title and an unchecked box.
     */
    public CheckList checkList;
    public CheckItemCallback checkItemCallback;
    /**
     * Passed to the callback as given, and may be null.
     */
    public Integer checkItemPosition;
    public CheckListItemBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.checkBox = checkBox;
        this.titleText = titleText;
    }
}
