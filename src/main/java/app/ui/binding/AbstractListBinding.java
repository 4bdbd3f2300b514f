/*
 * Abstract data-binding holder for the collection detail screen: it keeps the back, edit and
 * collection icons, the title and task-count texts, the banner and loading frames and the item
 * list, along with the adapter variable items. A subclass implements setItems to store the adapter
 * and schedule a rebind that attaches it to the list. The static inflate goes through
 * DataBindingUtil with the fragment_detail_collection layout, so the binding the library has
 * registered for that layout is what comes back, typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BindingListAdapter;
import app.habit.model.TaskItem;

public abstract class AbstractListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Read by the subclass when it binds; a null value leaves the list without an adapter.
     */
    public BindingListAdapter<TaskItem> items;

    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView collectionIcon;
    @NonNull
    public final AppCompatImageView editButton;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView collectionTitle;
    @NonNull
    public final TextView taskCountText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractListBinding(Object _bindingComponent, View _root, FrameLayout bannerView, AppCompatImageView backButton, AppCompatImageView collectionIcon, AppCompatImageView editButton, FrameLayout loadingView, RecyclerView itemList, TextView collectionTitle, TextView taskCountText) {
        super(_bindingComponent, _root, 0);
        this.bannerView = bannerView;
        this.backButton = backButton;
        this.collectionIcon = collectionIcon;
        this.editButton = editButton;
        this.loadingView = loadingView;
        this.itemList = itemList;
        this.collectionTitle = collectionTitle;
        this.taskCountText = taskCountText;
    }

    public abstract void setItems(@Nullable BindingListAdapter<TaskItem> items);

    @NonNull
    public static AbstractListBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.fragment_detail_collection, root, attachToRoot);
    }
}
