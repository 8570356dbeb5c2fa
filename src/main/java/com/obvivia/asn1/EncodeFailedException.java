package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Thrown when a value cannot be encoded.
 */
public class EncodeFailedException extends VisitorException {

    private static final long serialVersionUID = 1L;

    public EncodeFailedException(String prefix, ExceptionDescriptor descriptor, String detail) {
        super(prefix, descriptor, detail);
    }

    public EncodeFailedException(int reason, String message, int flags) {
        super(reason, message, flags);
    }

    /**
     * Takes over the reason, message, context and cause of another visitor exception.
     */
    public EncodeFailedException(VisitorException cause) {
        this(cause.getReason(), cause.getMessage(), cause.getFlags());
        fillInContextTrace(cause.getContextTrace());
        fillInBackTrace(cause.getBackTrace() != null ? cause.getBackTrace() : cause);
    }
}
