package com.obvivia.asn1;

/**
 **************************************************************************
 * The <code>InitializationException</code> exception is thrown during
 * static initialization of ASN.1 runtime if something goes wrong.
 *
 ***************************************************************************
 */

public class InitializationException extends Exception {

    /*************************************************************************
    *                   Constructors
    *************************************************************************
    */


    /**
     ************************************************************************
     * Construct a InitializationException object with the default message.
     *
     ************************************************************************
     */

    public InitializationException()
    {
        // This default message is used when no detail is given. The exception is checked, so
        // callers must either catch it or declare it.
        super("OSS ASN.1/Java Runtime Initialization Failed!");
    }

    /**
     ************************************************************************
     * Construct a InitializationException object with the specified
     * message.
     *
     * @param message Error message string
     ************************************************************************
     */

    public InitializationException(String message)
    {
        // The message is passed unchanged to Exception and is returned by getMessage.
        super(message);
    }
}
