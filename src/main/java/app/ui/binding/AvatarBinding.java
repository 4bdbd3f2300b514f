/*
 * Wraps one inflated item_emoji_task view. inflate builds the layout, takes its root as a
 * RelativeLayout and finds the img_ava image inside it, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class AvatarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgAva;

    public AvatarBinding(@NonNull RelativeLayout root,
                                @NonNull ImageView imgAva) {
        this.root = root;
        this.imgAva = imgAva;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** Inflates item_emoji_task: one emoji of the task editor. */
    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_emoji_task, parent, attachToParent);
        // The cast assumes inflate returned the layout's own RelativeLayout root. LayoutInflater
        // returns the parent instead when attachToParent is true and parent is non-null, and
        // findViewById gives null if img_ava is absent.
        return new AvatarBinding((RelativeLayout) view, view.findViewById(R.id.img_ava));
    }


}
