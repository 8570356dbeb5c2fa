/*
 * Trace event with no fields that marks the end of an item, so only its id identifies it.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceEndItem extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public PerTraceEndItem()
    {
    }    
}
