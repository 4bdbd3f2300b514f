/*
 * Binds one tag chip. setVariable stores the tag, position or callback, marks a dirty bit and
 * requests a pass; executeBindings then redraws the chip from the tag's name and selected state.
 * Only the tag bit and the full-rebind bit affect drawing. Position and callback are read when the
 * single click handler fires, and onClick hands the position to onItemClicked.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.BindingClickListener;
import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.Tag;
import app.ui.callback.CheckItemCallback;

public final class TagItemImplBinding extends TagItemBinding implements BindingClickListener.ClickCallback {
    
    // dirty bits: 0x1 tag, 0x2 position, 0x4 listener, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final BindingClickListener clickHandler;
    
    public TagItemImplBinding(@Nullable DataBindingComponent bindingComponent
    , @NonNull View root
    ) {
        // Three slots with no id map: slot 0 is the root LinearLayout, 1 the name and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TagItemImplBinding(DataBindingComponent bindingComponent
    , View root
    , Object[] bindings
    ) {
        super(root,  (LinearLayout) bindings[0]
            ,  (TextView) bindings[1]
            ,  (AppCompatImageView) bindings[2]
            ,  bindingComponent
            );
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.layoutRoot.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // There is only one handler, so onClick does not need to check the source id.
        clickHandler = new BindingClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
        boolean variableSet = true;
        // Ids 11, 13 and 12 select tag, position and callback, the same ids the challenge row
        // uses; other ids return false.
        if (11 == variableId) {
            this.tag = (Tag) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else if (13 == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
        }
        else if (12 == variableId) {
            this.listener = (CheckItemCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tag tag = this.tag;
        String tagName = null;
        int ivIconVisibility = 0;
        int layoutRootBackgroundTint = 0;
        int tvNameTextColor = 0;
        // Mask 0x9 is the tag bit or the full-rebind bit. A null tag is drawn as unselected, with
        // no name.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean tagSelected = false;
            if(tag != null) {
                tagSelected = tag.isSelected();
                tagName = tag.getName();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tagSelected) {
                        // Bits set here live only in the local copy and are never read.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if(tagSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Selected and unselected pick paired colours: selected gives a
            // greenish_blue_20_percent tint, greeny text and a visible icon; unselected gives
            // silver, shadow_gray text and a GONE icon.
            layoutRootBackgroundTint = getColorFromResource(this.layoutRoot, tagSelected ? R.color.greenish_blue_20_percent : R.color.silver);
            ivIconVisibility = ((tagSelected) ? (View.VISIBLE) : (View.GONE));
            if (tagSelected) {
                tvNameTextColor = getColorFromResource(this.tvName, R.color.greeny);
            }
            else {
                tvNameTextColor = getColorFromResource(this.tvName, R.color.shadow_gray);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
            TextViewBindingAdapter.setText(this.tvName, tagName);
            this.tvName.setTextColor(tvNameTextColor);
            // Background tint lists need API 21, so on older devices the tint is skipped while the
            // text, text colour and icon still update.
            if (getBuildSdkInt() >= 21) {
                this.layoutRoot.setBackgroundTintList(ColorStateList.valueOf(layoutRootBackgroundTint));
            }
        }
        // The click handler is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutRoot.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onClick(int sourceId, View viewClick) {
        // Position and callback are read at click time, and only the position is passed, not the
        // tag; with no callback the click is dropped.
        Integer position = TagItemImplBinding.this.position;
        CheckItemCallback listener = TagItemImplBinding.this.listener;
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClicked(position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
