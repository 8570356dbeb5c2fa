package com.velbemex.resaclient.retrofit;

/**
 * Tells the REST clients whether the device is online; a call made offline fails with a network
 * error before anything is sent.
 */
public interface ConnectivityManager {
    boolean isConnected();
}
