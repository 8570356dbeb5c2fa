package com.wl.sips.inapp.sdk.exception;

/**
 * Thrown when the platform could not be reached.
 */
public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
