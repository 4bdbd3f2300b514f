/*
 * Wraps the views of one screen so callers reach them as fields instead of searching by id.
 * inflate() creates the layout and finds each view, the constructor only stores what it is given,
 * and getRoot() returns the top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frameC;
    @NonNull
    public final ImageView imageA;
    @NonNull
    public final ImageView imageB;
    @NonNull
    public final ImageView imageC;
    @NonNull
    public final ImageView imageD;
    @NonNull
    public final ImageView imageE;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final ImageView imageF;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group containerMood;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final TextView labelC;

    /**
     * Arguments are matched by position, so swapping two views of the same type here or in
     * inflate() still compiles but wires the wrong view.
     */
    public DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
            @NonNull FrameLayout bannerView, @NonNull FrameLayout frameC,
            @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull ImageView imageC,
            @NonNull ImageView imageD, @NonNull ImageView imageE, @NonNull TextView labelA,
            @NonNull ImageView imageF, @NonNull Group containerMood,
            @NonNull ConstraintLayout cardLayout, @NonNull TextView labelB,
            @NonNull TextView labelC) {
        this.rootView = rootView;
        this.adView = adView;
        this.bannerView = bannerView;
        this.frameC = frameC;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.labelA = labelA;
        this.imageF = imageF;
        this.containerMood = containerMood;
        this.cardLayout = cardLayout;
        this.labelB = labelB;
        this.labelC = labelC;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Inflates activity_today_mood, the screen that logs today's mood. */
    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_today_mood, null, false);
        // Id to field: btn_back goes to frameC, img_bad, img_good, img_great, img_neutral and
        // img_not_great go to imageA through imageE in that order, btn_add_note to labelA,
        // img_mood to imageF, container_mood to containerMood, card_mood to cardLayout, tv_mood to
        // labelB and tv_question to labelC; adView and banner_view keep their names.
        return new DetailScreenBinding(root, root.findViewById(R.id.adView),
                root.findViewById(R.id.banner_view), root.findViewById(R.id.btn_back),
                root.findViewById(R.id.img_bad), root.findViewById(R.id.img_good),
                root.findViewById(R.id.img_great), root.findViewById(R.id.img_neutral),
                root.findViewById(R.id.img_not_great), root.findViewById(R.id.btn_add_note),
                root.findViewById(R.id.img_mood), root.findViewById(R.id.container_mood),
                root.findViewById(R.id.card_mood), root.findViewById(R.id.tv_mood),
                root.findViewById(R.id.tv_question));
    }
}
