/*
 * Drives LoadMoreLayout in Robolectric with a ScrollView holding one page view of a chosen height
 * inside an 800-pixel-tall container. Every handler callback is written to log as a string, so
 * each test compares the exact order of events. scrollToEnd jumps to the top and then past the
 * end, so every call causes a scroll change even when the content is already at the bottom.
 */
package com.rallavel.loadmore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreLayoutTest {

    private final List<String> log = new ArrayList<>();
    private View loadMoreView;
    private ScrollView content;

    private LoadMoreLayout container(int contentHeight, boolean autoLoadMore, boolean showLoadingForFirstPage) {
        LoadMoreLayout container = new LoadMoreLayout(RuntimeEnvironment.getApplication(), null);
        loadMoreView = new View(RuntimeEnvironment.getApplication());
        content = new ScrollView(RuntimeEnvironment.getApplication());
        View page = new View(RuntimeEnvironment.getApplication());
        page.setMinimumHeight(contentHeight);
        content.addView(page);
        // Height 0 with weight 1 lets the content fill whatever the loading view leaves, as the
        // class comment asks.
        container.addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        container.setLoadMoreView(loadMoreView);
        // Handlers and options are set before measure and layout, because layout already runs
        // checkBottom and must see them.
        container.setAutoLoadMore(autoLoadMore);
        container.setShowLoadingForFirstPage(showLoadingForFirstPage);
        container.setLoadMoreHandler(c -> log.add("loadMore"));
        container.setLoadMoreUIHandler(new LoadMoreUIHandler() {
            public void onLoading(LoadMoreContainer c) {
                log.add("loading");
            }

            public void onLoadFinish(LoadMoreContainer c, boolean emptyResult, boolean hasMore) {
                log.add("finish " + emptyResult + " " + hasMore);
            }

            public void onWaitToLoadMore(LoadMoreContainer c) {
                log.add("wait");
            }

            public void onLoadError(LoadMoreContainer c, int errorCode, String errorMessage) {
                log.add("error " + errorCode + " " + errorMessage);
            }
        });
        container.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // With 3000 pixels of content layout does nothing; with 0 pixels the first page loads
        // right here.
        container.layout(0, 0, 480, 800);
        return container;
    }

    private void scrollToEnd() {
        content.scrollTo(0, 0);
        // ScrollView clamps 5000 to its largest scroll.
        content.scrollTo(0, 5000);
    }

    @Test
    public void pagesLoadUntilNoMore() {
        LoadMoreLayout container = container(3000, true, true);
        assertEquals(Arrays.asList(), log);
        scrollToEnd();
        // The second scroll is ignored because the first load is still running.
        scrollToEnd();
        container.loadMoreFinish(false, true);
        scrollToEnd();
        container.loadMoreFinish(false, false);
        // After hasMore is false, reaching the bottom logs nothing more.
        scrollToEnd();
        assertEquals(Arrays.asList("loading", "loadMore", "finish false true",
                "loading", "loadMore", "finish false false"), log);
    }

    @Test
    public void errorWaitingAndFirstPageGoThroughTheLoadingView() {
        LoadMoreLayout container = container(3000, true, true);
        scrollToEnd();
        container.loadMoreError(3, "offline");
        // After the error, scrolling to the bottom logs nothing; only the click below starts the
        // next load.
        scrollToEnd();
        loadMoreView.performClick();
        assertEquals(Arrays.asList("loading", "loadMore", "error 3 offline", "loading", "loadMore"), log);

        log.clear();
        container(3000, false, true);
        scrollToEnd();
        // With auto load off, the first bottom logs wait; the second is ignored since a click is
        // already awaited.
        scrollToEnd();
        assertEquals(Arrays.asList("wait"), log);
        loadMoreView.performClick();
        assertEquals(Arrays.asList("wait", "loading", "loadMore"), log);

        log.clear();
        container(0, true, false);
        // Empty content cannot scroll, so layout itself loads; with first page loading off there
        // is no loading entry and the view is GONE.
        assertEquals(Arrays.asList("loadMore"), log);
        assertEquals(View.GONE, loadMoreView.getVisibility());
    }
}
