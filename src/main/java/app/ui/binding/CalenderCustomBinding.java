package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * Binding for the calender_custom layout, the calendar dialog's month: the month title between its
 * previous and next arrows, and the grid of days. It binds no variables.
 */
public final class CalenderCustomBinding extends CalendarBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_previos, 1);
        sViewsWithIds.put(R.id.monthYearTV, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.calendarRecyclerView, 4);
    }

    public CalenderCustomBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.e0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalenderCustomBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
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
