/*
 * Builds one shared Retrofit client for the booking server and hands out its ApiClient interface.
 * The first getInstance call reads the stored user's auth token and places it in an OkHttp
 * interceptor that adds an Authorization header to every request. The token is not read again
 * after that. After sign-in or sign-out, setNull must be called so that the next getInstance
 * builds a new client with the current token.
 */
package com.lanririx.umi.network;

import android.content.Context;
import android.util.Log;

import com.lanririx.umi.model.User;
import com.lanririx.umi.realm.RealmController;
import com.lanririx.umi.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    public static final String TAG = Api.class.getSimpleName();

    // The system property umi.api.url points the app at another server, such as the local stand-in.
    public static final String BASE_URL = System.getProperty("umi.api.url", "https://booking.example/");

    /**
     * Created lazily by getInstance and dropped by setNull; it is the only Api object handed out.
     */
    private static Api instance = null;

    private ApiClient apiClient;
    /**
     * Read once in buildRetrofit, while the interceptor reads this field on every request.
     */
    private String token;

    /**
     * Returns the shared instance and builds it on first use from the application context rather
     * than the caller's context.
     */
    public static Api getInstance(Context context) {
        if (instance == null) {
            instance = new Api(context.getApplicationContext());
        }
        return instance;

    }

    /**
     * Drops the shared instance so the next getInstance call rebuilds the client and reads the
     * token again, for example after sign-in has stored a new user.
     */
    public static void setNull(){
        Log.e(TAG, "instance = null ");
        instance =  null;
    }

    private Api(Context context) {
        buildRetrofit(context);
    }

    private void buildRetrofit(final Context context) {
        // The stored user's token, or "" when nobody is logged in; setNull() rebuilds it.
        User user = RealmController.getInstance() == null ? null : RealmController.getInstance().getUser();
        token = user == null ? "" : user.getAuthToken();
        Log.e(TAG, "buildRetrofit " + token);
        // Each setLevel call replaces the one before, so the logging interceptor runs at HEADERS.
        // It is added first, so it logs the request before the second interceptor adds the
        // Authorization header.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                        .setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .addInterceptor(new Interceptor() {

                    // Adds the header to a copy of the request, logs the response's status code
                    // and message, and returns the response unchanged.
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        // add token to header interceptor
                        Response response = chain.proceed(chain.request().newBuilder()
                                .addHeader("Authorization", "Token token=" + token)
                                .build());

                        Log.d(TAG, "Code : " + response.code());
                        Log.d(TAG, "Code : " + response.message());
                        Utils.logd(response.toString());
                        return response;
                    }
                })
                .build();

        // Index 0 is the logging interceptor, because it was added first.
        Log.e("ApiJava", httpClient.interceptors().get(0).toString());

        // Gson maps JSON bodies to and from the model classes. Retrofit rejects a base URL whose
        // path does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit generates an ApiClient implementation whose methods return Calls that run on
        // this httpClient.
        apiClient = retrofit.create(ApiClient.class);

    }

    public ApiClient getApiClient() {
        return this.apiClient;
    }


}
