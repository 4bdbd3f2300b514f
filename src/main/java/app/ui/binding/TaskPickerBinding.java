/*
 * Concrete binding for the task-picker screen: the constructor maps the layout's tagged views into
 * a fifteen-slot array, passes them to SearchScreenBinding and tags the root with this binding. It
 * binds no data. invalidateAll sets a single dirty bit that executeBindings clears, and every
 * variable id is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;

public final class TaskPickerBinding extends SearchScreenBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    static {
        // Filled at class load before any constructor runs; ids take slots 1 to 14, and slot 0 is
        // the root ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_header, 1);
        VIEW_IDS.put(R.id.search_view, 2);
        VIEW_IDS.put(R.id.iv_close, 3);
        VIEW_IDS.put(R.id.txt_new_habit, 4);
        VIEW_IDS.put(R.id.ll_create_task, 5);
        VIEW_IDS.put(R.id.btn_collection, 6);
        VIEW_IDS.put(R.id.btn_all, 7);
        VIEW_IDS.put(R.id.adView, 8);
        VIEW_IDS.put(R.id.rcv_collection, 9);
        VIEW_IDS.put(R.id.rcv_tasks, 10);
        VIEW_IDS.put(R.id.banner_view, 11);
        VIEW_IDS.put(R.id.shimmer_view, 12);
        VIEW_IDS.put(R.id.loading_view, 13);
        VIEW_IDS.put(R.id.circular_progress, 14);
    }

    public TaskPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // The views are mapped once and handed over as an array.
    private TaskPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order. For example, slot 8 (adView) goes
        // first, slot 1 (layout_header) is wrapped with EmptyStateBinding.bind or passed as null
        // when absent, and slot 2 (search_view) comes near the end.
        super(bindingComponent, root, (FrameLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (bindings[1] != null ? EmptyStateBinding.bind((View) bindings[1]) : null)
            , (LinearLayoutCompat) bindings[5]
            , (FrameLayout) bindings[13]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SearchView) bindings[2]
            , (TextView) bindings[4]
            );
        final ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the layout root, before this binding is stored
        // under R.id.dataBinding.
        layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
