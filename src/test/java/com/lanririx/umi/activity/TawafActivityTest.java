/*
 * Drives the tawaf lap counter with simulated GPS fixes. at sends a location through the shadow
 * LocationManager on the provider the activity chose, and lap walks the Iraqi, Syami and Yamani
 * corners and back to the Black Stone. A lap button counts as lit when its text is white. START in
 * the Black Stone area lights the first button, and each return after the three corners lights the
 * next. After seven, the button reads SELESAI and a click resets the laps. Other tests cover fixes
 * before START or past seven, restarting, recreation, and the point-in-polygon checks called
 * directly.
 */
package com.lanririx.umi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.lanririx.umi.R;
import com.lanririx.umi.location_util.LongLatArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TawafActivityTest {

    private static final LatLng BLACK_STONE = new LatLng(21.42247, 39.82723);
    /** A few metres on: the phone reports only moves of a metre or more. */
    private static final LatLng BLACK_STONE_ON = new LatLng(21.4225, 39.8272);
    private static final LatLng IRAQI = new LatLng(21.423269, 39.826452);
    private static final LatLng SYAMI = new LatLng(21.422537, 39.825699);
    private static final LatLng YAMANI = new LatLng(21.421931, 39.826080);
    /**
     * Outside the Black Stone area.
     */
    private static final LatLng OUTSIDE = new LatLng(21.43, 39.84);

    private ActivityController<TawafActivity> controller;
    private TawafActivity activity;

    @Before
    public void setUp() {
        // Fine location is granted before setup, so the activity's location requests are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(TawafActivity.class).setup();
        activity = controller.get();
    }

    /** The phone reports being at point: its last known location, sent to the activity. */
    private void at(LatLng point) {
        // Lets a second of main-looper time pass before each fix, so successive fixes arrive
        // spaced apart in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fix is built for the provider the activity registered with, read from its private
        // provider field.
        Location location = new Location((String) ReflectionHelpers.getField(activity, "provider"));
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        // Both the wall-clock time and the elapsed time are set, so the fix reads as current.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_header_twf)).getText().toString();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_value)).getText().toString();
    }

    private Button[] laps() {
        return new Button[]{activity.btn_start_1, activity.btn_start_2, activity.btn_start_3, activity.btn_start_4,
                activity.btn_start_5, activity.btn_start_6, activity.btn_start_7};
    }

    private int lit() {
        int lit = 0;
        for (Button lap : laps()) {
            // White text marks a counted lap, so this sum is the number of laps done so far.
            lit += lap.getCurrentTextColor() == Color.WHITE ? 1 : 0;
        }
        return lit;
    }

    /** START in the Black Stone area and the first reading there. */
    private void startCircuit() {
        // The START click needs a fix already inside the area, and the fix after it, a few metres
        // away, is the first reading taken after START.
        at(BLACK_STONE);
        activity.btn_start.performClick();
        at(BLACK_STONE_ON);
    }

    /** One more lap: round the three corners and back to the Black Stone. */
    private void lap() {
        at(IRAQI);
        at(SYAMI);
        at(YAMANI);
        at(BLACK_STONE);
    }

    @Test
    public void sevenLapsAreCountedFromTheBlackStoneAndSelesaiResets() {
        // START at the Iraqi corner shows "Diluar Area" naming that corner, and the button stays
        // at START.
        at(IRAQI);
        activity.btn_start.performClick();
        assertEquals("Diluar Area", dialogTitle());
        assertTrue(dialogText().contains("rukun Iraqi"));
        assertEquals("START", activity.btn_start.getText().toString());

        at(BLACK_STONE);
        activity.btn_start.performClick();
        assertEquals("STOP", activity.btn_start.getText().toString());
        // START itself lights lap 1.
        assertEquals(1, lit());
        assertEquals(activity.getString(R.string.bacaan_start_tawaf), dialogText());

        // A move of a few metres first, as in startCircuit.
        at(BLACK_STONE_ON);
        at(IRAQI);
        assertEquals("Area Rukun iraqi", dialogTitle());
        at(SYAMI);
        assertEquals("Area Rukun Syami", dialogTitle());
        at(YAMANI);
        assertEquals("Area Rukun yamani", dialogTitle());
        assertEquals(activity.getString(R.string.bacaan_rukun_yamani), dialogText());
        at(BLACK_STONE);
        // Returning to the Black Stone after the three corners lights lap 2, and the map marker
        // follows the phone there.
        assertEquals(2, lit());
        assertEquals(activity.getString(R.string.bacaan_hajar_aswad), dialogText());
        assertEquals(BLACK_STONE, activity.gMap.getMarkers().get(0).getPosition());

        // Laps 3 to 7 each light one more button.
        for (int lap = 3; lap <= 7; lap++) {
            lap();
            assertEquals(lap, lit());
        }
        assertEquals("SELESAI", activity.btn_start.getText().toString());

        // Clicking SELESAI sets every lap button back to orange text, rgb(255, 169, 73).
        activity.btn_start.performClick();
        assertEquals("START", activity.btn_start.getText().toString());
        for (Button lap : laps()) {
            assertEquals(Color.rgb(255, 169, 73), lap.getCurrentTextColor());
        }
    }

    @Test
    public void nothingCountsBeforeStartOrPastSeven() {
        // Fixes before START light nothing, even a trip out of the area and back.
        at(BLACK_STONE);
        at(OUTSIDE);
        at(BLACK_STONE);
        assertEquals(0, lit());

        startCircuit();
        assertEquals(1, lit());
        for (int lap = 2; lap <= 7; lap++) {
            lap();
        }
        // An eighth lap changes nothing: seven stay lit, and isStart is false.
        lap();
        assertEquals(7, lit());
        assertEquals("SELESAI", activity.btn_start.getText().toString());
        assertFalse(ReflectionHelpers.<Boolean>getField(activity, "isStart"));
    }

    @Test
    public void aCircuitStartedAgainInTheStartAreaCountsItsFirstLap() {
        startCircuit();
        // STOP returns the button to START.
        activity.btn_start.performClick();
        assertEquals("START", activity.btn_start.getText().toString());

        // Started again while the last fix is still in the Black Stone area, so START lights lap 1
        // and the full lap lights lap 2.
        activity.btn_start.performClick();
        at(BLACK_STONE);
        lap();
        assertEquals(2, lit());
    }

    @Test
    public void aRecreatedActivityContinuesTheSameCircuit() {
        startCircuit();
        lap();
        // recreate destroys and rebuilds the activity. The circuit must carry over, still at STOP
        // with two lit, and the next lap must make three.
        controller.recreate();
        activity = controller.get();
        assertEquals("STOP", activity.btn_start.getText().toString());
        assertEquals(2, lit());

        lap();
        assertEquals(3, lit());
    }

    @Test
    public void pointsAreInsideTheirOwnAreaOnly() {
        // pointInPolygon is called directly with each area's vertex list, and a null polygon gives
        // false.
        LongLatArea areas = new LongLatArea();
        assertTrue(activity.pointInPolygon(BLACK_STONE, areas.blackStroneArea()));
        assertTrue(activity.pointInPolygon(BLACK_STONE_ON, areas.blackStroneArea()));
        assertTrue(activity.pointInPolygon(IRAQI, areas.rukunIraqiArea()));
        assertTrue(activity.pointInPolygon(SYAMI, areas.rukunSyamiArea()));
        assertTrue(activity.pointInPolygon(YAMANI, areas.rukunYamaniArea()));
        assertFalse(activity.pointInPolygon(YAMANI, areas.blackStroneArea()));
        assertFalse(activity.pointInPolygon(OUTSIDE, areas.blackStroneArea()));
        assertFalse(activity.pointInPolygon(OUTSIDE, null));
    }

    @Test
    public void pointsLevelWithASharedVertexAreCountedOnce() {
        LongLatArea areas = new LongLatArea();
        // 21.422511 is the latitude of the vertex that the Black Stone area shares with Yamani and Iraqi
        assertTrue(activity.pointInPolygon(new LatLng(21.422511, 39.8272), areas.blackStroneArea()));
        // West of the area, at the same latitude, the point must be outside.
        assertFalse(activity.pointInPolygon(new LatLng(21.422511, 39.8250), areas.blackStroneArea()));
        // A point at 39.826233, the segment end used below, counts as outside.
        assertFalse(activity.pointInPolygon(new LatLng(21.422511, 39.826233), areas.blackStroneArea()));
        // Checks one segment on its own: a point level with a segment's end that lies east of the
        // point counts as a crossing.
        assertTrue(activity.rayCrossesSegment(new LatLng(21.422511, 39.8250), new LatLng(21.422511, 39.826233),
                new LatLng(21.424388, 39.827784)));
    }
}
