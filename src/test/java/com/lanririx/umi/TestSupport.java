package com.lanririx.umi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.MoreExecutors;
import com.lanririx.umi.model.User;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.network.ApiClient;
import com.lanririx.umi.realm.RealmController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.AgencyServer;

/**
 * Shared by the tests: the agency server stand-in (one a Robolectric sandbox, started before Api
 * reads its URL), a clean state for each test, waiting for the server's answers, and answers of
 * a failing server or network.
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

    /**
     * From now on every request of the app's Api gets this status and JSON body, or, with status
     * 0, fails as without a network; at once, so the answer waits only for the main looper.
     */
    public static void answer(int status, String json) {
        OkHttpClient client = new OkHttpClient.Builder().dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService())).addInterceptor(chain -> {
            if (status == 0) {
                throw new java.io.IOException("no network");
            }
            return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(status).message("stand-in").body(ResponseBody.create(MediaType.get("application/json"), json)).build();
        }).build();
        ApiClient apiClient = new Retrofit.Builder().baseUrl(Api.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiClient.class);
        ReflectionHelpers.setField(Api.getInstance(RuntimeEnvironment.getApplication()), "apiClient", apiClient);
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
