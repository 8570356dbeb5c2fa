package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Thrown when a value breaks a constraint of its type.
 */
public class ValidateFailedException extends VisitorException {

    private static final long serialVersionUID = 1L;

    public ValidateFailedException(ExceptionDescriptor descriptor, String contextTrace, String detail) {
        super("V", descriptor, detail);
        fillInContextTrace(contextTrace);
    }

    public ValidateFailedException(int reason, String message, int flags) {
        super(reason, message, flags);
    }
}
