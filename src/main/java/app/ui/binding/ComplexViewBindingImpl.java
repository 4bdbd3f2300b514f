/*
 * Concrete binding for the ComplexView layout. The constructor maps a single slot, clears the
 * view's binding tag, registers itself on the root and marks itself dirty. The other methods only
 * track a dirty flag, because no variables or expressions exist to apply.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.presentation.ui.custom.ComplexView;

public final class ComplexViewBindingImpl extends ComplexViewBinding {
    public long mDirtyFlags;

    public ComplexViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // One slot, no include table and no id map, so slot 0 is the tagged root view itself; it
        // must be a ComplexView or the cast fails.
        super(bindingComponent, root,
            (ComplexView) mapBindings(bindingComponent, root, 1,
                null, null)[0]);
        // Momentary; invalidateAll at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find the view.
        complexView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag that hasPendingBindings reads.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
