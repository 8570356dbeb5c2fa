package com.obvivia.asn1;

/**
 * Thrown when a coder cannot validate the given type at all.
 */
public class ValidateNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public ValidateNotSupportedException(String message) {
        super(message);
    }
}
