/*
 * Abstract data-binding base for the collection-creation layout: it holds final references to the
 * header, title input, icons, task list and two included button bindings, and leaves refreshing to
 * a subclass through updateUi. Callers get an instance from inflate, which hands layout inflation
 * and binding creation to DataBindingUtil. After that they reach views through the public fields
 * or through the getters below.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddTaskBinding extends ViewDataBinding {
    public static final int VIEW_IDS_COUNT = 0;

    @NonNull
    public final AppCompatImageView iconAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat taskList;
    @NonNull
    public final SaveButtonBinding buttonBinding;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatEditText titleEdit;
    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final AppCompatImageView iconCollection;

    @NonNull
    public final ButtonHolderBinding buttonBindingHolder;
    @NonNull
    public final FrameLayout header;
    public AddTaskBinding(Object component,
                          View root,
                          FrameLayout header,
                          ConstraintLayout container,
                          AppCompatEditText titleEdit,
                          FrameLayout iconContainer,
                          AppCompatImageView iconAdd,
                          AppCompatImageView iconCollection,
                          SaveButtonBinding buttonBinding,
                          ButtonHolderBinding includedLayout,
                          LinearLayoutCompat taskList,
                          RecyclerView recyclerView) {
        // The third argument tells ViewDataBinding to track one observable local field; the View
        // root goes to the superclass, while the ConstraintLayout container is stored in the root
        // field.
        super(component, root, 1);
        this.header = header;
        this.root = container;
        this.titleEdit = titleEdit;
        this.iconContainer = iconContainer;
        this.iconAdd = iconAdd;

        this.iconCollection = iconCollection;
        this.buttonBinding = buttonBinding;
        // The constructor parameter includedLayout is stored as buttonBindingHolder, not as
        // buttonBinding, which takes the SaveButtonBinding argument.
        this.buttonBindingHolder = includedLayout;
        this.taskList = taskList;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses put their refresh work here; callers that use i0 land in the same method.
     */
    public abstract void updateUi();

    @NonNull
    public static AddTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_create_collection and returns the binding registered
        // for that layout, cast to this type; attachToRoot decides whether the inflated view is
        // added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.fragment_create_collection, root, attachToRoot);
    }

    /** The views under the names CreateCollectionFragment uses. */
    @NonNull
    public AppCompatImageView getIvCollection() {
        return iconCollection;
    }

    @NonNull
    public LinearLayoutCompat getBtnAddTask() {
        return taskList;
    }

    @NonNull
    public FrameLayout getAdView() {
        return header;
    }

    /** The refresh hook under the name R8 gave it. */
    public void i0() {
        updateUi();
    }
}
