/*
 * Builds a frame with a 100-pixel header over full-size content and logs every UI callback, with
 * position changes as offset/status, to check the order of events. drag sends DOWN at y 0, one
 * MOVE per given y and UP at the last y, so each move's delta is its distance from the previous y.
 */
package com.rallavel.ptrlib;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.rallavel.ptrlib.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PtrFrameLayoutTest {

    private final List<String> log = new ArrayList<>();
    private final PtrFrameLayout frame = new PtrFrameLayout(RuntimeEnvironment.getApplication(), null);
    private final View content = new View(RuntimeEnvironment.getApplication());

    private void setUp(boolean canRefresh) {
        frame.addView(new View(RuntimeEnvironment.getApplication()), new LayoutParams(LayoutParams.MATCH_PARENT, 100));
        frame.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Layout happens before the handlers are set; measure has already set the header height to
        // 100.
        frame.layout(0, 0, 480, 800);
        frame.setPtrHandler(new PtrHandler() {
            public boolean checkCanDoRefresh(PtrFrameLayout f, View c, View header) {
                return canRefresh;
            }

            public void onRefreshBegin(PtrFrameLayout f) {
                log.add("refresh");
            }
        });
        frame.setPtrUIHandler(new PtrUIHandler() {
            public void onUIReset(PtrFrameLayout f) {
                log.add("reset");
            }

            public void onUIRefreshPrepare(PtrFrameLayout f) {
                log.add("prepare");
            }

            public void onUIRefreshBegin(PtrFrameLayout f) {
                log.add("begin");
            }

            public void onUIRefreshComplete(PtrFrameLayout f) {
                log.add("complete");
            }

            public void onUIPositionChange(PtrFrameLayout f, boolean isUnderTouch, byte status, PtrIndicator indicator) {
                log.add(indicator.getCurrentPosY() + "/" + status);
            }
        });
    }

    private void drag(int... ys) {
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y : ys) {
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, ys[ys.length - 1], 0));
    }

    @Test
    public void pullPastHeaderRefreshesUntilComplete() {
        setUp(true);
        // Moves of 60 each take the offset from 0 to 60 to 120; 120 is at least 100, so the
        // release refreshes.
        drag(60, 120);
        assertEquals(120, content.getTop());
        // prepare comes before the first position report, status stays 2 while pulling, and the UI
        // hears begin before the handler's refresh.
        assertEquals(Arrays.asList("prepare", "60/2", "120/2", "begin", "refresh"), log);

        log.clear();
        frame.refreshComplete();
        // The report from refreshComplete carries status 4 before reset.
        assertEquals(Arrays.asList("complete", "0/4", "reset"), log);
        assertEquals(0, content.getTop());
    }

    @Test
    public void shortReleaseAndRefusalRefreshNothing() {
        setUp(true);
        drag(50);
        // 50 is below 100, so the release goes back to 0 while still in status 2, then resets.
        assertEquals(Arrays.asList("prepare", "50/2", "0/2", "reset"), log);
        assertEquals(0, content.getTop());

        log.clear();
        // All views are removed first, so the second setUp again leaves header as child 0 and
        // content as child 1.
        frame.removeAllViews();
        setUp(false);
        drag(60, 120);
        assertEquals(0, content.getTop());
        // The handler refuses and the offset is 0, so no move happens and nothing is logged.
        assertEquals(Arrays.asList(), log);
    }
}
