package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * Task menu binding. It keeps the root FrameLayout as menuFrame.
 */
public final class TaskMenuBindingImpl extends TaskMenuBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_edit is slot 1 and tv_delete is slot 2. The count 3 covers slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
    }

    public TaskMenuBindingImpl(@Nullable d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.e0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TaskMenuBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        // The super parameter order is (deleteText, editText), so slot 2 is passed before slot 1.
        super(bindingComponent, root, (TextView) bindings[2],
                (TextView) bindings[1]);
        // A final field declared lower in the class, assigned once here.
        this.menuFrame = (FrameLayout) bindings[0];
        this.menuFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        c0();
    }

    @Override
    public final boolean h0(int localFieldId, @Nullable Object variable) {
            // Accepts any id, since there are no variables.
            return true;
    }

    @Override
    public final void U() {
        synchronized(this) {
            // Clears the pending flag only.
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
            // Sets the pending bit before calling f0.
            this.dirtyFlags = 1L;
        }
        f0();
    }
    @NonNull
    public final FrameLayout menuFrame;
    public long dirtyFlags = -1L;
}
