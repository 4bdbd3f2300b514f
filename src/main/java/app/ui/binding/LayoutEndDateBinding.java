package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * Binding for the layout_end_date layout (the end-date row included as the header of layout_repeat). It maps no views and binds no variables.
 */
public final class LayoutEndDateBinding extends g_2 {

    public LayoutEndDateBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.e0(bindingComponent, root, 1, null, null));
    }

    private LayoutEndDateBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        c0();
    }

    @Override
    public final boolean h0(int localFieldId, @Nullable Object variable) {
            // Accepts every variable id without storing anything, because this layout binds no
            // variables.
            return true;
    }

    @Override
    public final void U() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a0() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c0() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        f0();
    }

    public long dirtyFlags = -1L;
}
