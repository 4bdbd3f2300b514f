/*
 * Abstract base for a challenge row's binding. It holds the row's five views, each set once in the
 * constructor and never reassigned, plus the three values a subclass binds to them. The subclass
 * fills item, position and listener from setVariable, then reads them when drawing the row and
 * when a click arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.data.model.ChallengeHomeItem;

import listeners.ChallengeItemListener;

public abstract class ChallengeHomeItemBinding extends ViewDataBinding {
    
    public Integer position;
    public ChallengeItemListener listener;
    public ChallengeHomeItem item;
    
    public ChallengeHomeItemBinding(Object _bindingComponent
    , View _root
    , TextView tvCount
    , AppCompatImageView ivIcon
    , AppCompatImageView ivAction
    , TextView tvName
    , TextView tvNote
    ) {
        super(_bindingComponent, _root, 0);
        this.tvCount = tvCount;
        this.ivIcon = ivIcon;
        this.ivAction = ivAction;
        this.tvName = tvName;
        this.tvNote = tvNote;
    }
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
}
