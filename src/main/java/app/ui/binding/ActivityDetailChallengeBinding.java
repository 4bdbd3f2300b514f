/*
 * Inflates the challenge-detail layout, whose root is a FrameLayout, and caches its views by id.
 * The content column, the notice view and the loading view are all held here. The screen can show
 * or hide the notice and loading views over the content through these fields without looking them
 * up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding for activity_detail_challenge: a challenge's cover, texts, progress and timeline,
 * its start button, and the loading and notice views over them.
 */
public final class ActivityDetailChallengeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rcvTimeline;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView noticeView;
    @NonNull
    public final FrameLayout loadingView;

    /**
     * contentView and loadingView are separate fields, so hiding one leaves the other as it was.
     * The same holds for noticeView.
     */
    private ActivityDetailChallengeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.contentView = rootView.findViewById(R.id.content_view);
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.btnMenu = rootView.findViewById(R.id.btn_menu);
        this.imgCover = rootView.findViewById(R.id.img_cover);
        this.tvName = rootView.findViewById(R.id.tv_name);
        this.tvDescription = rootView.findViewById(R.id.tv_description);
        this.tvProgress = rootView.findViewById(R.id.tv_progress);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.rcvTimeline = rootView.findViewById(R.id.rcv_timeline);
        this.btnStart = rootView.findViewById(R.id.btn_start);
        this.noticeView = rootView.findViewById(R.id.notice_view);
        this.loadingView = rootView.findViewById(R.id.loading_view);
    }

    @NonNull
    public static ActivityDetailChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is cast to FrameLayout, matching the getRoot() type. Changing the layout's root
        // element breaks this cast at inflation time.
        return new ActivityDetailChallengeBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_detail_challenge, null, false));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
