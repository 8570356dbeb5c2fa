package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

@SuppressWarnings("serial")
class BerTraceEndContaining extends TraceEvent {

    /**
     * Set once, when this class is first initialized; never reassigned afterwards.
     */
    public static final int eventId = cSequenceNumber.incrementAndGet();

    @Override
    public final int getEventID() {
        return eventId;
    }

    /** The coder of the contained value, and whether its trace was nested in this one. */
    public com.obvivia.coders.Coder encoder;
    public boolean nested;

    public BerTraceEndContaining(com.obvivia.coders.Coder encoder, boolean nested) {
        this.encoder = encoder;
        this.nested = nested;
    }
}
