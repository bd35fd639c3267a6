/*
 * Picks the binding class for an inflated layout by its layout id, building an
 * ItemDummyViewBindingImpl or an ItemDatabindingNullBindingImpl over the given root view with the
 * given component.
 */
package android.databinding;

import android.view.View;

import com.rallavel.lib.rvhelper.R;
import com.rallavel.lib.rvhelper.databinding.ItemDatabindingNullBindingImpl;
import com.rallavel.lib.rvhelper.databinding.ItemDummyViewBindingImpl;

/**
 * Maps each layout of this library to its binding class, for DataBindingUtil.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 23;
    public DataBinderMapper() {
    }
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                case R.layout.item_dummy_view:
                    return new ItemDummyViewBindingImpl(bindingComponent, view);
                case R.layout.item_databinding_null:
                    return new ItemDatabindingNullBindingImpl(bindingComponent, view);
        }
        // Any layout id other than these two gives null, so a caller has to handle layouts that
        // are not this library's.
        return null;
    }
}
