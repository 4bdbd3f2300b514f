/*
 * Concrete binding for fragment_home with one variable, premium, which switches which views are
 * visible. mapBindings fills 26 slots, five from binding tags in the layout and the rest from the
 * id table, and the private constructor passes them to HomeContentBinding by position. setPremium
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under the lock and applies visibility to four views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircleSeekBar;
import com.google.android.material.chip.ChipGroup;

public final class HomeFragmentBinding extends HomeContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means premium changed and bit 2 means a full rebind; every read and write happens
     * under synchronized (this).
     */
    public long mDirtyFlags;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 26 is the slot count, one for each index from 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root,
                                Object[] bindings) {
        super(bindingComponent, root,
            (FrameLayout) bindings[23],
            (ImageView) bindings[24],
            (AppCompatImageView) bindings[8],
            (View) bindings[10],
            (View) bindings[11],
            (ChipGroup) bindings[22],
            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[7],
            (AppCompatImageView) bindings[3],
            (LinearLayoutCompat) bindings[20],
            (LottieAnimationView) bindings[25],
            (RecyclerView) bindings[21],
            (RecyclerView) bindings[2],
            (RecyclerView) bindings[9],
            (CircleSeekBar) bindings[19],
            (HorizontalScrollView) bindings[1],
            (TextView) bindings[13],
            (TextView) bindings[6],
            (TextView) bindings[18],
            (TextView) bindings[4],
            (TextView) bindings[14],
            (TextView) bindings[16],
            (TextView) bindings[15],
            (TextView) bindings[17]);
        // Momentary; invalidateAll at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1L;

        // These five views carried binding tags only so mapBindings could locate them.
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rcvIcon.setTag(null);
        scrollView.setTag(null);
        txtMood.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setPremium during the pass sets a fresh
            // bit and triggers another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean premium = this.mPremium;
        int premiumVisibility = 0;
        int freeVisibility;
        // Mask 3 covers both bits, so the pass recomputes after setPremium or invalidateAll; with
        // neither bit set, no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            // A null premium unboxes to false and is treated as the non-premium case.
            boolean androidxDatabindingViewDataBindingSafeUnboxPremium = safeUnbox(premium);
            if ((dirtyFlags & 3L) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxPremium) {
                    dirtyFlags |= 8L | 32L;
                } else {
                    dirtyFlags |= 4L | 16L;
                }
            }
            // premium ? 8 : 0
            freeVisibility = androidxDatabindingViewDataBindingSafeUnboxPremium ? 8 : 0;
            // premium ? 0 : 8
            if (!androidxDatabindingViewDataBindingSafeUnboxPremium) {
                premiumVisibility = 8;
            }
        } else {
            freeVisibility = 0;
        }
        // With premium true, iconImage and txtMood get 0 (View.VISIBLE) and rcvIcon and scrollView
        // get 8 (View.GONE); with false or null the four values swap.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconImage.setVisibility(premiumVisibility);
            this.rcvIcon.setVisibility(freeVisibility);
            this.scrollView.setVisibility(freeVisibility);
            this.txtMood.setVisibility(premiumVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it has no included bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so a pending premium bit is dropped; bit
            // 2 alone still passes the mask-3 check, so premium is reapplied anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 10 is the binding id of the premium variable
        if (10 == variableId) {
            // A value that is neither null nor a Boolean throws ClassCastException here.
            setPremium((Boolean) value);
            variableSet = true;
        } else {
            // Unknown ids return false, so the caller can tell the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPremium(@Nullable Boolean premium) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new value.
        this.mPremium = premium;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // notifyChange tells observers of this binding, as an Observable, that its properties
        // changed; requestRebind then schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.txt_date, 6);
        sViewsWithIds.put(R.id.iv_calender, 7);
        sViewsWithIds.put(R.id.btn_premium_top, 8);
        sViewsWithIds.put(R.id.rcv_week, 9);
        sViewsWithIds.put(R.id.btn_today_left, 10);
        sViewsWithIds.put(R.id.btn_today_right, 11);
        sViewsWithIds.put(R.id.llPremium, 12);
        sViewsWithIds.put(R.id.txt_content, 13);
        sViewsWithIds.put(R.id.txt_progress1, 14);
        sViewsWithIds.put(R.id.txt_unit1, 15);
        sViewsWithIds.put(R.id.txt_progress2, 16);
        sViewsWithIds.put(R.id.txt_unit2, 17);
        sViewsWithIds.put(R.id.txt_done_task, 18);
        sViewsWithIds.put(R.id.sb_progress, 19);
        sViewsWithIds.put(R.id.ll_task, 20);
        sViewsWithIds.put(R.id.rcv_challenge, 21);
        sViewsWithIds.put(R.id.chipgroup_category, 22);
        sViewsWithIds.put(R.id.adView, 23);
        sViewsWithIds.put(R.id.btn_add_mood, 24);

        // Each entry pins one view id to the slot the constructor reads; for example, R.id.lottie
        // at 25 becomes the lottie argument.
        sViewsWithIds.put(R.id.lottie, 25);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
