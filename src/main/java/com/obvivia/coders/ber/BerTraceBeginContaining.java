package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

@SuppressWarnings("serial")
class BerTraceBeginContaining extends TraceEvent {

    /**
     * Set once, when this class is first initialized; never reassigned afterwards.
     */
    public static final int eventId = cSequenceNumber.incrementAndGet();

    @Override
    public final int getEventID() {
        return eventId;
    }

    /** The trace of the contained value, or null when it is traced in line. */
    public java.io.StringWriter writer;

    public BerTraceBeginContaining(java.io.StringWriter writer) {
        this.writer = writer;
    }
}
