package com.obvivia.asn1;

/**
 * Thrown when the text of an OBJECT IDENTIFIER value cannot be parsed.
 */
public class BadObjectIdentifierException extends Exception {

    private static final long serialVersionUID = 1L;

    public BadObjectIdentifierException(String message) {
        super(message);
    }
}
