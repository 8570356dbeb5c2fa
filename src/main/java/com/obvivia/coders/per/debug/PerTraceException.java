/*
 * Trace event holding an exception for a trace consumer, stored by reference exactly as passed to
 * the constructor.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceException extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public Exception error = null;
    
    public PerTraceException(Exception error)
    {
        this.error = error;
    }
}
