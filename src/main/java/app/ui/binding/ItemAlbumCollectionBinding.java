/*
 * Binds one album picture. setVariable stores the item, position or listener by id, marks the
 * binding dirty and asks for a rebind. executeBindings then copies the item's drawable and
 * selected state to the image and attaches the click listener. A click travels from the image
 * through BindingClickListener into onClick, which reports the stored position to the stored
 * listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.AlbumCollection;

import app.ui.callback.CheckItemCallback;
import app.ui.callback.BindingClickListener;

/**
 * Binding for the item_album_collection layout: one album picture, marked when selected; a click
 * reports the row's position to the listener. Ids 11, 13 and 12 are item, position and listener.
 */
public final class ItemAlbumCollectionBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public AlbumCollection item;
    @Nullable
    public Integer position;
    @Nullable
    public CheckItemCallback listener;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Made once in the constructor with source id 1 and reused on every bind, so executeBindings
     * attaches the same object each time.
     */
    @NonNull
    public final BindingClickListener clickListener;

    public ItemAlbumCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped; index 0 is the root, which is also the image view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAlbumCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (AppCompatImageView) bindings[0];
        // Clears the tag used to locate the view during mapping once the view has been found.
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass of executeBindings already has a
        // listener to attach.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            this.item = (AlbumCollection) variable;
        } else if (13 == variableId) {
            this.position = (Integer) variable;
        } else if (12 == variableId) {
            this.listener = (CheckItemCallback) variable;
        } else {
            // Unknown ids leave all state untouched and report false, without marking the binding
            // dirty.
            return false;
        }
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        AlbumCollection item;
        synchronized(this) {
            // The item is read under the same lock that clears the flag, so a setVariable that
            // runs after this point marks the binding dirty again instead of being lost.
            item = this.item;
            this.dirtyFlags = 0;
        }
        this.imageView.setOnClickListener(clickListener);
        // With no item, the picture and selected state are left as they were.
        if (item != null) {
            this.imageView.setImageResource(item.getResDrawable());
            this.imageView.setSelected(item.isSelected());
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CheckItemCallback listener = this.listener;
        Integer position = this.position;
        if (listener != null && position != null) {
            listener.onItemClicked(position);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
