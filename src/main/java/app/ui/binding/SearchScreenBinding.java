/*
 * Declares a data binding with eleven views and an empty-state binding, among them two lists, a
 * search view, three labels and three frames, and gives some of them second names through getters.
 * inflate() builds fragment_collection through DataBindingUtil, which creates the binding class
 * tied to that layout and returns it as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchScreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameA;
    @NonNull
    public final FrameLayout frameB;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final EmptyStateBinding emptyState;
    @NonNull
    public final LinearLayoutCompat filterLayout;
    @NonNull
    public final FrameLayout frameC;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView labelC;
    public SearchScreenBinding(Object _bindingComponent, View _root, FrameLayout frameA, FrameLayout frameB, TextView labelA, TextView labelB, AppCompatImageView backIcon, EmptyStateBinding emptyState, LinearLayoutCompat filterLayout, FrameLayout frameC, RecyclerView resultList, RecyclerView suggestionList, SearchView searchView, TextView labelC) {
        // The 0 is the number of observed local fields.
        super(_bindingComponent, _root, 0);
        this.frameA = frameA;
        this.frameB = frameB;
        this.labelA = labelA;
        this.labelB = labelB;
        this.backIcon = backIcon;
        this.emptyState = emptyState;
        this.filterLayout = filterLayout;
        this.frameC = frameC;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.searchView = searchView;
        this.labelC = labelC;
    }
    public static final int layoutId=0;

    @NonNull
    public static SearchScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true the view is added to root; with false, root
        // only supplies layout params. The result is typed as this class, so the layout must map
        // to a subclass of it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.fragment_collection, root, attachToRoot);
    }

    /** The views under the names CollectionFragment uses. */
    @NonNull
    public TextView getTitleView() {
        return labelC;
    }

    @NonNull
    public TextView getCollectionTab() {
        // labelB and labelA serve as the collection and habit tabs.
        return labelB;
    }

    @NonNull
    public TextView getHabitTab() {
        return labelA;
    }

    @NonNull
    public FrameLayout getBannerView() {
        // frameB is the banner area and frameA, below, the ad view; frameC has no alias.
        return frameB;
    }

    /** The create-habit row, which ProgressHideListener hides while the search shows. */
    @NonNull
    public LinearLayoutCompat getAddMoodButton() {
        return filterLayout;
    }

    @NonNull
    public FrameLayout getAdView() {
        return frameA;
    }
}
