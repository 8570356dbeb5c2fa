/*
 * Trace event holding two boolean properties of a collection, set once by the constructor and read
 * through the public fields primary and secondary.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceCollection extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public boolean secondary = false;
    public boolean primary = false;
    
    public PerTraceCollection(boolean asSequence, boolean primary)
    {
        this.primary = asSequence;
        this.secondary = primary;
    }
}
