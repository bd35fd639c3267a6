package com.rallavel.loadmore;

/**
 * a callback, handle loading view, you can change the background color, or add more animations
 */
public interface LoadMoreUIHandler {
    public void onLoading(final LoadMoreContainer loadMoreContainer);

    /**
     * Receives the same flags that were passed to LoadMoreContainer.loadMoreFinish.
     */
    public void onLoadFinish(final LoadMoreContainer loadMoreContainer, boolean emptyResult, boolean hasMore);

    public void onWaitToLoadMore(final LoadMoreContainer loadMoreContainer);

    public void onLoadError(final LoadMoreContainer loadMoreContainer, int errorCode, String errorMessage);

}
