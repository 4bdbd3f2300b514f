/*
 * Abstract base for the bottom_sheet_album_collection_fragment layout. It stores the title text,
 * container, two icons, the included save-button binding and the album list for subclasses to
 * fill. inflate asks DataBindingUtil for the binding class that matches the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public ContentBaseBinding(Object _bindingComponent, View _root, TextView titleText, FrameLayout container, AppCompatImageView addIcon, AppCompatImageView selectIcon, SaveButtonBinding saveButton, RecyclerView albumList) {
        // The 1 is the count of local observable fields that ViewDataBinding reserves for this
        // binding.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.container = container;
        this.addIcon = addIcon;
        this.selectIcon = selectIcon;
        this.saveButton = saveButton;
        this.albumList = albumList;
    }
    public static final int LAYOUT_VARIANT;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView addIcon;
    @NonNull
    public final AppCompatImageView selectIcon;
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SaveButtonBinding saveButton;

    static {
        LAYOUT_VARIANT = 0;
    }


    @NonNull
    public static ContentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates whichever binding class is registered for this layout. The
        // generic result is cast to ContentBaseBinding, so that class must extend this one.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.bottom_sheet_album_collection_fragment, root, attachToRoot);
    }
}
