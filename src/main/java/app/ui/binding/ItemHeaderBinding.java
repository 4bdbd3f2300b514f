/*
 * Abstract holder for a header layout's icon and four text views. It adds a static inflate helper
 * and two accessors that return the title and subtitle views under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    
    public static final int sIncludedCount = 0;
    
    public ItemHeaderBinding(Object _bindingComponent
    , View _root
    , AppCompatImageView ivIcon
    , TextView tvTitle
    , TextView tvSubtitle
    , TextView tvValue
    , TextView tvHint
    ) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.tvHint = tvHint;
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates the dialog_watch_ads layout with no parent and without attaching, so the caller
        // adds the root itself; the result is cast to this type, so that layout's binding must be
        // an ItemHeaderBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.dialog_watch_ads, null, false);
    }

    /** The title and subtitle under the names the reward dialog uses. */
    @NonNull
    public TextView getTvTitle2() {
        return tvTitle;
    }

    @NonNull
    public TextView getTvSubtitle2() {
        return tvSubtitle;
    }

    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvHint;
}
