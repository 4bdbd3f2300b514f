/*
 * Data binding with no variables for the layout whose fields ContentBaseBinding declares. The
 * static tables tell mapBindings where each view lands in an eight-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the included btn_save binding, and slots 2 to 7 views found by id. The
 * private constructor hands those slots to ContentBaseBinding, and the dirty-flag methods keep the
 * included save-button binding in step with this one.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;

public final class CollectionFragmentBinding extends ContentBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 marks a full rebind request; executeBindings clears it to 0.
     */
    public long mDirtyFlags;

    public CollectionFragmentBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the root once and fills eight slots. For example, R.id.edt_collection
        // sits at 6 in sViewsWithIds, so bindings[6] becomes titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CollectionFragmentBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[6],
            (FrameLayout) bindings[2],
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[5],
            (SaveButtonBinding) bindings[1],
            (RecyclerView) bindings[7]
        );
        // Momentary value; invalidateAll at the end of the constructor overwrites it with 2.
        this.mDirtyFlags = -1L;
        // Registers the included save-button binding as a child of this one.
        setContainedBinding(saveButton);
        ((ConstraintLayout) bindings[0])
            .setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // There are no views of its own to update, so a pass only clears the flags and runs the
        // included binding's pending work.
        executeBindingsOn(saveButton);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included save button also counts, so callers get one answer for
        // the whole layout.
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full rebind also reaches the save button's
        // views.
        saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0 holds an include tagged btn_save, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"btn_save"}, new int[]{1}, new int[]{R.layout.btn_save});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_iv, 2);
        sViewsWithIds.put(R.id.iv_add_iv, 3);
        sViewsWithIds.put(R.id.ic_plus_ava, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.edt_collection, 6);
        sViewsWithIds.put(R.id.rcv_album, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
