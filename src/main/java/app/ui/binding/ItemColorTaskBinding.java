/*
 * Binds one colour swatch on top of ColorTaskBinding, whose colorTask, colorListener and
 * selectedColor fields setVariable fills by id 11, 12 or 13. executeBindings paints the root's
 * background tint from the task's colour string and sets its selected state. It then installs a
 * click listener that reads the stored fields at click time.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.ColorTask;

import app.ui.callback.CheckItemCallback;

/**
 * Binding for the item_color_task layout. Ids 11, 12 and 13 are the color task, its callback and
 * the selected color; they are stored for the owner, and no view depends on them.
 */
public final class ItemColorTaskBinding extends ColorTaskBinding {

    public ItemColorTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemColorTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        View root = getRoot();
        if (colorTask != null) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on other text, so a task with an unparsable colour makes
            // the bind fail.
            root.setBackgroundTintList(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(colorTask.getColor())));
            root.setSelected(colorTask.isSelected());
        }
        // A new lambda is set on each pass. It reads colorListener and selectedColor when tapped,
        // not when bound, so values set after the bind are the ones reported. It passes
        // selectedColor to onItemClicked and does nothing while either field is null.
        root.setOnClickListener(v -> {
            if (colorListener != null && selectedColor != null) colorListener.onItemClicked(selectedColor);
        });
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * -1 until invalidateAll runs in the constructor, 1 after invalidateAll or an accepted
     * setVariable, and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
