/*
 * Binds one challenge row. setVariable stores the item, position or listener, marks a dirty bit
 * and calls requestRebind, which schedules executeBindings; that pass copies and clears the flags
 * under the lock before touching any view. Only the item bit and the full-rebind bit change what
 * is drawn. Position and listener are read later, when one of three click handlers fires and
 * onClick routes the click to the listener. The constructor finishes wiring views and handlers
 * before its closing invalidateAll, because the first pass is what attaches those handlers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.BindingClickListener;
import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.ChallengeHomeItem;
import com.zalnovex.habittrackingandroid.utils.BindingAdapters;
import listeners.ChallengeItemListener;

public final class ChallengeHomeItemItemBinding extends ChallengeHomeItemBinding implements BindingClickListener.ClickCallback {
    
    // dirty bits: 0x1 item, 0x2 position, 0x4 listener, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Each handler carries the source id that onClick switches on: 3 is the action icon, 2 is the
     * counter text and 1 is the whole row, as attached in executeBindings.
     */
    @Nullable
    public final BindingClickListener clickHandlerThree;
    @Nullable
    public final BindingClickListener clickHandlerTwo;
    @Nullable
    public final BindingClickListener clickHandlerOne;
    
    public ChallengeHomeItemItemBinding(@Nullable DataBindingComponent bindingComponent
    , @NonNull View root
    ) {
        // mapBindings fills six slots from the inflated tree, and the private constructor casts
        // each slot by index: 0 root, 1 icon, 2 note, 3 name, 4 count, 5 action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ChallengeHomeItemItemBinding(DataBindingComponent bindingComponent
    , View root
    , Object[] bindings
    ) {
        super(bindingComponent, root,  (TextView) bindings[4]
            ,  (AppCompatImageView) bindings[1]
            ,  (AppCompatImageView) bindings[5]
            ,  (TextView) bindings[3]
            ,  (TextView) bindings[2]
            );
        this.tvCount.setTag(null);
        this.ivIcon.setTag(null);
        this.ivAction.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        clickHandlerThree = new BindingClickListener(this, 3);
        clickHandlerTwo = new BindingClickListener(this, 2);
        clickHandlerOne = new BindingClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-rebind bit alone and schedules the
        // first pass, which both attaches the click handlers and draws the item.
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
        // Ids 11, 13 and 12 select item, position and listener; any other id leaves state
        // untouched and returns false.
        if (11 == variableId) {
            this.item = (ChallengeHomeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else if (13 == variableId) {
            // Position and listener set their own bits, but executeBindings updates no view from
            // them, so the pass they request redraws nothing; they matter only at click time.
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
        }
        else if (12 == variableId) {
            this.listener = (ChallengeItemListener) variable;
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
            // Copying and zeroing under the lock means a setVariable that lands mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeHomeItem item = this.item;
        String itemSrcImage = null;
        String itemName = null;
        String itemNote = null;
        int tvCountVisibility = 0;
        int ivActionVisibility = 0;
        // Mask 0x9 is the item bit or the full-rebind bit. A null item leaves stateDone false and
        // the texts and image null, so the row shows empty text with the counter visible.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean itemStateDone = false;
            if (item != null) {
                itemStateDone = item.getStateDone();
                itemSrcImage = item.getSrcImage();
                itemName = item.getName();
                itemNote = item.getNote();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStateDone) {
                        // These higher bits are set only on the local copy, which is discarded
                        // when the method returns, so they never reach mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Done and not done swap the two views: a done item hides the counter and shows the
            // action icon, otherwise the reverse. INVISIBLE keeps the hidden view's layout space,
            // so the row does not shift.
            tvCountVisibility = ((itemStateDone) ? (View.INVISIBLE) : (View.VISIBLE));
            boolean itemNotDone = !(itemStateDone);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemNotDone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            ivActionVisibility = ((itemNotDone) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, so ordinary item updates do not reassign
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCount.setOnClickListener(clickHandlerTwo);
            this.ivAction.setOnClickListener(clickHandlerThree);
            this.root.setOnClickListener(clickHandlerOne);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCount.setVisibility(tvCountVisibility);
            BindingAdapters.loadImage(this.ivIcon, itemSrcImage);
            this.ivAction.setVisibility(ivActionVisibility);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvNote, itemNote);
        }
    }

    @Override
    public final void onClick(int sourceId, View viewClick) {
        switch(sourceId) {
            case 3: {
                // The action icon and the counter text both report onItemAction with the values
                // current at click time, not those of the last pass; with no listener the click is
                // dropped.
                ChallengeHomeItem item = ChallengeHomeItemItemBinding.this.item;
                Integer position = ChallengeHomeItemItemBinding.this.position;
                ChallengeItemListener listener = ChallengeHomeItemItemBinding.this.listener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onItemAction(position, item);
                }
                break;
            }
            case 2: {
                ChallengeHomeItem item = ChallengeHomeItemItemBinding.this.item;
                Integer position = ChallengeHomeItemItemBinding.this.position;
                ChallengeItemListener listener = ChallengeHomeItemItemBinding.this.listener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onItemAction(position, item);
                }
                break;
            }
            case 1: {
                ChallengeHomeItem item = ChallengeHomeItemItemBinding.this.item;
                Integer position = ChallengeHomeItemItemBinding.this.position;
                ChallengeItemListener listener = ChallengeHomeItemItemBinding.this.listener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    position.intValue();
                    // A row click passes only the item to onItemClick.
                    listener.onItemClick(item);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
