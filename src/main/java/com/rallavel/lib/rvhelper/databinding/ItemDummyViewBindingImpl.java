/*
 * Concrete binding for item_dummy_view. The setters for item, itemClick and position store the
 * value, set a dirty bit, notify a property change and request a rebind. executeBindings takes and
 * clears the bits under the object lock and, only when the full-invalidation bit 0x40 is set,
 * installs mCallback1 as itemLl's click listener. A click returns through
 * _internalCallbackOnClick, which forwards itemLl, position and item to itemClick. clickListener,
 * onLongClickListener and itemLongClick are only stored.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rallavel.lib.rvhelper.BR;
import com.rallavel.lib.rvhelper.generated.callback.OnClickListener;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.interfaces.OnItemLongClickListener;

public class ItemDummyViewBindingImpl extends ItemDummyViewBinding implements OnClickListener.Listener {

    /**
     * Null here means the layout has no included layouts and no views with ids beyond the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemDummyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 returns a one-slot array, and slot 0 holds the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDummyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange never handling anything.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.itemLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass, which sees 0x40, installs a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, which also clears the all-ones starting
                // value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Void) variable);
        }
        else if (BR.itemLongClick == variableId) {
            setItemLongClick((OnItemLongClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.onLongClickListener == variableId) {
            setOnLongClickListener((View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Void Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bits are item 0x1, itemClick 0x8 and position 0x10, and executeBindings tests
            // none of them, so they only mark a pending pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemLongClick(@Nullable OnItemLongClickListener ItemLongClick) {
        // Stored only, with no dirty bit, notification or rebind, and nothing in this class reads
        // it.
        this.mItemLongClick = ItemLongClick;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only setPosition the flags are 0x10, and 0x10 & 0x40 is 0, so the listener is set
        // again only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.itemLl.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {

        // localize variables for thread safety
        Void item = mItem;
        // Position stays null if setPosition was never called, and it is passed on as is.
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // sourceId is ignored because 1 is the only callback id. A null itemClick silently drops
        // the click.
        if (itemClick != null) {
            itemClick.onItemClick(itemLl,position,item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
