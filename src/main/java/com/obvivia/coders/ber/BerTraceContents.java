package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

@SuppressWarnings("serial")
class BerTraceContents extends TraceEvent {

    /**
     * Set once, when this class is first initialized; never reassigned afterwards.
     */
    public static final int eventId = cSequenceNumber.incrementAndGet();

    @Override
    public final int getEventID() {
        return eventId;
    }

    /** The contents as printed at the end of the value's line. */
    public String closeName;

    public BerTraceContents(String closeName) {
        this.closeName = closeName;
    }

    public BerTraceContents(long value) {
        this(Long.toString(value));
    }
}
