package com.obvivia.asn1printer;

import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Thrown if an exception is raised during data print.
 */
public class DataPrinterException extends VisitorException {

    /**
     * Creates a DataPrinterException with the specified error code, context trace, and message.
     */
    public DataPrinterException(ExceptionDescriptor errorCode, String contextTrace, String message) {
        // The "P" code is passed up together with the error descriptor, and the context trace is
        // filled in only after the superclass is built.
        super("P", errorCode, message);
        fillInContextTrace(contextTrace);
    }

    /**
     * Creates a DataPrinterException from the specified exception.
     */
    public DataPrinterException(java.lang.Exception cause) {
        // Any exception becomes _other_error with no context trace and the cause's message, and
        // the cause is then handed to fillInBackTrace.
        this(ExceptionDescriptor._other_error, null, cause.getMessage());
        fillInBackTrace(cause);
    }

}
