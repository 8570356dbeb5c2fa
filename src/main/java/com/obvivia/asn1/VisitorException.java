package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Base of the errors raised while the coders, the printer or the validator walk a value. It
 * carries the reason code and flags of its ExceptionDescriptor, a context trace naming the fields
 * and elements that were being processed (innermost first), and the exception that caused it.
 */
public class VisitorException extends Exception {

    private static final long serialVersionUID = 1L;

    protected int mReason;
    protected int mFlags;
    protected String mContextTrace;
    protected Throwable mBackTrace;

    /**
     * @param prefix one letter naming the visitor: E encoder, D decoder, V validator, P printer
     * @param descriptor the error code and text
     * @param detail extra text appended to the descriptor's message, or null
     */
    public VisitorException(String prefix, ExceptionDescriptor descriptor, String detail) {
        this(descriptor.getStatusCode(),
             prefix + descriptor.getMessage() + (detail == null ? "" : ": " + detail),
             descriptor.getFlags());
    }

    public VisitorException(int reason, String message, int flags) {
        super(message);
        mReason = reason;
        mFlags = flags;
    }

    /**
     * Describes one step of the context trace: a field, an element of a list or a whole type.
     */
    public static String constructContext(String typeName, String fieldName, int index) {
        StringBuilder text = new StringBuilder();
        if (fieldName != null) {
            text.append("field '").append(fieldName).append('\'');
        }
        if (index >= 0) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append("element #").append(index + 1);
        }
        if (typeName != null) {
            if (text.length() > 0) {
                text.append(" (").append(typeName).append(')');
            } else {
                text.append("type ").append(typeName);
            }
        }
        return text.toString();
    }

    public void appendToContextTrace(String context) {
        if (context == null) {
            return;
        }
        mContextTrace = (mContextTrace == null) ? context : mContextTrace + "\n" + context;
    }

    public void appendFieldContext(String fieldName, String typeName) {
        appendToContextTrace(constructContext(typeName, fieldName, -1));
    }

    public void appendElementContext(String name, String typeName, int index) {
        appendToContextTrace(constructContext(typeName, name, index));
    }

    public void appendExtensionContext(String name, int index) {
        appendToContextTrace((name != null ? "extension '" + name + "'" : "extension")
            + (index >= 0 ? " #" + (index + 1) : ""));
    }

    /**
     * Replaces the context trace, e.g. with the one of the exception this one wraps.
     */
    public void fillInContextTrace(String contextTrace) {
        mContextTrace = contextTrace;
    }

    public String getContextTrace() {
        return mContextTrace;
    }

    /**
     * Records the exception that caused this one.
     */
    public void fillInBackTrace(Throwable cause) {
        if (cause != this) {
            mBackTrace = cause;
        }
    }

    public Throwable getBackTrace() {
        return mBackTrace;
    }

    @Override
    public synchronized Throwable getCause() {
        return mBackTrace;
    }

    public int getReason() {
        return mReason;
    }

    public int getFlags() {
        return mFlags;
    }

    public boolean isWarning() {
        return (mFlags & ExceptionDescriptor.cWARNING) != 0;
    }

    public boolean isFatal() {
        return (mFlags & ExceptionDescriptor.cFATAL) != 0;
    }

    @Override
    public String toString() {
        String text = super.toString();
        return mContextTrace == null ? text : text + "\n" + mContextTrace;
    }
}
