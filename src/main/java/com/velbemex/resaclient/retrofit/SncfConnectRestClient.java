package com.velbemex.resaclient.retrofit;

/**
 * Client of the account services on the connect domain, whose base URL the caller gives.
 */
public class SncfConnectRestClient extends DefaultRestClient {

    public SncfConnectRestClient(String baseUrl, ConnectivityManager connectivityManager, DefaultRestConfig defaultRestConfig) {
        super(baseUrl, connectivityManager, defaultRestConfig);
    }
}
