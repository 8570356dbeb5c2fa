/*
 * Trace event closing a nested value, recording how many bits the nested stream read or wrote.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceEndPDV extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public long bitsUsed = 0;
    
    public PerTraceEndPDV(long bitsUsed)
    {
        this.bitsUsed = bitsUsed;
    }    
}
