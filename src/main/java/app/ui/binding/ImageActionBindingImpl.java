/*
 * Binds one clickable image. setText and setListener mark dirty bits and queue a rebind.
 * executeBindings passes the text to BindingAdapters.setImage for the icon and attaches the click
 * callback only on a full invalidate. When the icon is clicked, the same text goes to the
 * DayPresenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittrackingandroid.utils.BindingAdapters;
import app.ui.callback.BindingClickListener;
import app.ui.listener.DayPresenter;

import com.zalnovex.habittracker.habitplanner.R;

public final class ImageActionBindingImpl extends ImageActionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public final BindingClickListener mCallback1;

    /**
     * Dirty bits: 1 is text, 2 is listener and 4 means everything. invalidateAll in the
     * constructor replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public ImageActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the root ConstraintLayout in slot 0 and the icon in slot 1, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.iconView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 maps to the text and id 12 to the listener. Any other id returns false.
        if (11 == variableId) {
            setText((String) variable);
        } else if (12 == variableId) {
            setListener((DayPresenter) variable);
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
        // notifyChange() comes before requestRebind, so any side effect it has is already done when the
        // rebind is queued.
        notifyChange();
        super.requestRebind();
    }
    public void setListener(@Nullable DayPresenter DayPresenter) {
        // Only bit 2 is set here, and executeBindings does not act on it: onClick reads listener
        // when the click happens, so the new listener takes effect without a rebind.
        this.listener = DayPresenter;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter racing this pass re-marks its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String textValue = text;

        // Mask 0x5 selects bit 1 (text) or bit 4 (all). For example, after setText alone
        // dirtyFlags is 1 and 1 & 5 = 1, so setImage runs, while 1 & 4 = 0 leaves the click
        // listener as it was.
        long textFlags = dirtyFlags & 0x5L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
        if (textFlags != 0) {
            // The same text string that picks the image is also the argument of onDayClick, so one
            // value drives both the displayed image and the click report.
            BindingAdapters.setImage(this.iconView, textValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Text and listener are read when the click happens. If no listener is set, the click does
        // nothing.
        java.lang.String textValue = text;
        DayPresenter listenerValue = listener;
        boolean listenerValueJavaLangObjectNull = (listenerValue) != (null);
        if (listenerValueJavaLangObjectNull) {
            listenerValue.onDayClick(textValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
