/*
 * Robolectric tests for finding a constituency's news. The first test drives SConstituency's
 * suggestion field and button. The second test serves a small JSON database to MyConstituency,
 * checks the rows it shows and checks which taps open VideoViewSample. The last test checks that
 * VideoViewSample passes its extra to the player.
 */
package com.renmevel.telangana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConstituencyTest {

    @Test
    public void typedLetterListsMatchesAndPickedOneOpensItsNews() throws Exception {
        SConstituency activity = Robolectric.buildActivity(SConstituency.class).setup().get();
        AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(R.id.sConstiturncy);
        // Assumes the layout puts the button as the second child of the field's parent.
        View button = ((ViewGroup) field.getParent()).getChildAt(1);
        // The layout's button calls retriveData, which waits for a picked suggestion.
        button.performClick();
        // A click before any suggestion has been picked must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        field.setText("W");
        // The adapter filters on a worker thread and hands the result to the main thread.
        ListAdapter suggestions = field.getAdapter();
        // Waits up to 200 rounds of 10 ms, stopping once the count differs from the full list,
        // which shows the filter result has arrived.
        for (int i = 0; i < 200 && suggestions.getCount() == activity.constituencies.length; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            shown.add((String) suggestions.getItem(i));
        }
        // Only these five names remain after typing "W", in the order the adapter keeps them.
        assertEquals(Arrays.asList("Wyra", "Wardhannapet", "Warangal_West", "Waragal_East", "Wanaparthy"), shown);

        // Robolectric keeps the window hidden from the widget, so the test opens the drop-down
        // that the widget opens by itself on a device.
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ListView popup = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Picks the first suggestion, "Wyra", which should start MyConstituency with that name.
        popup.performItemClick(popup.getChildAt(0), 0, 0);
        Intent picked = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyConstituency.class.getName(), picked.getComponent().getClassName());
        assertEquals("Wyra", picked.getStringExtra("constituency"));

        // A second click on the button opens the picked constituency again, so the pick is
        // remembered.
        button.performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyConstituency.class.getName(), again.getComponent().getClassName());
        assertEquals("Wyra", again.getStringExtra("constituency"));
    }

    @Test
    public void newsOfOneConstituencyAndTheWayToItsVideo() throws Exception {
        // Two of the three stories belong to Khammam; the Wyra story must not appear.
        TestDatabase.use("{'BOX':{'NEWS':{"
                + "'n1':{'Constituency':'Khammam','Title':'Bus stand','DDate':'1 Dec','Description':'opens','VideoUrl':'vid42'},"
                + "'n2':{'Constituency':'Wyra','Title':'Wyra lake','DDate':'2 Dec','Description':'full'},"
                + "'n3':{'Constituency':'Khammam','Title':'Water','DDate':'3 Dec','Description':'hours change'}}}}");
        MyConstituency activity = TestDatabase.start(MyConstituency.class, "constituency", "Khammam");
        ListView list = (ListView) activity.findViewById(R.id.myNews);
        // Both Khammam stories have the same Constituency value, so the database stub orders them
        // by key, n1 before n3, giving "Bus stand" and then "Water".
        assertEquals(Arrays.asList("Bus stand", "Water"), TestDatabase.column(list, R.id.news_title));
        assertEquals(Arrays.asList("1 Dec", "3 Dec"), TestDatabase.column(list, R.id.news_date));
        assertEquals(Arrays.asList("opens", "hours change"), TestDatabase.column(list, R.id.news_description));

        // Row 0 is n1, whose VideoUrl "vid42" must be handed on as the extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewSample.class.getName(), video.getComponent().getClassName());
        assertEquals("vid42", video.getStringExtra("VideoUrl"));

        // n3 has no VideoUrl, so this tap starts nothing.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoViewSampleLoadsTheVideoOfItsExtra() {
        // The spaces around the id are deliberate: the player stub shows "Playing video " plus the
        // id, so the text ends with " vid42" only if the surrounding spaces were removed first.
        VideoViewSample activity = TestDatabase.start(VideoViewSample.class, "VideoUrl", " vid42 ");
        String shown = ((TextView) activity.findViewById(R.id.player)).getText().toString();
        assertTrue(shown, shown.endsWith(" vid42"));
    }
}
