package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.ColorTask;

import app.ui.callback.CheckItemCallback;

/**
 * Binding for the item_color_task layout. Ids 11, 12 and 13 are the color task, its callback and
 * the selected color; they are stored for the owner, and no view depends on them.
 */
public final class ItemColorTaskBinding extends ColorTaskBinding {

    public ItemColorTaskBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.e0(bindingComponent, root, 1, null, null));
    }

    private ItemColorTaskBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        c0();
    }

    @Override
    public final boolean h0(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            this.colorTask = (ColorTask) variable;
        } else if (12 == variableId) {
            this.colorListener = (CheckItemCallback) variable;
        } else if (13 == variableId) {
            this.selectedColor = (Integer) variable;
        } else {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        return true;
    }

    /** The row is a swatch of its colour, marked while selected; a tap reports its position. */
    @Override
    public final void U() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        View root = getRoot();
        if (colorTask != null) {
            root.setBackgroundTintList(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(colorTask.getColor())));
            root.setSelected(colorTask.isSelected());
        }
        root.setOnClickListener(v -> {
            if (colorListener != null && selectedColor != null) colorListener.onItemClicked(selectedColor);
        });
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
