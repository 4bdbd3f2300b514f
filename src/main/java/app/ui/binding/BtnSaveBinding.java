/*
 * Data binding for the save-button layout, which has no variables. mapBindings fills a two-slot
 * array: slot 0 is the root ComplexView and slot 1 is the button found through sViewsWithIds. Only
 * one dirty bit is used, and it just records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.presentation.ui.custom.ComplexView;

/**
 * Binding for the btn_save layout: the save button inside its ComplexView, which is the root. It
 * binds no variables.
 */
public final class BtnSaveBinding extends SaveButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts btn_action into slot 1. Slot 0 is the root, which the constructor casts to
        // ComplexView.
        sViewsWithIds.put(R.id.btn_action, 1);
    }

    public BtnSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the one button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BtnSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ComplexView) bindings[0]);
        // Clears the tag left on the root view, then stores this binding under the dataBinding tag
        // so the view can later be mapped back to this instance.
        this.complexView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
            // Stores nothing and reports every variable id as handled.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag set here makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Starts at -1, with all bits set, and is set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
