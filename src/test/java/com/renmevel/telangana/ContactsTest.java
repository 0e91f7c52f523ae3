/*
 * Robolectric tests for the contact screens, each run against the same six-contact JSON database
 * written before every test. VIPList and TRSList must show exactly the contacts whose Roll equals
 * their extra, and must replace their rows when getData runs again. The rows, and VIPAdapter1 on
 * its own, must open a dialog with the tapped contact's name, number and description.
 */
package com.renmevel.telangana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renmevel.telangana.usercraft.VipCraft;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void database() throws Exception {
        // k0 has no Roll and k4 has "MLA_X", so an MLA list that shows either of them is not
        // matching the exact Roll.
        TestDatabase.use("{'BOX':{'CONTACTS':{'k0':{'FullName':'Zed','CellNo':'000'},"
                + "'k1':{'FullName':'Asha','CellNo':'111','Roll':'MLA','Description':'first MLA'},"
                + "'k2':{'FullName':'Bala','CellNo':'222','Roll':'MP','Description':'an MP'},"
                + "'k3':{'FullName':'Chitra','CellNo':'333','Roll':'MLA','Description':'second MLA'},"
                + "'k4':{'FullName':'Dev','CellNo':'444','Roll':'MLA_X','Description':'not an MLA'},"
                + "'k5':{'FullName':'Esha','CellNo':'555','Roll':'TRS_YOUTH','Description':'youth'}}}}");
    }

    /**
     * Sorts in place and returns the same list, so assertions do not depend on the order of the
     * rows.
     */
    private static List<String> sorted(List<String> texts) {
        Collections.sort(texts);
        return texts;
    }

    @Test
    public void vipListShowsExactlyTheContactsOfItsRoll() throws Exception {
        // Of the six contacts, only Asha and Chitra have Roll exactly "MLA".
        VIPList activity = TestDatabase.start(VIPList.class, "VIP", "MLA");
        ListView list = (ListView) activity.findViewById(R.id.myVips);
        assertEquals(Arrays.asList("Asha", "Chitra"), sorted(TestDatabase.column(list, R.id.label)));
        assertEquals(Arrays.asList("111", "333"), sorted(TestDatabase.column(list, R.id.label_1)));

        // An answer that comes after the list is attached shows too.
        TestDatabase.use("{'BOX':{'CONTACTS':{'k6':{'FullName':'Farah','Roll':'MLA'}}}}");
        // The new database holds only Farah; the list must then show just her, so getData has to
        // replace the old rows rather than add to them.
        activity.getData();
        // The answer is posted to the main looper, so nothing changes until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Farah"), TestDatabase.column(list, R.id.label));
    }

    @Test
    public void rowAndFullScreenLabelShowThatRowsDetails() {
        ListView list = (ListView) TestDatabase.start(VIPList.class, "VIP", "MLA").findViewById(R.id.myVips);
        View second = list.getChildAt(1);
        String name = TestDatabase.text(second, R.id.label);
        // The rows' order is not fixed, so the expected details are chosen by the name the second
        // row shows.
        String[] expected = name.equals("Asha")
                ? new String[] {"Asha", "111", "first MLA"} : new String[] {"Chitra", "333", "second MLA"};

        // Tapping the whole row and tapping its full-screen label must each open the details of
        // that row.
        for (View tapped : new View[] {second, second.findViewById(R.id.label_fullScreen)}) {
            tapped.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(expected[0], TestDatabase.text(dialog.getWindow().getDecorView(), R.id.fs1));
            assertEquals(expected[1], TestDatabase.text(dialog.getWindow().getDecorView(), R.id.fs12));
            assertEquals(expected[2], TestDatabase.text(dialog.getWindow().getDecorView(), R.id.fs13));
            // If the second tap opened no dialog, the latest one would be this dismissed dialog
            // and isShowing would fail.
            dialog.dismiss();
        }
    }

    @Test
    public void trsListShowsItsWingAndTheFabSaysFetching() throws Exception {
        // Only Esha has Roll "TRS_YOUTH", so she is the only row expected.
        TRSList activity = TestDatabase.start(TRSList.class, "TRS", "TRS_YOUTH");
        ListView list = (ListView) activity.findViewById(R.id.myTrs);
        assertEquals(Arrays.asList("Esha"), TestDatabase.column(list, R.id.label));
        TestDatabase.use("{'BOX':{'CONTACTS':{'k6':{'FullName':'Farah','Roll':'TRS_YOUTH'}}}}");
        activity.getData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Farah"), TestDatabase.column(list, R.id.label));

        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<View>();
        // Searches the whole window, because the message is not tied to a known view id.
        activity.getWindow().getDecorView().findViewsWithText(found, "Fetching data", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    @Test
    public void vipAdapter1TapsShowTheTappedRow() {
        // TrsWings only hosts the list here; VIPAdapter1 is tested on its own.
        Activity activity = Robolectric.buildActivity(TrsWings.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        ArrayList<VipCraft> contacts = new ArrayList<VipCraft>();
        for (String name : new String[] {"Asha", "Chitra"}) {
            VipCraft contact = new VipCraft();
            contact.setFullName(name);
            contact.setCellNo(name + " cell");
            contact.setDescription(name + " details");
            contacts.add(contact);
        }
        list.setAdapter(new VIPAdapter1(activity, contacts));
        // Idling lets the list lay out its rows, so that getChildAt returns them.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getChildAt(0);

        first.findViewById(R.id.listview_image).performClick();
        // Tapping the image shows a toast made of the name and "=NAME", and opens a dialog.
        assertEquals("Asha=NAME", ShadowToast.getTextOfLatestToast());
        Dialog sample = ShadowDialog.getLatestDialog();
        assertTrue(sample.isShowing());
        // The dialog's OK button must close it.
        sample.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(sample.isShowing());

        first.findViewById(R.id.label_fullScreen).performClick();
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Asha", TestDatabase.text(details, R.id.fs1));
        assertEquals("Asha cell", TestDatabase.text(details, R.id.fs12));
        assertEquals("Asha details", TestDatabase.text(details, R.id.fs13));
    }
}
