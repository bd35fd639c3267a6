/*
 * Binds the item_databinding_null layout to an object carrying one bindable Integer position,
 * whose setter a subclass must supply. The static inflate overloads inflate that layout through
 * DataBindingUtil, and the bind overloads attach to a view that already exists. Overloads without
 * a DataBindingComponent pass on the default component, so every path ends in the same
 * DataBindingUtil or ViewDataBinding call.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallavel.lib.rvhelper.R;

public abstract class ItemDatabindingNullBinding extends ViewDataBinding {
    /**
     * Protected so the concrete subclass's setter can store into it. The getter only returns it,
     * so it reads null until setPosition runs.
     */
    @Bindable
    protected Integer mPosition;

    protected ItemDatabindingNullBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract because storing the value and scheduling a rebind belong to the concrete binding.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component and otherwise behaves like the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The result has this type only because R.layout.item_databinding_null maps to this binding
        // class; another layout here would fail with a ClassCastException.
        return DataBindingUtil.<ItemDatabindingNullBinding>inflate(inflater, R.layout.item_databinding_null, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view comes back with no parent and
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater creates no LayoutParams from the root's layout_*
        // attributes, and the caller must add the returned root view to a parent.
        return DataBindingUtil.<ItemDatabindingNullBinding>inflate(inflater, R.layout.item_databinding_null, null, false, bindingComponent);
    }
    public static ItemDatabindingNullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDatabindingNullBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_databinding_null.
        return (ItemDatabindingNullBinding)bind(bindingComponent, view, R.layout.item_databinding_null);
    }
}
