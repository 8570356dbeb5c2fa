package com.obvivia.util;

/**
 * Thrown by the parse methods of {@link com.obvivia.util.ASN1TimeFormat} when a
 * GeneralizedTime or UTCTime string cannot be parsed.  The {@link Exception#getMessage()}
 * function of the exception describes the position and cause of the error.
 **/

public class BadTimeFormatException extends RuntimeException
{
    /**
     * Unchecked, though the parse methods still list it in throws clauses.
     */
    public BadTimeFormatException() { }

    public BadTimeFormatException(String msg) { super(msg); }
}
