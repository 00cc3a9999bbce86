/*
 * Checks the tab bar's selection through its child views and its listener. The first tab starts
 * selected, and taps and setSelectedPosition report events in a fixed order. A position set before
 * initialise decides the starting tab. The listener records each call as text, so a single
 * equality check covers both the events and their order.
 */
package com.mb.hylibrary.components.navigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen's tabs (J3): a tap on another tab switches to it, a tap on the current one is a
 * reselection (Home refreshes on it), and the bar can be moved to a tab from code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomNavigationBarTest {

    @Test
    public void tapsSelectSwitchAndReselectTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int icon = android.R.drawable.star_off;
        int iconSelected = android.R.drawable.star_on;
        BottomNavigationBar bar = new BottomNavigationBar(activity);
        // Only the first item uses the longer constructor; the assertion below expects tab 0 to be
        // selected after initialise.
        bar.addItem(new BottomNavigationBarItem(icon, iconSelected, "首页", true, icon, iconSelected, icon))
                .addItem(new BottomNavigationBarItem(icon, iconSelected, "课程"))
                .addItem(new BottomNavigationBarItem(icon, iconSelected, "专栏"));
        bar.initialise();
        final List<String> events = new ArrayList<>();
        // The listener is attached after initialise, so the recorded list begins with the first
        // tap.
        bar.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                events.add("selected " + position);
            }

            @Override
            public void onTabReselected(int position) {
                events.add("reselected " + position);
            }

            @Override
            public void onTabUnselected(int position) {
                events.add("unselected " + position);
            }
        });
        assertTrue(bar.getChildAt(0).isSelected());

        bar.getChildAt(1).performClick();
        // A second tap on the current tab fires only a reselection, with no unselected and
        // selected pair.
        bar.getChildAt(1).performClick();
        // Selecting from code reports the same way a tap does: the old tab is unselected before
        // the new one is selected.
        bar.setSelectedPosition(2);

        assertEquals(Arrays.asList("unselected 0", "selected 1", "reselected 1", "unselected 1", "selected 2"), events);
        assertFalse(bar.getChildAt(1).isSelected());
        assertTrue(bar.getChildAt(2).isSelected());
    }

    @Test
    public void aStartingTabSetBeforeInitialiseIsTheSelectedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int icon = android.R.drawable.star_off;
        BottomNavigationBar bar = new BottomNavigationBar(activity);
        bar.addItem(new BottomNavigationBarItem(icon, icon, "首页")).addItem(new BottomNavigationBarItem(icon, icon, "课程"));
        // Set before initialise; the assertions require initialise to use it rather than select
        // tab 0.
        bar.setSelectedPosition(1);
        bar.initialise();
        assertFalse(bar.getChildAt(0).isSelected());
        assertTrue(bar.getChildAt(1).isSelected());
    }
}
