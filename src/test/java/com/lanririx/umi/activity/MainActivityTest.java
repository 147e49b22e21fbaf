/*
 * Checks the home screen: its listing slider, the bottom sheet for choosing a package, the six
 * feature buttons that pass the chosen listing's id, the login prompts shown to signed-out users,
 * the about page and logout. homeWithListings starts MainActivity and waits until the slider holds
 * three slides, read by reflection from the slider's private adapter field. homeWithListings and
 * title are package-private, so other tests in the package can call them. After most clicks the
 * main looper is idled, so posted work such as dialogs, sheets and started activities has happened
 * before the assertions.
 */
package com.lanririx.umi.activity;

import static com.lanririx.umi.TestSupport.waitFor;
import static com.lanririx.umi.TestSupport.row;
import static com.lanririx.umi.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.lanririx.umi.R;
import com.lanririx.umi.TestSupport;
import com.lanririx.umi.bottom_sheet.ListingsFragment;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.realm.RealmController;
import com.lanririx.umi.util.UserSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void homeShowsListingsAsSlidesAndOpensTheTappedListingsPage() {
        MainActivity activity = homeWithListings();
        SliderAdapter slides = slides(activity);
        // With no package chosen yet, the label shows the first listing's title.
        assertEquals("Umrah Reguler 9 Hari", activity.selectedListingTextView.getText().toString());
        assertEquals("Umrah Plus Turki 12 Hari", slides.getSliderView(1).getDescription());

        // Slide 1 is the second listing. Tapping it opens that listing's web page with
        // ACTION_VIEW, at a URL ending in the listing's slug.
        slides.getSliderView(1).getView().performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app-host.example/listings/umrah-plus-turki-12-hari", opened.getDataString());
    }

    private static SliderAdapter slides(MainActivity activity) {
        // The slider keeps its adapter in a private field. It is read by reflection, so this fails
        // if the field is not there.
        return ReflectionHelpers.getField(activity.listingSlider, "mSliderAdapter");
    }

    /** The home screen once the three listings of the server stand-in are its slides. */
    static MainActivity homeWithListings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Three, because that is the number of listings the default replies contain.
        waitFor(() -> slides(activity).getCount() == 3);
        return activity;
    }

    /**
     * Clicks, then idles the main looper so anything the click posted has run. Returns the next
     * started intent, or null when the click started nothing.
     */
    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void choosingAPackageMovesTheCheckAndTheFeatureButtonsSendItsId() {
        MainActivity activity = homeWithListings();
        activity.findViewById(R.id.listingOptionView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is expected to be the only fragment, so index 0 is used.
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof ListingsFragment);
        RecyclerView list = sheet.getView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Surabaya", text(row(list, 1), R.id.fromTextView));
        // At first the check sits on position 0. Tapping row 2 moves it there, and UserSetting
        // stores position 2.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.checkImageView).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.checkImageView).getVisibility());

        row(list, 2).performClick();
        assertEquals(2, UserSetting.getSelectedListingPos(activity));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.checkImageView).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.checkImageView).getVisibility());

        // Button i must open screens[i].
        int[] buttons = {R.id.btn_tawaf, R.id.btn_tuntunan, R.id.btn_tour, R.id.btn_itineraries, R.id.btn_flight, R.id.btn_hotel};
        Class<?>[] screens = {TawafActivity.class, SaiManualActivity.class, CategoryActivity.class,
                ItineraryActivity.class, FlightActivity.class, HotelActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Intent opened = click(activity, buttons[i]);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Each button passes listing_id 3, the id of the listing at position 2, not the
            // position itself.
            assertEquals(3, opened.getIntExtra("listing_id", 0));
        }
    }

    @Test
    public void withoutTheListingsTheFeatureButtonsOnlySaySo() {
        // With the listings request failing, a failure toast appears. Feature buttons then start
        // nothing and only toast that no package list is available yet.
        TestSupport.answer(0, "");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gagal memuat data", ShadowToast.getTextOfLatestToast());
        assertNull(click(activity, R.id.btn_tawaf));
        assertEquals("Daftar paket belum tersedia", ShadowToast.getTextOfLatestToast());

        // A 500 reply with an empty JSON object also leaves no listings: the hotel button starts
        // nothing, and the sheet opens with zero rows.
        TestSupport.answer(500, "{}");
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(click(activity, R.id.btn_hotel));
        // Called only for its click and looper idle; the returned intent is not needed.
        click(activity, R.id.listingOptionView);
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, ((RecyclerView) sheet.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withoutAUserBookingProfileAndRadioAskForLogin() {
        MainActivity activity = homeWithListings();
        // For a signed-out user the booking button starts nothing and shows the "Diperlukan Login"
        // dialog. The profile and radio menu items must do the same.
        assertNull(click(activity, R.id.bookingButton));
        assertEquals("Diperlukan Login", title(ShadowDialog.getLatestDialog()));
        for (int item : new int[]{R.id.action_profile, R.id.action_radio}) {
            // Each prompt is dismissed before the next menu item is clicked, so the prompts do not
            // pile up.
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(activity).clickMenuItem(item);
            assertEquals("Diperlukan Login", title(ShadowDialog.getLatestDialog()));
        }

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button on the last prompt leads to SignupActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the title through the appcompat alertTitle id, so this works only for support
     * AlertDialogs.
     */
    static String title(android.app.Dialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void aboutShowsTheAboutText() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        // The expected text is Html.fromHtml of the same string resource, so only the HTML-to-text
        // rendering is checked, not the wording.
        assertEquals(Html.fromHtml(about.getString(R.string.about)).toString(), about.descriptionTextView.getText().toString());
    }

    @Test
    public void logoutDeletesTheUserAndOpensSignup() throws Exception {
        // A user is stored through one home screen. A fresh home screen is then started, so its
        // menu reflects the logged-in state.
        TestSupport.signUp(Robolectric.setupActivity(MainActivity.class), "siti@example.com");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The Api instance is kept to check that logout replaces it.
        Api api = Api.getInstance(activity);

        // With a user present, the login menu item asks for confirmation under "Konfirmasi".
        shadowOf(activity).clickMenuItem(R.id.action_login);
        assertEquals("Konfirmasi", title(ShadowDialog.getLatestDialog()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the confirmation the stored user is gone, Api.getInstance returns a new instance,
        // SignupActivity is opened and home is finishing.
        assertNull(RealmController.getInstance().getUser());
        assertNotSame(api, Api.getInstance(activity));
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
