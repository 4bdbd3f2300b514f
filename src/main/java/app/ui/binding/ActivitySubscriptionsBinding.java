/*
 * Inflates the subscriptions layout and caches its slide pager, its tab indicator, the three plan
 * buttons and their price texts, and the buy button. The plan buttons and price texts are separate
 * fields per plan. Code that selects a plan and shows its price touches each pair by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding for activity_subscriptions: the benefit slides, the three plan buttons with their
 * prices, and Buy Now.
 */
public final class ActivitySubscriptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBackHeader;
    @NonNull
    public final ViewPager2 vpOnboard;
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final LinearLayout btnMonthly;
    @NonNull
    public final LinearLayout btnYearly;
    @NonNull
    public final LinearLayout btnLifetime;
    @NonNull
    public final TextView tvPriceMonthly;
    @NonNull
    public final TextView tvPriceYearly;
    @NonNull
    public final TextView tvPriceYearlyOriginal;
    @NonNull
    public final TextView tvPriceLifetime;
    @NonNull
    public final ImageView imgDiscount;
    /**
     * Typed as plain View, so the layout can use any view type for this button as long as the code
     * only needs clicks and visibility from it.
     */
    @NonNull
    public final View btnBuyNow;
    @NonNull
    public final TextView tvStartPlan;

    private ActivitySubscriptionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnBackHeader = rootView.findViewById(R.id.btn_back_header);
        this.vpOnboard = rootView.findViewById(R.id.vp_onboard);
        this.indicator = rootView.findViewById(R.id.indicator);
        this.btnMonthly = rootView.findViewById(R.id.btn_monthly);
        this.btnYearly = rootView.findViewById(R.id.btn_yearly);
        this.btnLifetime = rootView.findViewById(R.id.btn_lifetime);
        this.tvPriceMonthly = rootView.findViewById(R.id.tv_price_monthly);
        this.tvPriceYearly = rootView.findViewById(R.id.tv_price_yearly);
        // A second yearly price text, separate from tvPriceYearly, so the two can be given
        // different texts.
        this.tvPriceYearlyOriginal = rootView.findViewById(R.id.tv_price_yearly_original);
        this.tvPriceLifetime = rootView.findViewById(R.id.tv_price_lifetime);
        this.imgDiscount = rootView.findViewById(R.id.img_discount);
        this.btnBuyNow = rootView.findViewById(R.id.btn_buy_now);
        this.tvStartPlan = rootView.findViewById(R.id.tv_start_plan);
    }

    @NonNull
    public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root must be a LinearLayout for this cast and for getRoot() to hold.
        return new ActivitySubscriptionsBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_subscriptions, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
