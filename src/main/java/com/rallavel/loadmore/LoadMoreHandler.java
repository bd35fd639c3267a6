package com.rallavel.loadmore;

/**
 * a callback for load more item when scroll to bottom/footer
 */
public interface LoadMoreHandler {
    /**
     * Gets the container so that it can report the result back to it.
     */
    void onLoadMore(final LoadMoreContainer loadMoreContainer);
}
