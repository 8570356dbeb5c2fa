/*
 * DefaultRestClient that parses dates with VoiceDateAdapter and answers getErrorHandler with null
 * instead of a handler.
 */
package com.velbemex.resaclient.retrofit;

import retrofit.ErrorHandler;

public class VoiceRestClient extends DefaultRestClient {

    public VoiceRestClient(String baseUrl, ConnectivityManager connectivityManager, DefaultRestConfig defaultRestConfig) {
        super(baseUrl, connectivityManager, defaultRestConfig);
    }

    @Override
    protected Object getDateAdapter() {
        return new VoiceDateAdapter();
    }

    @Override
    protected ErrorHandler getErrorHandler() {
        return null;
    }
}
