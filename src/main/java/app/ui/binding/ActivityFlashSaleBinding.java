/*
 * Inflates the flash-sale layout and caches its countdown container, its countdown text and its
 * title button by id. inflate is the only way in, and the caller attaches the returned root
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/** View binding for activity_flash_sale: the countdown and the offer's button (title). */
public final class ActivityFlashSaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout timerContainer;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView title;

    /**
     * tvTimer is looked up from the root like the container, not from the container. Its id must
     * therefore be unique within the whole layout.
     */
    private ActivityFlashSaleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.timerContainer = rootView.findViewById(R.id.timer_container);
        this.tvTimer = rootView.findViewById(R.id.tv_timer);
        this.title = rootView.findViewById(R.id.title);
    }

    @NonNull
    public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityFlashSaleBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_flash_sale, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
