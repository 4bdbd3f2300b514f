/*
 * Binds an icon-and-title row. The setters record each change as a bit in mDirtyFlags and queue a
 * rebind. executeBindings then takes a snapshot of those bits and copies only the affected values
 * into the views. Clicks on the icon reach onClick through mCallback1, which hands the current
 * value to the listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.ui.callback.BindingClickListener;
import app.ui.callback.CheckItemCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnovex.habittracker.habitplanner.R;

public final class IconLabelBindingImpl extends IconLabelBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public final BindingClickListener mCallback1;

    /**
     * Dirty bits: 1 is text, 2 is value, 4 is listener and 8 means everything. The constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public IconLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into 3 slots. The private constructor
        // reads slot 0 as the root LinearLayout, slot 1 as the icon and slot 2 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) can find it later.
        root.setTag(R.id.dataBinding, this);
        // Constructed with this binding as its ClickCallback and source id 1, and set on the icon
        // in executeBindings.
        mCallback1 = new BindingClickListener(this, 1);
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
            // Setting exactly 8 drops any other pending bits, because bit 8 alone already makes
            // executeBindings redo both the click listener and the title.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids route to the matching setter. An unknown id returns false so the caller
        // knows the variable was not taken, and a value of the wrong type fails its cast.
        if (11 == variableId) {
            setText((String) variable);
        } else if (13 == variableId) {
            setType((Integer) variable);
        } else if (12 == variableId) {
            setListener((CheckItemCallback) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }
    public void setType(@Nullable Integer Type) {
        // Only bit 2 is set here. executeBindings ignores that bit because onClick reads value
        // when the click happens, so the new value applies to the next click.
        this.value = Type;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }
    public void setListener(@Nullable CheckItemCallback CheckItemCallback) {
        this.listener = CheckItemCallback;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs after this
            // point sets its bit again, and that change waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String textValue = text;

        // Mask 0x9 selects bit 1 (text) or bit 8 (all). For example, after setText alone
        // dirtyFlags is 1 and 1 & 9 = 1, so the title is updated, but 1 & 8 = 0, so the click
        // listener is not set again.
        long textFlags = dirtyFlags & 0x9L;

        // The listener object never changes, so it is attached only on a full invalidate. After
        // setListener alone, dirtyFlags is 4 and neither branch runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, textValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Both fields are read at click time. A null listener means the click is ignored, and a
        // null value is passed on as-is.
        java.lang.Integer valueValue = value;
        CheckItemCallback listenerValue = listener;
        boolean listenerValueJavaLangObjectNull = (listenerValue) != (null);
        if (listenerValueJavaLangObjectNull) {
            listenerValue.onItemClicked(valueValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
