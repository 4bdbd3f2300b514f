/*
 * Binds the calendar fragment's layout: mapBindings fills a five-slot view array using indexMap,
 * and the private constructor hands those views to CalendarBaseBinding. The binding then tags its
 * view and schedules a first rebind. With no variables or expressions, the flag methods only
 * record whether a rebind is pending, and executeBindings has nothing to update.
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

public final class CalendarFragmentBinding extends CalendarBaseBinding {

    @Nullable
    public static final SparseIntArray indexMap;

    public long pendingFlags;

    static {
        // Slot numbers index the array mapBindings returns; slot 0 has no entry here and is passed
        // on as the LinearLayout root.
        indexMap = new SparseIntArray();
        indexMap.put(R.id.iv_previos, 1);
        indexMap.put(R.id.monthYearTV, 2);
        indexMap.put(R.id.iv_next, 3);
        indexMap.put(R.id.calendarRecyclerView, 4);
    }

    public CalendarFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array length 5 covers slot 0 plus the four mapped ids.
        this(component, view, mapBindings(component, view, 5, null, indexMap));
    }

    private CalendarFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slots are reordered for the superclass: slot 3 (iv_next) is passed before slot 1
        // (iv_previos), so any change to the map must match these casts.
        super(component, view, (RecyclerView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.pendingFlags = -1;
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending flag and
            // hasPendingBindings turns false.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
