package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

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
        sViewsWithIds.put(R.id.btn_action, 1);
    }

    public BtnSaveBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.e0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BtnSaveBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ComplexView) bindings[0]);
        this.complexView.setTag(null);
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
