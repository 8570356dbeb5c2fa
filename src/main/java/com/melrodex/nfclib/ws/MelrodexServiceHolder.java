/*
 * Builds and hands out one Retrofit MelrodexService, picking the base URL and HTTP logging level
 * from a stored debug flag. init stores the context, and getService checks it. The first time
 * getService touches SingletonHolder, the holder's static setup builds the service and records
 * which flag it used. Each later getService reads the flag again and rebuilds the service when it
 * differs, so changing the preference switches endpoints on the next call.
 */
package com.melrodex.nfclib.ws;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melrodex.nfclib.R;
import com.melrodex.nfclib.helper.PrefsHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MelrodexServiceHolder {

    private static Context context;

    public static MelrodexService getService() {
        if (context == null) {
            throw new IllegalStateException("Method init(Context) must be called before.");
        }
        // If debug mode has changed, change instance
        if (isDebugMode(context) != SingletonHolder.isDebug) {
            // The new instance replaces the old one, and init also updates isDebug, so the next
            // call finds them equal and reuses this instance.
            SingletonHolder.instance = SingletonHolder.init(context);
        }
        return SingletonHolder.instance;
    }

    public static void init(Context appContext) {
        // Must run before the first getService, because SingletonHolder reads this field while its
        // class is being initialized.
        context = appContext;
    }

    private static boolean isDebugMode(Context context) {
        PrefsHelper prefsHelper = new PrefsHelper(context);
        return prefsHelper.getBoolean("melrodex_debug_mode", false);
    }

    public static class SingletonHolder {

        private static boolean isDebug;
        /**
         * Evaluated once, at class initialization, which only happens after the null check in
         * getService has passed; init sets isDebug as a side effect.
         */
        private static MelrodexService instance = init(context);

        private static MelrodexService init(Context appContext) {

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            EventListener eventListener = new EventListener() {
                @Override
                public void cacheHit(@NonNull Call call, @NonNull Response response) {
                    super.cacheHit(call, response);
                    Log.d("Melrodex", "HTTP Cache hit");
                }
            };
            String pfBaseUrl;

            if (isDebugMode(appContext)) {
                isDebug = true;
                pfBaseUrl = appContext.getString(R.string.melrodex_pf_url_debug);
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            } else {
                isDebug = false;
                pfBaseUrl = appContext.getString(R.string.melrodex_pf_url_prod);
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
            }

            // Responses are cached in a 1 MiB (1024 * 1024 bytes) directory under the app cache
            // dir, and reads time out after 20 seconds.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .cache(new Cache(new File(appContext.getCacheDir(), "melrodexHttpCache"), 1024 * 1024));

            if (isDebug) {
                // The cache-hit listener is attached only in debug mode, matching the BODY-level
                // logging chosen above.
                httpClientBuilder.eventListener(eventListener);
            }

            OkHttpClient okHttpClient = httpClientBuilder.build();
            Gson gson = new GsonBuilder()
                    .setDateFormat(appContext.getString(R.string.date_format_iso_8601))
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(pfBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build();
            return retrofit.create(MelrodexService.class);
        }

        private SingletonHolder() {}
    }
}
