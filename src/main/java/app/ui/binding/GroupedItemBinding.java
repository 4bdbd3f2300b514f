/*
 * Plain view-binding holder for a ConstraintLayout row made of an icon, a title, a subtitle, a
 * badge and a ConstraintLayout Group. It holds no binding logic: the constructor stores the views
 * it is given, and getRoot hands back the ConstraintLayout so callers can attach the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupedItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting it
     * shows or hides several of this row's views at once; which views it covers is set in the
     * layout.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView badge;

    public GroupedItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView title, @NonNull Group group, @NonNull TextView subtitle, @NonNull TextView badge) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.group = group;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
