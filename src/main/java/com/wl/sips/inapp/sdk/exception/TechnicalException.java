package com.wl.sips.inapp.sdk.exception;

/**
 * Thrown when a request could not be built or its response read.
 */
public class TechnicalException extends Exception {
    public TechnicalException(String message) {
        super(message);
    }
}
