/*
 * Binds a settings form that includes an end-date layout to two values. enabled switches a group
 * of panels and labels between VISIBLE and GONE, and count picks which of the grid and the action
 * bar is shown. The setters mark dirty bits, and executeBindings applies only the groups whose bit
 * or the full-rebind bit is set, then runs the included binding's own pass. invalidateAll and
 * hasPendingBindings both reach into the included header, so parent and child refresh together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class EditHabitBinding extends SettingsContentBinding {
    
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x2 enabled, 0x4 count, 0x8 full rebind
    public long mDirtyFlags = -1L;
    
    static {
        // Twenty-one slots: the root's layout_end_date include takes slot 9, the ids below take 10
        // to 20, and the views passed to the parent fill slots 1 to 8.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0
        ,new String[] {"layout_end_date"}
        ,new int[] {9}
        ,new int[] {R.layout.layout_end_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt, 10);
        sViewsWithIds.put(R.id.sw_repeat, 11);
        sViewsWithIds.put(R.id.txt_mon, 12);
        sViewsWithIds.put(R.id.txt_tue, 13);
        sViewsWithIds.put(R.id.txt_wed, 14);
        sViewsWithIds.put(R.id.txt_thu, 15);
        sViewsWithIds.put(R.id.txt_fri, 16);
        sViewsWithIds.put(R.id.txt_sat, 17);
        sViewsWithIds.put(R.id.txt_sun, 18);
        sViewsWithIds.put(R.id.txtCategory, 19);
        sViewsWithIds.put(R.id.appCompatImageView, 20);
    }
    
    public EditHabitBinding(@Nullable DataBindingComponent bindingComponent
    , @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditHabitBinding(DataBindingComponent bindingComponent
    , View root
    , Object[] bindings
    ) {
        // Slots 10, 12 to 18 and 20 are located but not kept; slot 11 becomes the repeat switch
        // and slot 19 the category text.
        super(bindingComponent, root,  (GridView) bindings[6]
            ,  (ConstraintLayout) bindings[8]
            ,  (ConstraintLayout) bindings[4]
            ,  (LayoutEndDateBinding) bindings[9]
            ,  (LinearLayoutCompat) bindings[5]
            ,  (SwitchCompat) bindings[11]
            ,  (TextView) bindings[7]
            ,  (AppCompatTextView) bindings[19]
            ,  (TextView) bindings[1]
            ,  (TextView) bindings[3]
            ,  (TextView) bindings[2]
            );
        this.gridView.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        ViewDataBinding includedHeader = this.header;
        if (includedHeader != null) {
            // Registering the included binding as contained ties it to this parent, so its rebind
            // requests go through this binding.
            setContainedBinding(includedHeader);
        }
        this.actionBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the header as well means a full rebind here also redraws the included
        // section.
        header.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone is enough to report pending work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 sets enabled and id 4 sets count; other ids return false.
            if (8 == variableId) {
                setEnabled((Boolean) variable);
        }
        else if (4 == variableId) {
                setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setEnabled(@Nullable Boolean Enabled) {
        // The value is kept in the inherited field named flag.
        this.flag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        Boolean enabled = this.flag;
        Integer count = this.count;
        int enabledViewVISIBLEViewGONE = 0;
        // Mask 0xa is the enabled bit or the full-rebind bit; a null value unboxes to false, which
        // hides the whole group.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xaL) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            enabledViewVISIBLEViewGONE = ((enabledValue) ? (View.VISIBLE) : (View.GONE));
        }
        int countTwoVisibility = 0;
        int countOneVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the count bit or the full-rebind bit, and null counts as 0. A count of 2
            // shows the grid and hides the action bar, 1 does the reverse, and any other value,
            // such as 0 or 3, hides both.
            int countValue = count == null ? 0 : count;
            boolean countIsTwo = countValue == 2;
            boolean countIsOne = countValue == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(countIsTwo) {
                        // These bits live only in the local copy.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(countIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            countTwoVisibility = countIsTwo ? View.VISIBLE : View.GONE;
            countOneVisibility = countIsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.gridView.setVisibility(countTwoVisibility);
            this.actionBar.setVisibility(countOneVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.topPanel.setVisibility(enabledViewVISIBLEViewGONE);
            this.bottomPanel.setVisibility(enabledViewVISIBLEViewGONE);
            // The header is a binding, not a view, so it is hidden through its root view.
            this.header.getRoot().setVisibility(enabledViewVISIBLEViewGONE);
            this.title.setVisibility(enabledViewVISIBLEViewGONE);
            this.statusView.setVisibility(enabledViewVISIBLEViewGONE);
            this.timeView.setVisibility(enabledViewVISIBLEViewGONE);
            this.countView.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after this one, so its views are current when
        // this method returns.
        executeBindingsOn(header);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
