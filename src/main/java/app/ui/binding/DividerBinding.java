/*
 * Binds a divider row to one Boolean, checked, which swaps the icon and the label. setChecked
 * stores it, marks bit 0x1 and requests a pass; executeBindings then shows the icon when checked
 * and the label otherwise. The view under the margin id fills the parent's divider field.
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
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class DividerBinding extends ItemDividerBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 checked, 0x2 full rebind
    public long mDirtyFlags = -1L;
    
    static {
        // The root, icon and label take slots 0 to 2; these two ids add slots 3 and 4, which makes
        // the five slots mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.margin, 4);
    }
    
    public DividerBinding(@Nullable DataBindingComponent bindingComponent
    , @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DividerBinding(DataBindingComponent bindingComponent
    , View root
    , Object[] bindings
    ) {
        // Slot 3, the textView2 view, is located but not kept.
        super(bindingComponent, root,  (AppCompatImageView) bindings[1]
            ,  (View) bindings[4]
            ,  (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the only variable; any other id returns false.
            if (2 == variableId) {
                setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.checked;
        int ivIconVisibleGONE = 0;
        int tvLabelVisibleGONE = 0;
        // Mask 0x3 is the checked bit or the full-rebind bit. safeUnbox turns a null checked into
        // false, so a value that was never set shows the label and hides the icon.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x3L) != 0) {
                if(checkedValue) {
                        // These bits live only in the local copy and are dropped when the pass
                        // ends.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            boolean notChecked = !(checkedValue);
            // GONE rather than INVISIBLE, so the hidden view gives up its space and one of the two
            // is laid out: checked true gives the icon VISIBLE and the label GONE.
            ivIconVisibleGONE = ((checkedValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(notChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            tvLabelVisibleGONE = ((notChecked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setVisibility(ivIconVisibleGONE);
            this.tvLabel.setVisibility(tvLabelVisibleGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
