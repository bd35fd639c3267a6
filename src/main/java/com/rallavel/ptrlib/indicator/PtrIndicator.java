/*
 * Value holder that PtrFrameLayout updates: setCurrentPos keeps the previous offset in mLastPos
 * before it stores the new one.
 */
package com.rallavel.ptrlib.indicator;

/**
 * Where the pull stands: the content's offset from the top, the offset before the last move and the
 * header's height, which is also the offset a release must pass to refresh.
 */
public class PtrIndicator {

    private int mCurrentPos;
    private int mLastPos;
    private int mHeaderHeight;

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public boolean isOverOffsetToRefresh() {
        // Reaching the height exactly counts: with height 100, offset 100 gives true. Before any
        // measure the height is 0, so any offset qualifies.
        return mCurrentPos >= mHeaderHeight;
    }

    public void setCurrentPos(int current) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
    }
}
