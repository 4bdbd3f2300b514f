/*
 * Abstract binding for bottomsheet_fragment_new_habit. It keeps the sheet's text input, clear
 * icon, chip row, two text labels and the included save-button binding, plus two variable slots, a
 * selected position and a tag adapter, whose abstract setters subclasses implement. inflate asks
 * DataBindingUtil for the concrete class registered for the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BindingListAdapter;

import com.zalnovex.habittrackingandroid.data.model.Tag;

public abstract class TagBindingBase extends ViewDataBinding {
    /**
     * Both variables are nullable and only stored here; the subclass setters decide how they reach
     * views.
     */
    public Integer mSelectedPosition;
    public BindingListAdapter<Tag> mTags;

    public abstract void setTags(@Nullable BindingListAdapter<Tag> tags);

    public abstract void setSelectedPosition(@Nullable Integer selectid);



    public TagBindingBase(Object _bindingComponent, View _root, ConstraintLayout root, EditText textInput, AppCompatImageView clearIcon, SaveButtonBinding saveButton, LinearLayoutCompat chipLayout, TextView titleText, TextView countText) {
        // One observable local field slot is reserved in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        // The root field holds the ConstraintLayout passed in, while getRoot() returns _root; the
        // two need not be the same view.
        this.root = root;
        this.textInput = textInput;
        this.clearIcon = clearIcon;
        this.saveButton = saveButton;
        this.chipLayout = chipLayout;
        this.titleText = titleText;
        this.countText = countText;
    }
    public static final int DEFAULT_VARIANT;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final LinearLayoutCompat chipLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final SaveButtonBinding saveButton;

    static {
        DEFAULT_VARIANT = 0;
    }




    @NonNull
    public static TagBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to TagBindingBase, so the class registered for this layout must
        // extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.bottomsheet_fragment_new_habit, root, attachToRoot);
    }
}
