/*
 * A field-less trace event; the counter value taken at class initialization is its only identity.
 */
package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

@SuppressWarnings("serial")
class BerTraceEndType extends TraceEvent {

    public static final int eventId = cSequenceNumber.incrementAndGet();

    @Override
    public final int getEventID() {
        return eventId;
    }

}
