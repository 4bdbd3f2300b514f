/*
 * Data binding for the calendar dialog's month view, with no variables. mapBindings fills five
 * slots: slot 0 is the root and slots 1 to 3 are the arrows and title. Slot 4 is the day grid. The
 * constructor then hands them to CalendarBaseBinding in that class's parameter order. A single
 * dirty bit tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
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
        // Slot numbers tie each id to an index in the array. The constructor's casts read the same
        // indices, so the two must change together.
        sViewsWithIds.put(R.id.iv_previos, 1);
        sViewsWithIds.put(R.id.monthYearTV, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.calendarRecyclerView, 4);
    }

    public CalenderCustomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalenderCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The grid is slot 4,
        // next is 3, previous is 1, the title is 2 and the root is 0. Swapping two indices would
        // put the wrong view into a field or fail a cast.
        super(bindingComponent, root, (RecyclerView) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so the view can be mapped
        // back to this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
            // Keeps no variables and reports every id as handled.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Marks a rebind as pending. hasPendingBindings reports it until executeBindings sets
            // the flag back to 0.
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
