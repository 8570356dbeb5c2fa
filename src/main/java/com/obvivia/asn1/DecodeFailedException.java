package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Thrown when a value cannot be decoded.
 */
public class DecodeFailedException extends VisitorException {

    private static final long serialVersionUID = 1L;

    public DecodeFailedException(String prefix, ExceptionDescriptor descriptor, String detail) {
        super(prefix, descriptor, detail);
    }

    public DecodeFailedException(int reason, String message, int flags) {
        super(reason, message, flags);
    }

    /**
     * Takes over the reason, message, context and cause of another visitor exception.
     */
    public DecodeFailedException(VisitorException cause) {
        this(cause.getReason(), cause.getMessage(), cause.getFlags());
        fillInContextTrace(cause.getContextTrace());
        fillInBackTrace(cause.getBackTrace() != null ? cause.getBackTrace() : cause);
    }
}
