package com.wl.sips.inapp.sdk.utils;

import android.app.Activity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Sends the SDK's requests to the platform, as JSON over HTTP.
 */
public final class RestCallManager {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private RestCallManager() {
    }

    /**
     * Posts the JSON body to url and returns the platform's response, whatever its HTTP status.
     */
    public static Response doPost(String url, JSONObject json, Activity context) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(json.toString(), JSON))
                .build();
        return client.newCall(request).execute();
    }
}
