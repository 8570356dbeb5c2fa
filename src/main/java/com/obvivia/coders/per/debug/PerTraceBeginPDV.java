/*
 * Trace event that opens a nested value with its type name and an optional detail. The open type
 * code passes a null detail and closes the value with PerTraceEndPDV.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceBeginPDV extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public String typeName = null;
    public String detail = null;
    
    public PerTraceBeginPDV(String typeName, String detail)
    {
        this.typeName = typeName;
        this.detail = detail;
    }
}
