/*
 * Runs a state machine driven by dispatchTouchEvent: INIT, then PREPARE on the first move,
 * REFRESHING on a release past the header, and COMPLETE and back to INIT through refreshComplete.
 * moveTo is the only place the offset changes; it shifts both children and reports to
 * PtrUIHandler. PtrIndicator holds the offset and the header height, which onMeasure updates and
 * onLayout reads, so a relayout keeps the pulled position.
 */
package com.rallavel.ptrlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rallavel.ptrlib.indicator.PtrIndicator;

/**
 * Pull to refresh frame. Its first child is the header, its second the content. A downward drag on
 * the content, when the PtrHandler allows it, moves both down; a release past the header's height
 * starts a refresh, which the app ends with {@link #refreshComplete()}.
 */
public class PtrFrameLayout extends ViewGroup {

    public static final byte STATUS_INIT = 1;
    public static final byte STATUS_PREPARE = 2;
    public static final byte STATUS_REFRESHING = 3;
    public static final byte STATUS_COMPLETE = 4;

    private final PtrIndicator mIndicator = new PtrIndicator();
    private byte mStatus = STATUS_INIT;
    private float mLastY;
    private PtrHandler mPtrHandler;
    private PtrUIHandler mPtrUIHandler;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setPtrUIHandler(PtrUIHandler ptrUIHandler) {
        mPtrUIHandler = ptrUIHandler;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured before the header's height is read. Child 0 must be the header and
        // child 1 the content; with fewer children getChildAt returns null.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        mIndicator.setHeaderHeight(getChildAt(0).getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mIndicator.getCurrentPosY();
        View header = getChildAt(0);
        View content = getChildAt(1);
        // The header's bottom edge meets the content's top; at offset 0 the header lies fully
        // above the frame.
        header.layout(0, offset - header.getMeasuredHeight(), header.getMeasuredWidth(), offset);
        content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // While refreshing or completing, the pull logic is skipped and the children get every
        // touch unchanged.
        if (mStatus != STATUS_INIT && mStatus != STATUS_PREPARE) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                int pos = mIndicator.getCurrentPosY();
                // && binds tighter than ||, so a pull already under way follows the finger both
                // ways, while a new pull starts only on a downward move the handler accepts.
                if (pos > 0 || dy > 0 && mPtrHandler != null
                        && mPtrHandler.checkCanDoRefresh(this, getChildAt(1), getChildAt(0))) {
                    // Clamped at 0 so the content never rises above its resting place; for example
                    // pos 50 and dy -80 give 0. dy is truncated to an int.
                    moveTo(Math.max(0, pos + (int) dy), true);
                    // Consuming the move keeps the children from scrolling while the frame is
                    // pulled.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mStatus == STATUS_PREPARE) {
                    onRelease();
                    // After the release is handled, the children receive CANCEL instead of UP, so
                    // the release does not count as a click on the content.
                    e.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Call when the refresh that PtrHandler.onRefreshBegin started is done.
     */
    public void refreshComplete() {
        mStatus = STATUS_COMPLETE;
        if (mPtrUIHandler != null) {
            mPtrUIHandler.onUIRefreshComplete(this);
        }
        // This move reports status COMPLETE with offset 0, before reset returns to INIT.
        moveTo(0, false);
        reset();
    }

    private void onRelease() {
        // With a header 100 high, a release at 50 springs back to 0, while one at 120 starts a
        // refresh and stays at 120 until refreshComplete.
        if (!mIndicator.isOverOffsetToRefresh()) {
            moveTo(0, false);
            reset();
            return;
        }
        mStatus = STATUS_REFRESHING;
        if (mPtrUIHandler != null) {
            mPtrUIHandler.onUIRefreshBegin(this);
        }
        mPtrHandler.onRefreshBegin(this);
    }

    private void reset() {
        mStatus = STATUS_INIT;
        if (mPtrUIHandler != null) {
            mPtrUIHandler.onUIReset(this);
        }
    }

    private void moveTo(int pos, boolean isUnderTouch) {
        int last = mIndicator.getCurrentPosY();
        // An unchanged position returns early, so no PREPARE and no position report happen without
        // real movement.
        if (pos == last) {
            return;
        }
        // The first real move out of INIT announces prepare before any position report.
        if (mStatus == STATUS_INIT) {
            mStatus = STATUS_PREPARE;
            if (mPtrUIHandler != null) {
                mPtrUIHandler.onUIRefreshPrepare(this);
            }
        }
        mIndicator.setCurrentPos(pos);
        // Children are offset directly instead of relaid out; onLayout reads the same offset from
        // the indicator, so a later layout keeps them in place.
        getChildAt(0).offsetTopAndBottom(pos - last);
        getChildAt(1).offsetTopAndBottom(pos - last);
        if (mPtrUIHandler != null) {
            mPtrUIHandler.onUIPositionChange(this, isUnderTouch, mStatus, mIndicator);
        }
    }
}
