/*
 * Trace event recording how many components an item has. The count is given once at construction
 * and read through count.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceComponents extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public int count = 0;
    
    public PerTraceComponents(int componentCount)
    {
        this.count = componentCount;
    }
}
