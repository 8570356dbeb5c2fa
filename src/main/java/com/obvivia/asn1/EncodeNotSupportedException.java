package com.obvivia.asn1;

/**
 * Thrown when a coder cannot encode the given type at all.
 */
public class EncodeNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public EncodeNotSupportedException(String message) {
        super(message);
    }
}
