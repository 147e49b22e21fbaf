/*
 * Checks Utils' timestamp formatting and HTML-to-text conversion, and the itinerary adapter's
 * bounds checks. setUp pins the JVM default time zone to UTC and the locale to US, so the expected
 * strings do not depend on the machine. tearDown puts the saved defaults back.
 */
package com.lanririx.umi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.lanririx.umi.adapter.ItineraryListAdapter;
import com.lanririx.umi.model.Itinerary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * These are JVM-wide defaults, so without the restore in tearDown later tests in the same JVM
     * would run in UTC and US.
     */
    private TimeZone timeZone;
    private Locale locale;

    @Before
    public void setUp() {
        timeZone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(timeZone);
        Locale.setDefault(locale);
    }

    @Test
    public void datesAndTimesAreFormattedInTheDeviceZone() {
        // 08:30 at +07:00 is 01:30 UTC on 1 May, shown with a two-digit year.
        assertEquals("01 May 19", Utils.getDate("2019-05-01T08:30:00.000+07:00"));
        // 02:30 at +07:00 is 19:30 UTC on 30 April, so the shown date falls a day earlier.
        assertEquals("30 Apr 2019", Utils.getDateFullyear("2019-05-01T02:30:00.000+07:00"));
        assertEquals("01:30 AM", Utils.getTime("2019-05-01T08:30:00.000+07:00"));
        // A Z offset is accepted too: 13:05 UTC becomes 01:05 PM.
        assertEquals("01:05 PM", Utils.getTime("2019-05-01T13:05:00.000Z"));
    }

    @Test
    public void unparsableTimestampsGiveEmptyText() {
        // A space instead of T, a timestamp without milliseconds and an empty string each give ""
        // instead of an exception.
        assertEquals("", Utils.getDate("2019-05-01 08:30"));
        assertEquals("", Utils.getDateFullyear("2019-05-01T08:30:00+07:00"));
        assertEquals("", Utils.getTime(""));
    }

    @Test
    public void html2textDropsTagsAndDecodesEntities() {
        // Tags are removed, &amp; becomes &, and the break is expected to leave a single space
        // between the words.
        assertEquals("Tawaf & sa'i bersama", Utils.html2text("<p><b>Tawaf</b> &amp; sa'i<br>bersama</p>"));
    }

    @Test
    public void adapterRejectsPositionsOutOfRange() {
        ItineraryListAdapter adapter = new ItineraryListAdapter();
        // An empty adapter rejects index 0 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> adapter.getItem(0));
        ArrayList<Itinerary> rows = new ArrayList<>();
        // Gson fills only the title, so every other Itinerary field keeps its default.
        rows.add(new Gson().fromJson("{\"title\":\"Hari 1\"}", Itinerary.class));
        adapter.setItineraries(rows);
        assertEquals("Hari 1", adapter.getItem(0).getTitle());
        // With one row, both 1 and -1 are out of range.
        assertThrows(IllegalArgumentException.class, () -> adapter.getItem(1));
        assertThrows(IllegalArgumentException.class, () -> adapter.getItem(-1));
    }
}
