package com.rallavel.loadmore;

import android.view.View;

/**
 * Paging contract for a view: each load it starts should be closed by calling loadMoreFinish or
 * loadMoreError.
 */
public interface LoadMoreContainer {

    /**
     * If show loading view when load the first page
     */
    public void setShowLoadingForFirstPage(boolean showLoading);

    /**
     * Auto load more when scroll to bottom
     */
    public void setAutoLoadMore(boolean autoLoadMore);

    /**
     * Add loading view
     */
    public void setLoadMoreView(View loadMoreView);

    /**
     * Handle loading view to show different views
     */
    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);

    /**
     * Handle loading more event
     */
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);

    /**
     * Call the method when the data load finished
     *
     * @param emptyResult If the return data is null or empty
     * @param hasMore     If the server has more data
     */
    public void loadMoreFinish(boolean emptyResult, boolean hasMore);

    /**
     * Call the method when the some errors happen
     */
    public void loadMoreError(int errorCode, String errorMessage);
}
