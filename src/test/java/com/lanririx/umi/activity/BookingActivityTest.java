/*
 * Drives BookingActivity under Robolectric, with the test server behind Api. form() opens the
 * booking form the way the home screen's booking button does, then waits until its details have
 * loaded, which is when bookingButton becomes enabled. The tests cover a full booking with an
 * extra passenger, a token the server rejects, replies with an empty or failed body, a form whose
 * detail request fails, and local validation that blocks sending. Each test starts from
 * TestSupport.reset, and where a user is needed it is signed up at the server first, because the
 * stored user fills the email field.
 */
package com.lanririx.umi.activity;

import static com.lanririx.umi.TestSupport.text;
import static com.lanririx.umi.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanririx.umi.R;
import com.lanririx.umi.TestSupport;
import com.lanririx.umi.model.User;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.realm.RealmController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookingActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** The booking form that the home screen's booking button opens for the first listing. */
    private static BookingActivity form() {
        // The first listing there must have id 1, as checked just below.
        MainActivity home = MainActivityTest.homeWithListings();
        home.findViewById(R.id.bookingButton).performClick();
        // Robolectric only records the started intent; it is used below to start the form for
        // real.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("listing_id", 0));
        BookingActivity activity = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
        // The button turns on only once the listing detail with its variants has arrived.
        waitFor(activity.bookingButton::isEnabled);
        return activity;
    }

    @Test
    public void aBookingWithAnExtraPassengerIsSentWithTheUsersToken() throws Exception {
        TestSupport.signUp(Robolectric.setupActivity(MainActivity.class), "siti@example.com");
        // Counting first keeps the check right however many earlier tests booked on the shared
        // server.
        int before = TestSupport.SERVER.getBookings().size();
        BookingActivity activity = form();
        assertEquals("Umrah Reguler 9 Hari", activity.listingTextView.getText().toString());
        assertEquals("siti@example.com", activity.emailEditText.getText().toString());
        // Positions 1 and 2 map to the variant ids 12 and 13 that the sent profiles carry below.
        assertEquals(3, activity.variantSpinner.getAdapter().getCount());
        activity.variantSpinner.setSelection(1);
        activity.nameEditText.setText("Siti Aminah");

        activity.addButton.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.input_name)).setText("Umar");
        ((Spinner) add.findViewById(R.id.variantSpinner)).setSelection(2);
        // Saving adds a row whose variant text is Double, the variant at position 2.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("Double", text(activity.containerLayout.getChildAt(0), R.id.variantTextView));

        idle(); // ButterKnife takes clicks again from the next loop on
        activity.bookingButton.performClick();
        // Success finishes the activity; waitFor runs the looper until the reply has come.
        waitFor(activity::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Pemesanan berhasil, terima kasih Siti", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, TestSupport.SERVER.getBookings().size());
        JsonObject booking = TestSupport.SERVER.getBookings().get(before).getAsJsonObject();
        assertEquals("siti@example.com", booking.get("email").getAsString());
        // The main passenger from the form comes first and the added one second, each with the id
        // of its chosen variant.
        assertEquals("[{\"name\":\"Siti Aminah\",\"variant_id\":12},{\"name\":\"Umar\",\"variant_id\":13}]", booking.get("profiles").toString());
    }

    @Test
    public void anUnknownTokenEndsInTheFailureDialog() {
        Robolectric.setupActivity(MainActivity.class);
        // Parsed straight from JSON and never signed up, so the server does not know its token.
        User stranger = new Gson().fromJson("{\"name\":\"Siti\",\"email\":\"siti@example.com\",\"phone\":\"0812\",\"auth_token\":\"unknown\"}", User.class);
        // Relies on the MainActivity set up above having created the RealmController.
        RealmController.getInstance().setUser(stranger);
        BookingActivity activity = form();

        activity.bookingButton.performClick();
        waitFor(() -> "Gagal".equals(MainActivityTest.title(ShadowDialog.getLatestDialog())));
        // The failure dialog leaves the form open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anyOtherAnswerClosesTheProgressDialog() throws Exception {
        TestSupport.signUp(Robolectric.setupActivity(MainActivity.class), "siti@example.com");
        BookingActivity activity = form();
        // From here the form's requests never reach the server; a 200 with JSON null gives a null
        // body.
        TestSupport.answer(200, "null");
        activity.bookingButton.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // answer delivers at once, so one idle run brings the callback.
        idle();
        assertFalse(progress.isShowing());
        assertFalse(activity.isFinishing());

        TestSupport.answer(500, "{}");
        activity.bookingButton.performClick();
        progress = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(progress.isShowing());
        // Only the 500 case is checked for the failure dialog; the null body is checked just for
        // the dismissed progress dialog and the form staying open.
        assertEquals("Gagal", MainActivityTest.title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void withoutItsDetailOrAStoredUserTheFormStillOpens() {
        Intent intent = new Intent().putExtra("listing_id", 1).putExtra("listing_name", "Umrah Reguler 9 Hari");
        // Status 0 fails as with no network and 500 as a server error; both must leave the form
        // open but unusable.
        for (int status : new int[]{0, 500}) {
            TestSupport.answer(status, "{}");
            BookingActivity activity = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
            idle();
            assertEquals("Gagal memuat data", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.addButton.isEnabled());
            assertFalse(activity.bookingButton.isEnabled());
            // Cleared so the next round's toast check cannot pass on this round's toast.
            ShadowToast.reset();
        }

        // A fresh Api talks to the test server again, so the detail loads and fills the spinner
        // with no stored user.
        Api.setNull();
        BookingActivity activity = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
        waitFor(activity.bookingButton::isEnabled);
        assertEquals(3, activity.variantSpinner.getAdapter().getCount());
    }

    @Test
    public void anInvalidEmailOrEmptyPhoneStopsBeforeAnyRequest() throws Exception {
        TestSupport.signUp(Robolectric.setupActivity(MainActivity.class), "siti@example.com");
        int before = TestSupport.SERVER.getBookings().size();
        BookingActivity activity = form();
        activity.emailEditText.setText("siti");
        activity.phoneEditText.setText("");

        activity.bookingButton.performClick();
        // The dialog is already there without a looper run, so validation happens before any
        // request.
        assertEquals("Gagal", MainActivityTest.title(ShadowDialog.getLatestDialog()));
        assertNotNull(activity.emailEditText.getError());
        assertEquals("Masukkan nomor telepon", activity.phoneEditText.getError().toString());
        assertEquals(before, TestSupport.SERVER.getBookings().size());
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
