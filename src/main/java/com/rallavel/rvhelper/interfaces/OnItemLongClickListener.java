package com.rallavel.rvhelper.interfaces;

/**
 * Long click listener of a list row; the bindings only store it.
 */
public interface OnItemLongClickListener {
}
