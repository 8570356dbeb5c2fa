package com.obvivia.util;

/**
 * Thrown when an OID value is invalid.
 **/

public class BadOidValueException extends RuntimeException
{
    /**
     * A RuntimeException; no throws clause is required.
     */
    public BadOidValueException() { }

    public BadOidValueException(String msg) { super(msg); }
}
