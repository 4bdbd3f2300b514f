/*
 * Data-binding implementation for a dialog layout whose root is a FrameLayout. It has no bound
 * expressions. It maps the layout's views into slots by id, passes the button, a ConstraintLayout
 * and three TextViews to ActionButtonBaseBinding, and otherwise only tracks a single dirty bit so
 * that hasPendingBindings and executeBindings keep the usual contract.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

public final class RewardDialogBindingImpl extends ActionButtonBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_root, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_content1, 5);
        sViewsWithIds.put(R.id.txt_content2, 6);
        sViewsWithIds.put(R.id.btn_claim, 7);
        sViewsWithIds.put(R.id.lottie, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }

    public long mDirtyFlags = -1L;

    public RewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root FrameLayout and slots 1 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order of views must match ActionButtonBaseBinding's constructor parameters. Slot 4,
        // the title TextView, is passed after slots 5 and 6.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);

        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
            return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. It stays set from construction until the first
            // executeBindings, so hasPendingBindings reports true until then.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
