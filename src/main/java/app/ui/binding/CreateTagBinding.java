/*
 * Binds a tag-creation screen to a tag list adapter and a mode integer: it shows one of two panels
 * depending on the mode and hands the adapter to a RecyclerView. The constructor uses mapBindings
 * to collect views from the root into an indexed array, with INCLUDES describing the included
 * save-button layout and VIEWS_WITH_IDS the views found by id only. It then calls invalidateAll,
 * so the first executeBindings applies everything. Setters store a value, OR a bit into dirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the lock, updates only
 * the views whose inputs changed, then runs the nested save-button binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BindingListAdapter;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.Tag;

public final class CreateTagBinding extends TagBindingBase {
    /**
     * Eleven slots, matching numBindings in the constructor; the include declared below puts the
     * btn_save binding in slot 4.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);

    /**
     * Views that have an id but no binding expression, each mapped to its slot index (5 to 10) in
     * the bindings array.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x2 marks the adapter as changed, 0x4 the mode and 0x8 a full invalidation; the value is
     * -1 until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final RecyclerView mboundView3;

    static {
        String[] strArr = new String[1];
        strArr[0] = "btn_save";
        // The view in slot 1 contains one include tagged "btn_save", whose binding lands in slot 4
        // and is inflated from R.layout.btn_save; the superclass call below casts slot 4 to
        // SaveButtonBinding.
        INCLUDES.setIncludes(1, strArr, new int[]{4}, new int[]{R.layout.btn_save});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_title, 5);
        VIEWS_WITH_IDS.put(R.id.ln_input, 6);
        VIEWS_WITH_IDS.put(R.id.edt, 7);
        VIEWS_WITH_IDS.put(R.id.txt_unit, 8);
        VIEWS_WITH_IDS.put(R.id.iv_back, 9);
        VIEWS_WITH_IDS.put(R.id.ll_create_tag, 10);
    }

    public CreateTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array, and the private constructor
        // casts each slot by index, so the indices here and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11/*numBindings*/, INCLUDES, VIEWS_WITH_IDS));
    }

    private CreateTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (app.ui.binding.SaveButtonBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // Resets the view tag after mapBindings has used it to locate this view.
        this.root.setTag(null);
        // Makes this binding the container of the included save-button binding.
        setContainedBinding(this.saveButton);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 alone is enough, because executeBindings tests the
            // masks 0xc and 0xa, and both contain 0x8, so every view is refreshed.
            dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because it is only refreshed through
        // executeBindingsOn at the end of executeBindings.
        saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 held before the constructor
            // finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included save button also counts.
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setTags and id 3 to setSelectedPosition. Any other id returns false, which
        // tells the caller the variable does not belong to this layout; a value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setTags((app.ui.adapter.BindingListAdapter) variable);
        } else if (3 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTags(@Nullable BindingListAdapter<Tag> Adapter) {
        this.mTags = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setSelectedPosition(@Nullable Integer Mode) {
        this.mSelectedPosition = Mode;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs while views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int modeDeleteViewVISIBLEViewGONE = 0;
        int modeCreateViewVISIBLEViewGONE = 0;
        BindingListAdapter<Tag> adapter = mTags;
        java.lang.Integer presenterMode = mSelectedPosition;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMode = 0;
        boolean presenterModeEqualsTypeDelete = false;
        boolean presenterModeEqualsTypeCreate = false;

        // 0xc means the mode changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(presenterMode)
            androidxDatabindingViewDataBindingSafeUnboxPresenterMode = ViewDataBinding.safeUnbox(presenterMode);
            // read safeUnbox(presenterMode) == 1
            presenterModeEqualsTypeDelete = androidxDatabindingViewDataBindingSafeUnboxPresenterMode == 1;
            // read safeUnbox(presenterMode) == 0
            presenterModeEqualsTypeCreate = androidxDatabindingViewDataBindingSafeUnboxPresenterMode == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= presenterModeEqualsTypeDelete ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= presenterModeEqualsTypeCreate ? 0x80L : 0x40L;
            }
            // safeUnbox turns null into 0, so a null mode behaves like 0: mboundView2 is visible
            // and mboundView1 is gone. Mode 1 gives the reverse, and any other value, such as 2,
            // hides both panels.
            modeDeleteViewVISIBLEViewGONE = ((presenterModeEqualsTypeDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modeCreateViewVISIBLEViewGONE = ((presenterModeEqualsTypeCreate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(modeDeleteViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modeCreateViewVISIBLEViewGONE);
        }
        // 0xa means the adapter changed (0x2) or a full invalidation (0x8), so changing only the
        // mode does not reset the RecyclerView's adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
        // Runs on every pass, after this binding's own views.
        executeBindingsOn(saveButton);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
