package com.obvivia.util;

/**
 * Thrown by the format methods of {@link com.obvivia.util.ASN1TimeFormat}
 * when a field of a UTCTime or GeneralizedTime value is out of range.  The string
 * passed to the exception names the offending field and its value.
 **/

public class BadTimeValueException extends RuntimeException
{
    /**
     * Unchecked, though the format methods list it in throws clauses.
     */
    public BadTimeValueException() { }

    public BadTimeValueException(String msg) { super(msg); }
}
