/*
 * Builds one Retrofit RestAdapter in its constructor and hands out service proxies from it. The
 * OkHttp client gets the configured timeout, the Gson converter gets the date adapter plus every
 * TypeAdapterFactory found by ServiceLoader, and blocking failures go through an error handler
 * that unwraps a ResaRestError. Subclasses can replace the date adapter or the error handler
 * through the two protected hooks, which the constructor calls while building. The static helpers
 * are shared with ResaRestClient, so both clients read dates and bodies the same way.
 */
package com.velbemex.resaclient.retrofit;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Retrofit client of the JSON services other than the booking ones (directions, voice, content):
 * Gson bodies with the models' type adapters and the service dates, no cookies.
 */
public class DefaultRestClient {

    private final RestAdapter restAdapter;

    public DefaultRestClient(String baseUrl, ConnectivityManager connectivityManager) {
        // Uses a config straight from a fresh builder: logging off, both flags false and a timeout
        // of 0, so OkHttp's own timeouts apply.
        this(baseUrl, connectivityManager, new DefaultRestConfig.Builder().create());
    }

    public DefaultRestClient(String baseUrl, ConnectivityManager connectivityManager, DefaultRestConfig defaultRestConfig) {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setClient(new RetrofitHttpClient(
                        createHttpClient(defaultRestConfig.getTimeout(), defaultRestConfig.isBadSSLCertificatesAllowed()),
                        connectivityManager, null))
                .setConverter(new GsonConverter(createGsonBuilder(getDateAdapter()).create()))
                .setLogLevel(defaultRestConfig.isLoggingEnabled() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE);
        // getDateAdapter and getErrorHandler run inside this constructor, before any subclass
        // field is assigned, so an override must not depend on its own instance state.
        ErrorHandler errorHandler = getErrorHandler();
        if (errorHandler != null) {
            builder.setErrorHandler(errorHandler);
        }
        restAdapter = builder.build();
    }

    /**
     * The Gson type adapter of the service dates.
     */
    protected Object getDateAdapter() {
        return new DateAdapter();
    }

    /**
     * A blocking call that fails on a service error throws that ResaRestError itself; null keeps
     * Retrofit's handler.
     */
    protected ErrorHandler getErrorHandler() {
        return SERVICE_ERROR_HANDLER;
    }

    public <T> T createService(Class<T> service) {
        return restAdapter.create(service);
    }

    /**
     * When the RetrofitError's cause is a ResaRestError, that error is returned so a blocking call
     * throws it directly; otherwise the RetrofitError itself is thrown.
     */
    static final ErrorHandler SERVICE_ERROR_HANDLER = cause ->
            cause.getCause() instanceof ResaRestError ? cause.getCause() : cause;

    /**
     * Registers the date adapter and every Gson TypeAdapterFactory listed as a service (the models'
     * GsonAdapters classes).
     */
    static GsonBuilder createGsonBuilder(Object dateAdapter) {
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(Date.class, dateAdapter);
        // Factories are looked up with this class's class loader and each one found is registered;
        // if none is found, only the date adapter is registered.
        for (TypeAdapterFactory factory : ServiceLoader.load(TypeAdapterFactory.class, DefaultRestClient.class.getClassLoader())) {
            gsonBuilder.registerTypeAdapterFactory(factory);
        }
        return gsonBuilder;
    }

    /**
     * @param timeout in milliseconds; 0 keeps OkHttp's defaults
     */
    static OkHttpClient createHttpClient(int timeout, boolean badSSLCertificatesAllowed) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A timeout of 0 or below skips all three settings; for example, 15000 gives connect, read
        // and write timeouts of 15 seconds each.
        if (timeout > 0) {
            builder.connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS);
        }
        if (badSSLCertificatesAllowed) {
            X509TrustManager trustAll = new X509TrustManager() {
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
            };
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustAll}, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAll).hostnameVerifier((host, session) -> true);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.build();
    }
}
