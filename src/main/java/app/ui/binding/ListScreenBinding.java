/*
 * Holds the views of a list screen: two RecyclerViews, a Group, an empty-state icon and text, two
 * frames and an included toolbar binding. There is no inflate(), so every view must be supplied to
 * the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * A binding object, not a view, so its views are reached through its own fields.
     */
    @NonNull
    public final CardBinding toolbarView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    /**
     * Visibility set on the Group applies to every view it references.
     */
    @NonNull
    public final Group listGroup;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull CardBinding toolbarView, @NonNull TextView emptyText,
            @NonNull ImageView emptyIcon, @NonNull FrameLayout adFrame,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
            @NonNull Group listGroup) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbarView = toolbarView;
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
        this.adFrame = adFrame;
        this.firstList = firstList;
        this.secondList = secondList;
        this.listGroup = listGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
