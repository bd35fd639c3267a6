package com.rallavel.rvhelper.interfaces;

import android.view.View;

/**
 * Called when a list row is clicked.
 */
public interface OnItemClickListener {
    /**
     * @param position the row's position, null if it was never set
     */
    void onItemClick(View view, Integer position, Object item);
}
