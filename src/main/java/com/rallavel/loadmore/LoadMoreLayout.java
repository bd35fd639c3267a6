/*
 * Keeps paging state in flags and reacts to three triggers: scrolling of the content and every
 * layout both call checkBottom, and a click on the loading view resumes a waiting load. load()
 * tells the UI handler first and then the LoadMoreHandler. The app must answer every load with
 * loadMoreFinish or loadMoreError, because checkBottom does nothing while mLoading is true.
 */
package com.rallavel.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that pages its scrolling content: the content is its first child (give it
 * layout_height 0dp and layout_weight 1), and setLoadMoreView adds the loading view below it. When
 * the content reaches its bottom, the next page is asked of the LoadMoreHandler.
 */
public class LoadMoreLayout extends LinearLayout implements LoadMoreContainer {

    private LoadMoreHandler mLoadMoreHandler;
    private LoadMoreUIHandler mLoadMoreUIHandler;
    private View mLoadMoreView;
    private View mContent;
    private boolean mShowLoadingForFirstPage = true;
    private boolean mAutoLoadMore = true;
    private boolean mFirstPage = true;
    private boolean mLoading;
    private boolean mHasMore = true;
    // after an error, or with auto load off, the next load waits for a click on the loading view
    private boolean mWaitForClick;

    public LoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // setLoadMoreView assigns mLoadMoreView before addView, so the loading view is skipped
        // here; any other added child becomes the content, and the last one added wins.
        if (child != mLoadMoreView) {
            mContent = child;
            // setOnScrollChangeListener is a View method from API level 23.
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkBottom());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Checking after layout as well means content shorter than the layout, which never
        // scrolls, still loads its first page.
        checkBottom();
    }

    private void checkBottom() {
        // canScrollVertically(1) is false both at the bottom and for content that cannot scroll at
        // all.
        if (mContent == null || mContent.canScrollVertically(1) || mLoading || !mHasMore || mWaitForClick) {
            return;
        }
        if (mAutoLoadMore) {
            load();
        } else {
            mWaitForClick = true;
            if (mLoadMoreUIHandler != null) {
                mLoadMoreUIHandler.onWaitToLoadMore(this);
            }
        }
    }

    private void load() {
        mLoading = true;
        mWaitForClick = false;
        // Only the first page can be hidden: with mShowLoadingForFirstPage false the view is GONE
        // and onLoading is skipped, yet onLoadMore is still called.
        boolean show = mShowLoadingForFirstPage || !mFirstPage;
        if (mLoadMoreView != null) {
            mLoadMoreView.setVisibility(show ? VISIBLE : GONE);
        }
        if (show && mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        mShowLoadingForFirstPage = showLoading;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreView(View loadMoreView) {
        if (mLoadMoreView != null) {
            // The old loading view is removed, so only one sits below the content.
            removeView(mLoadMoreView);
        }
        mLoadMoreView = loadMoreView;
        loadMoreView.setOnClickListener(v -> {
            // A click is ignored unless a load is waiting, so clicking during a load or after the
            // last page starts nothing.
            if (mWaitForClick) {
                load();
            }
        });
        addView(loadMoreView);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        mLoadMoreUIHandler = loadMoreUIHandler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        mLoadMoreHandler = loadMoreHandler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoading = false;
        mFirstPage = false;
        // With hasMore false, checkBottom returns early from now on; no code here sets mHasMore
        // back to true.
        mHasMore = hasMore;
        if (mLoadMoreView != null) {
            // Shown from now on, even if load() hid it for the first page.
            mLoadMoreView.setVisibility(VISIBLE);
        }
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mLoading = false;
        // Leaves mFirstPage unchanged and makes scrolling alone start nothing more; the next load
        // starts only from a click on the loading view.
        mWaitForClick = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
