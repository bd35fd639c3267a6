/*
 * Declares the binding for item_dummy_view, which has a root LinearLayout, itemLl, and six
 * bindable variables: a position, an item typed Void, two plain View listeners and two item-level
 * listeners. Each setter is abstract and left to the concrete subclass, and each getter returns
 * the protected field that the setter fills. Because the item is typed Void, the only value it can
 * ever hold is null. The static inflate and bind overloads resolve the layout and pass on the
 * default component when none is given.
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
import android.widget.LinearLayout;

import com.rallavel.lib.rvhelper.R;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.interfaces.OnItemLongClickListener;

public abstract class ItemDummyViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass found, so it is the same
   * object as the layout's root.
   */
  @NonNull
  public final LinearLayout itemLl;

  @Bindable
  protected Integer mPosition;

  /**
   * Void admits only null, so whatever reads the item always gets null.
   */
  @Bindable
  protected Void mItem;

  /**
   * Held beside the item-level listeners below, and both kinds keep separate fields and accessors.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  /**
   * The listener that receives the item-level click together with the position and the item.
   */
  @Bindable
  protected OnItemClickListener mItemClick;

  @Bindable
  protected OnItemLongClickListener mItemLongClick;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields, and itemLl must be the root LinearLayout.
   */
  protected ItemDummyViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Only null can be passed in, because the parameter type is Void.
   */
  public abstract void setItem(@Nullable Void Item);

  @Nullable
  public Void getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener OnLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClickListener;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener ItemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setItemLongClick(@Nullable OnItemLongClickListener ItemLongClick);

  @Nullable
  public OnItemLongClickListener getItemLongClick() {
    return mItemLongClick;
  }

  @NonNull
  public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_dummy_view, which is the only layout this type can be cast from.
    return DataBindingUtil.<ItemDummyViewBinding>inflate(inflater, R.layout.item_dummy_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the caller to place the root view.
    return DataBindingUtil.<ItemDummyViewBinding>inflate(inflater, R.layout.item_dummy_view, null, false, bindingComponent);
  }

  public static ItemDummyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDummyViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Ties the view back to item_dummy_view, and the cast assumes that layout produced the view.
    return (ItemDummyViewBinding)bind(bindingComponent, view, R.layout.item_dummy_view);
  }
}
