/*
 * Binds a checklist row. setVariable stores the model, the position or the callback, sets that
 * variable's dirty bit and requests a rebind, and executeBindings later pushes the model's title
 * and status into the views. The click listener goes onto the checkbox only on a full refresh and
 * forwards to onClick. onClick reads the callback and position at click time, so changing either
 * needs no view update. dirtyFlags is shared by these methods and only touched under the lock on
 * this.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.CheckList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.CheckItemCallback;
import app.ui.callback.BindingClickListener;

/**
 * Checklist row binding. Dirty bits: 1 means checkList changed, 2 means position, 4 means
 * callback, and 8 means a full refresh set by invalidateAll().
 */
public final class CheckListItemBindingImpl extends CheckListItemBinding implements BindingClickListener.ClickCallback {

    public long dirtyFlags;

    /**
     * Created once per binding with source id 1, which onClick receives but does not read.
     */
    @Nullable
    public final BindingClickListener checkClickListener;

    public CheckListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (TextView) bindings[2]);
        // Set before invalidateAll(), which overwrites it with 8.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.checkClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Takes and clears the flags under the lock, then works on the copy so that concurrent setVariable
     * calls are not lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the field so a setVariable on another thread cannot swap the model between the
        // two reads below.
        CheckList checkListGetItemList = checkList;
        String checkListGetItemListTitle = null;
        boolean checkListGetItemListStatus = false;
        // 9 is bit 1 (model) plus bit 8 (full refresh): flags of 8 or 1 pass, while 2, 4 or 6
        // (position or callback only) skip all view work.
        long dirtyFlagsAndStatus = (dirtyFlags&9);
        if (dirtyFlagsAndStatus != 0) {
            // A null model leaves the defaults, so the box ends unchecked and the title gets null.
            if (checkListGetItemList != null) {
                checkListGetItemListTitle = checkListGetItemList.getTitle();
                checkListGetItemListStatus = checkListGetItemList.getStatus();
            }
        }
        if (dirtyFlagsAndStatus != 0) {
            // Skips setChecked when the box already shows the status.
            if (this.checkBox.isChecked() != checkListGetItemListStatus) {
                this.checkBox.setChecked(checkListGetItemListStatus);
            }
            // The adapter only writes when the text differs from what the view shows.
            TextViewBindingAdapter.setText(this.titleText, checkListGetItemListTitle);
        }
        // Bit 8 comes only from invalidateAll(), so the listener is attached on the first bind and
        // later full refreshes, not on each model change.
        if ((dirtyFlags & 8) != 0) {
            this.checkBox.setOnClickListener(this.checkClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Ids 11, 13 and 12 select the model, the position and the callback; any other id returns
        // false and leaves dirtyFlags unchanged.
        if (11 == localFieldId) {
            this.checkList = (CheckList) variable;
            synchronized(this) {
                // Each setter ORs in its own bit, so several changes before one executeBindings() are all kept.
                dirtyFlags |= 1;
            }
            // notifyChange() tells observers of this binding a variable changed, then
            // requestRebind() schedules executeBindings().
            notifyChange();
            requestRebind();
        } else if (13 == localFieldId) {
            this.checkItemPosition = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 2;
            }
            notifyChange();
            requestRebind();
        } else {
            if (12 != localFieldId) {
                return false;
            }
            this.checkItemCallback = (CheckItemCallback) variable;
            synchronized(this) {
                dirtyFlags |= 4;
            }
            notifyChange();
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        Integer checkItemPosition = this.checkItemPosition;

        CheckItemCallback checkItemCallback = this.checkItemCallback;
        // checkItemCallback != null
        boolean checkItemCallbackJavaLangObjectNull = false;


        checkItemCallbackJavaLangObjectNull = (checkItemCallback) != (null);
        // With no callback the click does nothing; the position is passed exactly as last set,
        // null included.
        if (checkItemCallbackJavaLangObjectNull) {




            checkItemCallback.onItemClicked(checkItemPosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are registered.
        return false;
    }
}
