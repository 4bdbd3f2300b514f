/*
 * Abstract holder for a tag chip's root layout, name text and icon, plus the tag, its position and
 * the click callback that the subclass binds and reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.data.model.Tag;

import app.ui.callback.CheckItemCallback;

public abstract class TagItemBinding extends ViewDataBinding {
    
    public Integer position;
    public CheckItemCallback listener;
    public Tag tag;
    
    public TagItemBinding(View _root
    , LinearLayout layoutRoot
    , TextView tvName
    , AppCompatImageView ivIcon
    , Object _bindingComponent
    ) {
        // This constructor takes the root view first and the binding component last, unlike the
        // other bindings, but it passes them to the parent in the parent's own order.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.layoutRoot = layoutRoot;
    }
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayout layoutRoot;
}
