/*
 * Concrete binding for the subtask input layout that only locates views. It maps eight slots by
 * id, hands them to the superclass and has no expressions to apply. mDirtyFlags only reports
 * pending work between invalidateAll and the next executeBindings, which just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;

public final class SubtaskInputBindingImpl extends SubtaskInputBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.textView2, 1);
        VIEWS_WITH_IDS.put(R.id.iv_add_2, 2);
        VIEWS_WITH_IDS.put(R.id.iv_add, 3);
        VIEWS_WITH_IDS.put(R.id.rcv_subtask, 4);
        VIEWS_WITH_IDS.put(R.id.iv_start_add, 5);
        VIEWS_WITH_IDS.put(R.id.edt_add, 6);
        VIEWS_WITH_IDS.put(R.id.showNewSubtask, 7);
    }

    public SubtaskInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private SubtaskInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[3], (View) bindings[2], (AppCompatImageView) bindings[5], (RecyclerView) bindings[4], (Group) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for a full invalidation.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to update, so a pass only clears the flag, and hasPendingBindings
            // stays false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
