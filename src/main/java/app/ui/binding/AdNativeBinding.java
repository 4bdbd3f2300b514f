/*
 * Binds one ad row: it shows or hides the native ad view and the call-to-action container
 * depending on whether the item's ads type is the inline native type, loads the item's icon and
 * sets its title text. Setters for adItem (id 11) and listener (id 12) mark bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Clicks on the call-to-action container and the close icon
 * arrive through onClick with source ids 1 and 2 and are forwarded to listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.thanhlv.ads.lib.TemplateNativeView;

import app.ui.callback.BindingClickListener;
import listener.ItemClickHandler;
import app.habit.model.TaskItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalnovex.habittrackingandroid.utils.BindingAdapters;

public final class AdNativeBinding extends AbstractAdBinding implements BindingClickListener.ClickCallback {

    /**
     * Bit 0x1 is adItem, 0x2 is listener and 0x4 a full rebind; the -1 start value is replaced by
     * 0x4 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView closeIcon;

    @Nullable
    public final BindingClickListener closeClickListener;
    @Nullable
    public final BindingClickListener ctaClickListener;

    public AdNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots are collected from the layout's binding tags, with no included layouts and no
        // id map.
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private AdNativeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TemplateNativeView) bindings[5], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1]);
        // Clearing each view's tag removes the binding markers mapBindings used; the root is then
        // tagged with this binding so the library can find it from the view.
        this.adView.setTag(null);
        this.iconView.setTag(null);
        this.ctaContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[4];
        this.closeIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created once and carry the source id that onClick switches on: 2 for
        // the close icon, 1 for the call-to-action.
        closeClickListener = new BindingClickListener(this, 2);
        ctaClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.adItem = (TaskItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else if (12 == variableId) {
            this.listener = (ItemClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String value = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItem item = adItem;
        String titleValue = null;
        String iconValue = null;
        boolean isInline = false;
        int ctaVisibility = 0;
        int adVisibility = 0;
        // 0x5 is adItem or a full rebind. Example: ads type "ads_native_inline" gives adView
        // VISIBLE (0) and ctaContainer GONE (8); any other type, or a null item, gives the
        // reverse, with a null icon and title.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                value = item.getAdsType();
                iconValue = item.getIcon();
            }
            if (value != null) {
                isInline = value.equals("ads_native_inline");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isInline) {
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x8;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isInline) {
                    dirtyFlags |= 0x40;
                }
                else {
                    dirtyFlags |= 0x20;
                }
            }

            // The row shows the habit's name; value holds the icon from here on.
            titleValue = item != null ? item.getTitle() : null;
            value = iconValue;

            ctaVisibility = isInline ? 8 : 0;

            adVisibility = isInline ? 0 : 8;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.adView.setVisibility(adVisibility);
            BindingAdapters.loadImage(this.iconView, value);
            this.ctaContainer.setVisibility(ctaVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // A listener change (0x2) rebinds nothing, because onClick reads listener at click time;
        // the click listeners are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ctaContainer.setOnClickListener(ctaClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasListener = false;
        switch(sourceId) {
            case 1: {
                TaskItem item = adItem;
                ItemClickHandler clickListener = listener;
                // With no listener set the click is dropped; the item passed on may be null.
                hasListener = (clickListener) != (null);
                if (hasListener) {
                    clickListener.onItemClick(item);
                }
                break;
            }
            case 2: {
                TaskItem item = adItem;
                ItemClickHandler clickHandler = listener;
                hasListener = (clickHandler) != (null);
                if (hasListener) {
                    clickHandler.onCloseClick(item);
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
