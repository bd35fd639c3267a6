/*
 * Robolectric tests of the two row bindings through three ways of creating them: inflate without a
 * parent, bind on an inflated view, and inflate attached to a parent. The click test shares one
 * clicks list across all three, so each assertion reads the index where its pair of entries
 * landed. The null row test checks that position is only stored.
 */
package com.rallavel.lib.rvhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallavel.lib.rvhelper.databinding.ItemDatabindingNullBinding;
import com.rallavel.lib.rvhelper.databinding.ItemDummyViewBinding;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RowBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void itemRowClickReachesItemClick() {
        List<Object> clicks = new ArrayList<>();
        OnItemClickListener listener = (view, position, item) -> {
            clicks.add(view);
            clicks.add(position);
        };

        ItemDummyViewBinding inflated = ItemDummyViewBinding.inflate(inflater);
        inflated.setItemClick(listener);
        inflated.setPosition(3);
        // Pending bindings run before the click, so the click sees the listener and position just
        // set.
        inflated.executePendingBindings();
        inflated.itemLl.performClick();
        assertSame(inflated.itemLl, clicks.get(0));
        // The first click added the view at index 0 and the position at 1.
        assertEquals(3, clicks.get(1));

        ItemDummyViewBinding bound = ItemDummyViewBinding.bind(
                inflater.inflate(R.layout.item_dummy_view, parent, false));
        assertTrue(bound.setVariable(BR.itemClick, listener));
        assertTrue(bound.setVariable(BR.position, 5));
        // Id 0 belongs to no variable in BR, so setVariable answers false.
        assertFalse(bound.setVariable(0, "unknown"));
        bound.executePendingBindings();
        bound.itemLl.performClick();
        // The second click added its view at 2 and its position at 3.
        assertEquals(5, clicks.get(3));

        ItemDummyViewBinding attached = ItemDummyViewBinding.inflate(inflater, parent, true);
        assertSame(attached.getRoot(), parent.getChildAt(0));
        attached.executePendingBindings();
        // performClick returning true shows a click listener is attached although no itemClick was
        // set here; the list stays at four entries.
        assertTrue(attached.itemLl.performClick());
        assertEquals(4, clicks.size());
    }

    @Test
    public void nullRowKeepsPosition() {
        ItemDatabindingNullBinding inflated = ItemDatabindingNullBinding.inflate(inflater, parent, false);
        inflated.setPosition(2);
        // No executePendingBindings is needed, since the setter only stores the value.
        assertEquals(Integer.valueOf(2), inflated.getPosition());

        ItemDatabindingNullBinding bound = ItemDatabindingNullBinding.bind(
                inflater.inflate(R.layout.item_databinding_null, parent, false));
        assertTrue(bound.setVariable(BR.position, 7));
        assertEquals(Integer.valueOf(7), bound.getPosition());
    }
}
