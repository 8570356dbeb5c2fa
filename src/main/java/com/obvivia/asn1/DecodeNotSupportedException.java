package com.obvivia.asn1;

/**
 * Thrown when a coder cannot decode the given type at all.
 */
public class DecodeNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public DecodeNotSupportedException(String message) {
        super(message);
    }
}
