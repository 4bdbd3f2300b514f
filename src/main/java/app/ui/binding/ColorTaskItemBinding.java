/*
 * Data binding for a row with two images and a title. setVariable stores the model, position and
 * callback and raises a dirty bit for each. executeBindings applies the model's icon and title
 * and, after invalidateAll, attaches the click listeners. Clicks on the second image reach onClick
 * with source id 2 and call onOptionsClick, while clicks on the container use id 1 and call
 * onItemBound; both read the current model, position and callback at click time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

import com.zalnovex.habittrackingandroid.utils.BindingAdapters;
import app.habit.model.TaskItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.BindingClickListener;
import app.ui.callback.ImageCallback;

public final class ColorTaskItemBinding extends ImageActionBinding2
    implements BindingClickListener.ClickCallback {
    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final TextView title;
    // listeners
    @Nullable
    public final BindingClickListener onDeleteClickListener;
    @Nullable
    public final BindingClickListener onEditClickListener;

    // Dirty bits: 1 model, 2 position, 4 callback, 8 click listeners.
    public long dirtyFlags = -1L;

    public ColorTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id map: 0 is the container, 1 the image showing the icon, 2 the
        // title, and 3 the image that receives the delete listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and handed over as an array.
    private ColorTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // The tags read during mapping are cleared on every mapped view.
        this.imageA.setTag(null);
        this.imageB.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries its source id, which onClick switches on; both exist before
        // invalidateAll runs, so the first executeBindings has them to attach.
        onDeleteClickListener = new BindingClickListener(this, 2);
        onEditClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and reset under the lock, so a setVariable arriving during the pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageModelTitle = null;
        TaskItem imageModel = this.imageModel;
        String imageModelIconPath = null;

        String textViewAndroidStringTitle = null;

        // Mask 9 is the model bit plus the listener bit. Example: after invalidateAll the flags
        // are 8, 8 & 9 is non-zero, so icon and title are applied even before a model exists, both
        // then null. A later model set gives 1, which rebinds them without reattaching listeners.
        // Position (2) or callback (4) alone give 0, so no view changes.
        if ((dirtyFlags & 9L) != 0) {
                if (imageModel != null) {
                    // read imageModel.title
                    imageModelTitle = imageModel.getTitle();
                    // read imageModel.iconPath
                    imageModelIconPath = imageModel.getIconPath();
                }
        }

            textViewAndroidStringTitle = imageModelTitle;
        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.setImage(this.imageA, imageModelIconPath);
            TextViewBindingAdapter.setText(this.title, textViewAndroidStringTitle);
        }
        // Listeners are attached once, when bit 8 is set by invalidateAll().
        if ((dirtyFlags & 8L) != 0) {
            this.imageB.setOnClickListener(onDeleteClickListener);
            this.container.setOnClickListener(onEditClickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the listener bit is set here; the model bit comes from setVariable when a model is
            // assigned.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 11, 13 and 12 select model, position and callback; each stores the value, sets its
        // bit, notifies observers and schedules a rebind, and an unknown id returns false without
        // touching state.
        if (11 == variableId) {
                        imageModel = (TaskItem) value;
                            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                super.notifyChange();
                super.requestRebind();
        }
        else if (13 == variableId) {
                        imagePosition = (java.lang.Integer) value;
                            synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                super.notifyChange();
                super.requestRebind();
        }
        else if (12 == variableId) {
                        imageCallback = (ImageCallback) value;
                            synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                super.notifyChange();
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                TaskItem imageModel = this.imageModel;
                Integer imagePosition = this.imagePosition;
                ImageCallback imageCallback = this.imageCallback;
                boolean imageCallbackJavaLangObjectNull = false;

                // With no callback set, the click is ignored.
                imageCallbackJavaLangObjectNull = (imageCallback) != (null);
                if (imageCallbackJavaLangObjectNull) {
                    imageCallback.onOptionsClick(callbackArg_0, imagePosition, imageModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Integer imagePosition = this.imagePosition;
                TaskItem imageModel = this.imageModel;
                boolean imageCallbackJavaLangObjectNull = false;
                ImageCallback imageCallback = this.imageCallback;

                imageCallbackJavaLangObjectNull = (imageCallback) != (null);
                if (imageCallbackJavaLangObjectNull) {
                    // A position must be set before an edit click arrives, since it is unboxed
                    // here; its value is not passed on, and only the model goes to onItemBound.
                    imagePosition.intValue();
                    imageCallback.onItemBound(imageModel);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
