package com.obvivia.util;

/**
 * Thrown when the string representation of an OID has a bad format.
 **/

public class BadOidFormatException extends RuntimeException
{
    /**
     * Unchecked, so callers need not declare it.
     */
    public BadOidFormatException() { }

    public BadOidFormatException(String msg) { super(msg); }
}
