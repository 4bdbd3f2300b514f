/*
 * View binding for a layout made of a FrameLayout root holding a CircleSeekBar; getRoot returns
 * the FrameLayout, and the seek bar is kept as a separate field for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircleSeekBar;

public final class CircleSeekBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleSeekBar seekBar;

    public CircleSeekBinding(@NonNull FrameLayout rootView,
            @NonNull CircleSeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
