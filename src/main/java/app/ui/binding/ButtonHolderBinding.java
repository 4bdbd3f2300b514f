/*
 * Binds an already-inflated header view by finding its back button. If the button is missing, it
 * fails at once with an exception that names the missing id. The root passed in must be a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding of the header included in fragment_create_collection: its back button.
 */
public final class ButtonHolderBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView btnBack;

    public ButtonHolderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack) {
        this.rootView = rootView;
        this.btnBack = btnBack;
    }

    @NonNull
    public static ButtonHolderBinding bind(@NonNull View rootView) {
        AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack == null) {
            // The message carries the resource name of btn_back, so a layout without it is
            // identified when bind runs. It does not surface later as a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_back)));
        }
        // The cast assumes the header's root is a LinearLayout; any other root throws here.
        return new ButtonHolderBinding((LinearLayout) rootView, btnBack);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
