/*
 * Concrete binding for the collection-creation layout: at construction it maps the layout's tagged
 * views into an eleven-slot array, hands them to AddTaskBinding and tags the root so the binding
 * can be found from it. Rebinding is driven by dirtyFlags together with the included save-button
 * binding. invalidateAll marks both dirty, hasPendingBindings asks both, and executeBindings
 * clears its own flags and then runs the include's bindings. Only variable id 9 is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;

public final class AddTaskFormBinding extends AddTaskBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eleven slots: slot 0 is the root, slot 2 holds the btn_save include declared under the
        // root at index 0, and slots 1 and 3 to 10 come from VIEW_IDS.
        includedLayouts = new IncludedLayouts(11);
        String[] includedIds = {
            "btn_save"
        };
        includedLayouts.setIncludes(0, includedIds, new int[]{2},
            new int[]{R.layout.btn_save});


        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_header, 1);
        VIEW_IDS.put(R.id.fr_iv, 3);
        VIEW_IDS.put(R.id.iv_add_iv, 4);
        VIEW_IDS.put(R.id.ic_plus_ava, 5);
        VIEW_IDS.put(R.id.iv_collection, 6);
        VIEW_IDS.put(R.id.edt_collection, 7);
        VIEW_IDS.put(R.id.ll_add_task, 8);
        VIEW_IDS.put(R.id.rcv_task, 9);
        VIEW_IDS.put(R.id.adView, 10);
    }
    public long dirtyFlags = -1L;


    public AddTaskFormBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent,
            root, 11, includedLayouts, VIEW_IDS));
    }

    // The views are mapped once and handed over as an array.
    private AddTaskFormBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings)
    {
        // Slot 1 (layout_header) is wrapped with ButtonHolderBinding.bind when present, otherwise
        // null is passed; slot 10 (adView) becomes the header field, and slot 7 (edt_collection)
        // the title input.
        super(bindingComponent,
            root, (FrameLayout) bindings[10],
            (ConstraintLayout) bindings[0],
            (AppCompatEditText) bindings[7],
            (FrameLayout) bindings[3],
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[6],
            (SaveButtonBinding) bindings[2],
            (bindings[1] != null ?
                ButtonHolderBinding.bind((View) bindings[1]) : null), (LinearLayoutCompat)
                bindings[8], (RecyclerView)
                bindings[9]);
        // Clears the tag the mapping step read from the layout root, before this binding is stored
        // under R.id.dataBinding.
        this.root.setTag(null);
        SaveButtonBinding included = buttonBinding;
        if (included != null) {
            // Links the include to this binding, so data binding treats it as contained in this
            // one.
            setContainedBinding(included); }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the pending bindings of the included save button in the same pass, so the include
        // refreshes together with its parent.
        executeBindingsOn(buttonBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } if (buttonBinding.hasPendingBindings()) {
            return true;
        } return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit this class sets; hasPendingBindings then stays true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 4L;
        }
        buttonBinding.invalidateAll();
            requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId,
                      @Nullable Object value) {
        // The value is cast to Boolean, so a non-Boolean value for id 9 throws ClassCastException;
        // any other id returns false.
        if (9 == variableId) {
            Boolean flag = (Boolean) value;
            return true;
        }
        return false;
    }

    @Override
    public final void updateUi() {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
