/*
 * Drives the content screens under Robolectric: each test starts a screen with one int extra
 * naming a listing or category, waits until its RecyclerView has an adapter, then checks the row
 * texts and the intent that a tap starts. TestSupport.reset runs first in every test, so the
 * expected rows are those of the default server replies, and categories, articles and itineraries
 * are expected in reversed order. The article screen is fed its extras directly, and the itinerary
 * detail fragment is hosted in a bare FragmentActivity. The last test switches the replies with
 * TestSupport.answer and checks that every list ends with its failure toast.
 */
package com.lanririx.umi.activity;

import static com.lanririx.umi.TestSupport.row;
import static com.lanririx.umi.TestSupport.text;
import static com.lanririx.umi.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.lanririx.umi.R;
import com.lanririx.umi.TestSupport;
import com.lanririx.umi.fragment.ItineraryDetailFragment;
import com.lanririx.umi.model.Itinerary;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists of the feature buttons and the article screens, against the agency server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Loading ends asynchronously, so this first waits until the screen has set an adapter. It
     * then checks the row count and that the spinner is GONE, so callers get a finished list whose
     * rows can be read; a wrong rows value fails here.
     */
    private static RecyclerView loaded(android.app.Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_loading_indicator).getVisibility());
        return list;
    }

    /**
     * setup runs the screen through create, start, resume and visible with one int extra. The key
     * must be the one the screen reads: listing_id for most screens and category_id for the
     * article list.
     */
    private static <T extends android.app.Activity> T start(Class<T> screen, String key, int value) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, value)).setup().get();
    }

    @Test
    public void categoriesAreListedReversedAndOpenTheirArticles() {
        // Listing 1 gives two categories, and the first row shows Kesehatan.
        CategoryActivity activity = start(CategoryActivity.class, "listing_id", 1);
        RecyclerView list = loaded(activity, 2);
        assertEquals("Kesehatan", text(row(list, 0), R.id.tv_itinerary_date));

        // A tap on row 0 must open the article list with that category's id, 2.
        row(list, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("category_id", 0));
    }

    @Test
    public void articlesOfOneCategoryAreListedReversedAndOpenTheArticle() {
        ArticleListActivity activity = start(ArticleListActivity.class, "category_id", 1);
        RecyclerView list = loaded(activity, 2);
        View first = row(list, 0);
        assertEquals("Miqat", text(first, R.id.tv_itinerary_title));
        assertEquals("Ustadzah Fatimah", text(first, R.id.authorTextView));
        // The description is the content with its HTML tags dropped and three dots added, so
        // "...Jeddah." becomes "...Jeddah....", while the intent below still carries the raw HTML.
        assertEquals("Jamaah dari Indonesia berihram di Yalamlam atau di Jeddah....", text(first, R.id.tv_itinerary_description));

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        // The article screen gets the raw HTML content, the author under admin and a relative
        // photo path.
        assertEquals("<p>Jamaah dari Indonesia berihram di <i>Yalamlam</i> atau di Jeddah.</p>", opened.getStringExtra("content"));
        assertEquals("Ustadzah Fatimah", opened.getStringExtra("admin"));
        assertEquals("uploads/article/2.jpg", opened.getStringExtra("photo_url"));
    }

    @Test
    public void articleShowsTitleTextAndAuthor() {
        Intent intent = new Intent().putExtra("title", "Miqat").putExtra("admin", "Ustadzah Fatimah")
                .putExtra("content", "<p>Berihram di <i>Yalamlam</i>.</p>").putExtra("photo_url", "uploads/article/2.jpg");
        // Built straight from its extras, so no request is involved.
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals("Miqat", activity.titleText.getText().toString());
        // The HTML content is shown as plain text: the tags go and the italic word stays.
        assertEquals("Berihram di Yalamlam.", activity.descriptionText.getText().toString());
        assertEquals("Ustadzah Fatimah", activity.authorTextView.getText().toString());
    }

    @Test
    public void itineraryListsTheListingsRowsReversed() {
        ItineraryActivity activity = start(ItineraryActivity.class, "listing_id", 1);
        // Listing 1 has three itinerary rows. Row 0 holds the last entry and row 2 the first,
        // because the list is reversed.
        RecyclerView list = loaded(activity, 3);
        assertEquals("Umrah pertama", text(row(list, 0), R.id.tv_itinerary_date));
        assertEquals("Tawaf, sa'i dan tahallul bersama pembimbing.", text(row(list, 0), R.id.tv_itinerary_description));
        assertEquals("Berangkat dari Jakarta", text(row(list, 2), R.id.tv_itinerary_date));
    }

    @Test
    public void itineraryDetailKeepsOnlyItsDay() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Fetches the same itineraries synchronously through the Api client, so the fragment is
        // given the full list and has to filter it itself.
        ArrayList<Itinerary> all = Api.getInstance(host).getApiClient().getItineraries(1).execute().body();
        // Only the "Hari 1" entries should remain, which is two of the three.
        ItineraryDetailFragment fragment = ItineraryDetailFragment.newInstance(all, "Hari 1", 0);
        // commitNow attaches the fragment at once, so its view exists when the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.rv_list_itineraries);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tiba di Jeddah", text(row(list, 1), R.id.tv_itinerary_date));
    }

    @Test
    public void flightsShowAirlineCodesAndFormattedTimes() {
        FlightActivity activity = start(FlightActivity.class, "listing_id", 1);
        View first = row(loaded(activity, 2), 0);
        assertEquals("Saudia", text(first, R.id.tv_airline));
        assertEquals("SV 826", text(first, R.id.tv_code));
        assertEquals("A2", text(first, R.id.tv_gate));
        assertEquals("1", text(first, R.id.tv_terminal));
        assertEquals("MED", text(first, R.id.tv_from_code));
        assertEquals("Jakarta", text(first, R.id.tv_to_city));
        // Expected times come from the same Utils formatters, so they follow whatever those make
        // of the offset timestamps: boarding and ETA use getTime, and EDD uses getDate.
        assertEquals(Utils.getTime("2027-01-18T20:00:00.000+03:00"), text(first, R.id.tv_boarding_at));
        assertEquals(Utils.getTime("2027-01-19T10:30:00.000+07:00"), text(first, R.id.tv_eta_at));
        assertEquals(Utils.getDate("2027-01-18T20:45:00.000+03:00"), text(first, R.id.tv_edd_at));
    }

    @Test
    public void hotelsShowTheirStayMarkAtTheMapAndLinkDirections() {
        HotelActivity activity = start(HotelActivity.class, "listing_id", 1);
        View first = row(loaded(activity, 2), 0);
        assertEquals("Hotel Dar Al Tawhid", text(first, R.id.tv_name));
        assertEquals("Makkah", text(first, R.id.tv_city));
        // A delta of 0 means the rating must be exactly 5.
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(Utils.getDateFullyear("2027-01-10T14:00:00.000+03:00"), text(first, R.id.checkinTextView));

        List<Marker> markers = new ArrayList<>();
        ((MapView) first.findViewById(R.id.mapView)).getMapAsync((GoogleMap map) -> markers.addAll(map.getMarkers()));
        assertEquals(1, markers.size());
        // The float literals widen to doubles with float rounding, so the marker must be placed
        // from those same float values to compare equal.
        assertEquals(new LatLng(21.4203f, 39.8262f), markers.get(0).getPosition());

        first.findViewById(R.id.directionLayout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The directions link is a maps URL opened with ACTION_VIEW, with the hotel's latitude and
        // then longitude in daddr.
        assertEquals("http://maps.google.com/maps?daddr=21.4203,39.8262", opened.getDataString());
    }

    @Test
    public void withoutANetworkEachListStopsLoadingAndSaysSo() {
        // Set once, before all five screens start.
        TestSupport.answer(0, "");
        Class<?>[] screens = {CategoryActivity.class, ArticleListActivity.class, ItineraryActivity.class,
                FlightActivity.class, HotelActivity.class};
        for (Class<?> screen : screens) {
            // Toasts are cleared for each screen, so a toast left by the previous screen cannot
            // satisfy the check.
            ShadowToast.reset();
            // Every screen, including ArticleListActivity, gets listing_id here. The test checks
            // only that loading ends with the failure toast.
            android.app.Activity activity = start(screen.asSubclass(android.app.Activity.class), "listing_id", 1);
            // This waits for the spinner to hide, not for an adapter, because a failed load is not
            // required to set one.
            waitFor(() -> activity.findViewById(R.id.pb_loading_indicator).getVisibility() == View.GONE);
            assertEquals("Gagal memuat data", ShadowToast.getTextOfLatestToast());
        }
    }
}
