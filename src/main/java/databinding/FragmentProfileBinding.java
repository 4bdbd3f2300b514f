/*
 * Holds the views of the profile screen's layout, found once by id under a ScrollView root. A
 * caller passes the inflated root to bind, which casts it to ScrollView and fills every field
 * through findViewById on that same root; getRoot then hands back that ScrollView for the fragment
 * to use as its view. The fields are final, so they keep the views found at bind time.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding for fragment_profile: the avatar, the settings rows and the labels they show.
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final TextView tvChangeAva;
    @NonNull
    public final ImageView icPlusAva;
    @NonNull
    public final LinearLayout btnSubscription;
    @NonNull
    public final TextView tvSubsRegistered;
    @NonNull
    public final LinearLayout grBtnNoti;
    @NonNull
    public final LinearLayout btnNotification;
    @NonNull
    public final LinearLayout btnLanguage;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final LinearLayout btnRate;
    @NonNull
    public final LinearLayout btnShareApp;
    @NonNull
    public final LinearLayout btnPrivacy;
    @NonNull
    public final LinearLayout btnAbout;
    @NonNull
    public final TextView tvVersion;

    /**
     * The root comes in twice: once typed as the ScrollView that getRoot returns, once as the
     * plain View that the id lookups search under.
     */
    private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull View v) {
        this.rootView = rootView;
        this.imgProfile = v.findViewById(R.id.img_profile);
        this.tvChangeAva = v.findViewById(R.id.tv_change_ava);
        this.icPlusAva = v.findViewById(R.id.ic_plus_ava);
        this.btnSubscription = v.findViewById(R.id.btn_subscription);
        this.tvSubsRegistered = v.findViewById(R.id.tv_subs_registered);
        this.grBtnNoti = v.findViewById(R.id.gr_btn_noti);
        this.btnNotification = v.findViewById(R.id.btn_notification);
        this.btnLanguage = v.findViewById(R.id.btn_language);
        this.tvLanguage = v.findViewById(R.id.tv_language);
        this.btnRate = v.findViewById(R.id.btn_rate);
        this.btnShareApp = v.findViewById(R.id.btn_share_app);
        this.btnPrivacy = v.findViewById(R.id.btn_privacy);
        this.btnAbout = v.findViewById(R.id.btn_about);
        this.tvVersion = v.findViewById(R.id.tv_version);
    }

    /**
     * Throws ClassCastException when the given root is not a ScrollView, so it must be the root of
     * fragment_profile as inflated.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View root) {
        return new FragmentProfileBinding((ScrollView) root, root);
    }

    /**
     * Returns the same ScrollView that was passed to bind, not a new view.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
