/*
 * Concrete binding for the collection detail screen; its only variable is the adapter (id 1),
 * which setItems stores, flags with bit 0x1 and hands to the list in executeBindings. Views
 * without binding tags are found through viewIds, which maps layout ids to the slots of the
 * bindings array the constructor reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.adapter.BindingListAdapter;
import app.habit.model.TaskItem;

public final class CollectionListBinding extends AbstractListBinding {

    /**
     * Bit 0x1 is items and 0x2 a full rebind; invalidateAll in the constructor replaces the -1
     * start value with 0x2.
     */
    public long mDirtyFlags = -1L;


    public CollectionListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eleven slots: the root (0) and the list (1) come from binding tags, the rest from
        // viewIds.
        this(component, root, mapBindings(component, root, 11, null, viewIds));
    }

    private CollectionListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (FrameLayout) bindings[9], (RecyclerView) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a BindingListAdapter throws ClassCastException here; its element
            // type is not checked.
            setItems((BindingListAdapter<TaskItem>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(@Nullable BindingListAdapter<TaskItem> items) {
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingListAdapter<TaskItem> itemsAdapter = items;
        // 0x3 is items or a full rebind, so the adapter is attached on the first bind even if
        // setItems was never called; a null adapter then leaves the list showing nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemList.setAdapter(itemsAdapter);
        }
    }
    /**
     * Static initialization runs in textual order, so this map exists before the static block
     * below fills it.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.iv_collection, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.iv_edit, 4);
        viewIds.put(R.id.txt_collection, 5);
        viewIds.put(R.id.txt_number_task, 6);
        viewIds.put(R.id.banner_view, 7);
        viewIds.put(R.id.shimmer_view, 8);
        viewIds.put(R.id.loading_view, 9);
        viewIds.put(R.id.circular_progress, 10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
