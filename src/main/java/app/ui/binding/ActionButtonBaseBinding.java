/*
 * Holds the button, root layout and three text views of a data-bound layout. inflate creates the
 * binding for dialog_congratulation through DataBindingUtil. The constructor, called by the
 * concrete binding, only stores each view in its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public static ActionButtonBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns an unattached root, so the caller
        // must add it to a window or dialog itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.dialog_congratulation, null, false);
    }

    public ActionButtonBaseBinding(Object component, View view, AppCompatButton actionButton, ConstraintLayout rootLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
