/*
 * Declares the views of one task row: a swipe layout, a content layout, two frames, edit, play,
 * skip and delete icons, a done checkbox, an image, three texts and a native ad view.
 * TaskItemBindingImpl supplies them from ids and binds no data, so the final fields are set once
 * in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.SwipeRevealLayout;
import com.thanhlv.ads.lib.TemplateNativeView;

public abstract class TaskItemBinding extends ViewDataBinding {
    @NonNull
    public final TemplateNativeView nativeAdView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final AppCompatImageView editIcon;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final AppCompatImageView skipIcon;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatCheckBox doneCheckBox;
    @NonNull
    public final AppCompatImageView shapeImage;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView unitText;
    /**
     * Positional; TaskItemBindingImpl passes the views with ids adView, ct_task, fr_menu, fr_root,
     * iv_edit, iv_play, iv_skip, ivv_delete, rd_check, shapeableImageView, swipe_layout, txt_goal,
     * txt_name_task and txt_unit, in this order.
     */
    public TaskItemBinding(Object _bindingComponent, View _root, TemplateNativeView nativeAdView, ConstraintLayout contentLayout, FrameLayout frameStart, FrameLayout frameEnd, AppCompatImageView editIcon, AppCompatImageView playIcon, AppCompatImageView skipIcon, AppCompatImageView deleteIcon, AppCompatCheckBox doneCheckBox, AppCompatImageView shapeImage, SwipeRevealLayout swipeLayout, TextView goalText, TextView nameText, TextView unitText) {
        // The 0 is the number of observed local fields.
        super(_bindingComponent, _root, 0);
        this.nativeAdView = nativeAdView;
        this.contentLayout = contentLayout;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.editIcon = editIcon;
        this.playIcon = playIcon;
        this.skipIcon = skipIcon;
        this.deleteIcon = deleteIcon;
        this.doneCheckBox = doneCheckBox;
        this.shapeImage = shapeImage;
        this.swipeLayout = swipeLayout;
        this.goalText = goalText;
        this.nameText = nameText;
        this.unitText = unitText;
    }
    public static final int layoutId=0;
}
