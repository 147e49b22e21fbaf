/*
 * Checks sign-up. form reaches SignupActivity the way a user does, through the home screen's login
 * menu item, then fills in name, email and phone and taps sign up. A valid form must store a user
 * with an auth token in Realm and restart MainActivity with a cleared task, whose toolbar then
 * offers Logout. A malformed email or an empty phone must set a field error, show no dialog and
 * store no user.
 */
package com.lanririx.umi.activity;

import static com.lanririx.umi.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.lanririx.umi.R;
import com.lanririx.umi.TestSupport;
import com.lanririx.umi.model.User;
import com.lanririx.umi.realm.RealmController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static SignupActivity form(String email, String phone) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        shadowOf(home).clickMenuItem(R.id.action_login);
        // The intent the menu item started is used to build the sign-up screen, so the screen gets
        // whatever extras home sends.
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.input_name)).setText("Aisyah");
        ((EditText) activity.findViewById(R.id.input_email)).setText(email);
        ((EditText) activity.findViewById(R.id.input_phone)).setText(phone);
        // The click is left to run; callers decide whether to wait for the result.
        activity.findViewById(R.id.btn_signup).performClick();
        return activity;
    }

    @Test
    public void signingUpStoresTheUserAndReturnsHomeLoggedIn() {
        SignupActivity activity = form("aisyah@example.com", "0812345");
        // Sign-up has finished once the screen is finishing.
        waitFor(activity::isFinishing);

        User user = RealmController.getInstance().getUser();
        assertEquals("aisyah@example.com", user.getEmail());
        assertFalse(user.getAuthToken().isEmpty());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TASK is set on the intent that restarts home.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity loggedIn = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Toolbar toolbar = loggedIn.findViewById(R.id.toolbar);
        // This waits until the menu has been inflated, because that can happen after setup
        // returns.
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_login) != null);
        assertEquals("Logout", toolbar.getMenu().findItem(R.id.action_login).getTitle().toString());
    }

    @Test
    public void aBadEmailOrAnEmptyPhoneIsRefusedBeforeAnyRequest() {
        // "aisyah@" has no domain, so the email field must show an error.
        SignupActivity badEmail = form("aisyah@", "0812345");
        assertNotNull(((EditText) badEmail.findViewById(R.id.input_email)).getError());
        // With a valid email and an empty phone, only the phone field has an error.
        SignupActivity noPhone = form("aisyah@example.com", "");
        assertNotNull(((EditText) noPhone.findViewById(R.id.input_phone)).getError());
        assertNull(((EditText) noPhone.findViewById(R.id.input_email)).getError());

        // With no dialog and no stored user, validation stopped the sign-up before it went any
        // further.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(RealmController.getInstance().getUser());
    }
}
