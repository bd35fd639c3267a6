/*
 * Binding for item_databinding_null. Construction maps the root view, clears the root's tag, tags
 * the root with this binding and marks everything dirty. Position comes in through setPosition or
 * setVariable(BR.position) and is only kept. executeBindings does no view work and just clears the
 * dirty flags.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallavel.lib.rvhelper.BR;

/**
 * Binding of item_databinding_null. Its layout shows nothing of position, so the setter only stores
 * the value.
 */
public class ItemDatabindingNullBindingImpl extends ItemDatabindingNullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDatabindingNullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, which holds the root at index 0; both tables are null, so
        // there are no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDatabindingNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, which matches onFieldChange always answering false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets this binding be found again from its view; invalidateAll then
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for invalidate all; setPosition sets no bit, so only this
                // and the all-ones starting value make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // A value that is not an Integer throws ClassCastException here; null is passed on and
            // stored.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id, for example BR.item, gives false, so a caller can tell the variable is
            // not in this layout.
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Sets no dirty bit and requests no rebind; the value is only read back through
        // getPosition.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
