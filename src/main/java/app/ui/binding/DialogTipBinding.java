/*
 * Binding for a tip dialog layout with no bound variables. It finds the dialog's views by id,
 * hands three of them to the parent class, and each of its passes only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

public final class DialogTipBinding extends FrameTextIconBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        // Maps each view id to its slot in the bindings array; mapBindings uses it to place these
        // views in slots 1 to 5, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        // the close button id is read from the ad SDK's resource class
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.tv_title, 2);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_content, 3);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.btn_got_it, 4);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.adView, 5);
    }
    
    public DialogTipBinding(@Nullable DataBindingComponent bindingComponent
    , @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogTipBinding(DataBindingComponent bindingComponent
    , View root
    , Object[] bindings
    ) {
        // Slots 5, 4 and 1 go to the parent; the title and content views found in slots 2 and 3
        // are not stored.
        super(bindingComponent, root,  (FrameLayout) bindings[5]
            ,  (TextView) bindings[4]
            ,  (AppCompatImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zalnovex.habittracker.habitplanner.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // With no variables to bind, nothing is stored or marked dirty here.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only resets the flags, and hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
