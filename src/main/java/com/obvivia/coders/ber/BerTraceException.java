package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

@SuppressWarnings("serial")
class BerTraceException extends TraceEvent {

    /**
     * Set once, when this class is first initialized; never reassigned afterwards.
     */
    public final static int b = a.incrementAndGet();
}
