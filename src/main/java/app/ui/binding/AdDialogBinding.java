/*
 * Binds a dialog layout's close icon, title and three texts to the fields of ItemHeaderBinding,
 * and keeps only a pending-refresh flag because it binds no data. The public constructor maps the
 * views by id into a slot array. The private one casts those slots into the base constructor, tags
 * the root with this binding and calls invalidateAll(). invalidateAll() sets dirtyFlags and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it, each under
 * the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

public final class AdDialogBinding extends ItemHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array from mapBindings; slot 0 holds the
        // layout's root element, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.tv_title, 2);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_content, 3);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_watch_ads, 4);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_go_ad_free, 5);
    }

    public AdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key so it can be reached from the
        // view alone.
        root.setTag(com.zalnovex.habittracker.habitplanner.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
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
        // Sets the single pending bit, then calls requestRebind().
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * The -1 from this initialiser is set after the base constructor returns, and invalidateAll()
     * in the constructor body then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
