/*
 * Robolectric tests that tap every row of each menu list and check which activity starts and which
 * extra it carries. tapEach collects one started intent per row, in row order. assertExtras then
 * compares each intent with the expected class and labels, so the counts and the order of the
 * lists must both match.
 */
package com.renmevel.telangana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Taps each row of the list and returns the activities started, one per row. */
    private static Intent[] tapEach(Activity activity, int listId) {
        ListView list = (ListView) activity.findViewById(listId);
        Intent[] started = new Intent[list.getCount()];
        for (int i = 0; i < started.length; i++) {
            // Passes no row view, so the screens' item listeners must work from the position
            // alone.
            list.performItemClick(null, i, i);
            // Takes the intent off the shadow's queue, so each row gets only the activity its own
            // tap started, or null if it started none.
            started[i] = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void launcherListsTheSectionsAndOpensEach() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] started = tapEach(main, R.id.sections);
        // Same order as the launcher's rows.
        Class<?>[] expected = {VipType.class, TRS.class, SConstituency.class, TrsWings.class};
        assertEquals(expected.length, started.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i].getName(), started[i].getComponent().getClassName());
        }
    }

    @Test
    public void vipTypeOpensVipListWithTheTappedType() {
        // Each row must open VIPList with its own label under "VIP", in this order.
        assertExtras(Robolectric.buildActivity(VipType.class).setup().get(), R.id.vipList, VIPList.class, "VIP",
                "MLA", "MP", "MLC", "MINISTERS");
    }

    @Test
    public void trsOpensTrsListWithTheTappedWing() {
        assertExtras(Robolectric.buildActivity(TRS.class).setup().get(), R.id.trsType, TRSList.class, "TRS",
                "TRS", "TRSV", "TRS_YOUTH", "CHAIRMANS");
    }

    /**
     * Also fails if the list has more or fewer rows than labels.
     */
    private static void assertExtras(Activity activity, int listId, Class<?> opened, String name, String... labels) {
        Intent[] started = tapEach(activity, listId);
        assertEquals(labels.length, started.length);
        for (int i = 0; i < labels.length; i++) {
            assertEquals(opened.getName(), started[i].getComponent().getClassName());
            assertEquals(labels[i], started[i].getStringExtra(name));
        }
    }

    @Test
    public void trsWingsShowsItsLayout() {
        Activity wings = Robolectric.buildActivity(TrsWings.class).setup().get();
        // Only checks that the layout put a single view into the content frame.
        assertEquals(1, ((ViewGroup) wings.findViewById(android.R.id.content)).getChildCount());
    }
}
