/*
 * Wraps the views of a screen with a ViewPager2, a RecyclerView and its Group, navigation icons,
 * two plain Views and two ad frames, so callers use fields rather than id lookups. inflate()
 * creates the layout and finds each view, the constructor stores them, and getRoot() returns the
 * top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnovex.habittracker.habitplanner.R;

public final class PagerScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final View divider;
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Group itemGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are matched by position; divider and overlay are plain View parameters that accept
     * any view, so a swap there is not caught at compile time.
     */
    public PagerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
            @NonNull FrameLayout bannerView, @NonNull View divider, @NonNull View overlay,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout headerFrame,
            @NonNull ImageView iconView, @NonNull ImageView closeIcon,
            @NonNull RecyclerView itemList, @NonNull Group itemGroup, @NonNull TextView titleText,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.bannerView = bannerView;
        this.divider = divider;
        this.overlay = overlay;
        this.contentLayout = contentLayout;
        this.headerFrame = headerFrame;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.itemList = itemList;
        this.itemGroup = itemGroup;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Inflates activity_mood, the mood journal. */
    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_mood, null, false);
        // Id to field: btn_add_mood_today goes to contentLayout, btn_back to headerFrame,
        // btn_next_month to iconView, btn_prev_month to closeIcon, rcv_mood to itemList,
        // group_list to itemGroup, tv_month to titleText and vp_month to viewPager; the rest keep
        // their names.
        return new PagerScreenBinding(root, root.findViewById(R.id.adView),
                root.findViewById(R.id.banner_view), root.findViewById(R.id.divider),
                root.findViewById(R.id.overlay), root.findViewById(R.id.btn_add_mood_today),
                root.findViewById(R.id.btn_back), root.findViewById(R.id.btn_next_month),
                root.findViewById(R.id.btn_prev_month), root.findViewById(R.id.rcv_mood),
                root.findViewById(R.id.group_list), root.findViewById(R.id.tv_month),
                root.findViewById(R.id.vp_month));
    }
}
