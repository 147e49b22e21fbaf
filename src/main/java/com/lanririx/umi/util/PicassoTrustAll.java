/*
 * Builds a single Picasso lazily on the first call, under the class lock, from the application
 * context so no activity is retained. Its downloader opens each URL through the usual
 * UrlConnectionDownloader. For HTTPS connections it replaces the socket factory with a TLS context
 * whose trust manager performs no checks, and sets a host name verifier that accepts every name.
 * Plain HTTP connections pass through unchanged.
 */
package com.lanririx.umi.util;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * One Picasso for the app whose downloader accepts any certificate and host name, so images of
 * servers with self-signed certificates load too.
 */
public class PicassoTrustAll {

    private static Picasso instance;

    public static synchronized Picasso getInstance(Context context) {
        if (instance == null) {
            instance = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new TrustAllDownloader(context.getApplicationContext()))
                    .build();
        }
        return instance;
    }

    private static class TrustAllDownloader extends UrlConnectionDownloader {

        /**
         * Both check methods return without throwing, which is how an X509TrustManager accepts a
         * chain; the empty array lists no accepted issuers.
         */
        private final TrustManager[] trustAll = {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};

        TrustAllDownloader(Context context) {
            super(context);
        }

        @Override
        protected HttpURLConnection openConnection(Uri path) throws IOException {
            HttpURLConnection connection = super.openConnection(path);
            if (connection instanceof HttpsURLConnection) {
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // A new SSLContext is built for every HTTPS connection; null key managers mean
                    // no client certificate is offered, and a null SecureRandom lets the platform
                    // choose one.
                    sslContext.init(null, trustAll, null);
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                } catch (GeneralSecurityException e) {
                    // Setup errors are wrapped in IOException, the only checked exception
                    // openConnection may throw, so Picasso treats them as a failed download.
                    throw new IOException(e);
                }
                ((HttpsURLConnection) connection).setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return true;
                    }
                });
            }
            return connection;
        }
    }
}
