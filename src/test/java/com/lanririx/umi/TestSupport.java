package com.lanririx.umi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanririx.umi.model.User;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.realm.RealmController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import server.AgencyServer;

/**
 * Shared by the tests: the agency server stand-in (one a Robolectric sandbox, started before Api
 * reads its URL), a clean state for each test, and waiting for the server's answers.
 */
public final class TestSupport {

    public static final AgencyServer SERVER = new AgencyServer();

    static {
        try {
            System.setProperty("umi.api.url", SERVER.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No stored user and a new Api, as on a fresh install. */
    public static void reset() {
        if (RealmController.getInstance() != null) {
            RealmController.getInstance().delete(User.class);
        }
        Api.setNull();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row at position of a list, laid out first as on a tall screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView id in view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Signs a user up at the server and stores it, as SignupActivity does. */
    public static User signUp(Activity activity, String email) throws java.io.IOException {
        Realm.init(activity);
        User user = Api.getInstance(activity).getApiClient().signup("Siti", email, "08123").execute().body();
        RealmController.with(activity).setUser(user);
        Api.setNull();
        return user;
    }
}
