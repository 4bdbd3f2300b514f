/*
 * Binding for a day item with a ConstraintLayout root and one text view (txt_day, slot 1 via
 * viewIds) handed to the superclass. It has no bound variables, so executeBindings only clears the
 * dirty flags; invalidateAll sets 0x1, which keeps hasPendingBindings true until the first
 * execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

public final class DayItemBinding2 extends TextBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    public DayItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the tagged root at 0 and the text view found by its id at 1.
        this(component, root, mapBindings(component, root, 2, null, viewIds));
    }

    private DayItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
        // No variable is stored, whatever the id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }


    static {
        viewIds.put(R.id.txt_day, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
