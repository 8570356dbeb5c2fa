/*
 * Trace event carrying the text of a coded value. The long constructor stores the decimal string,
 * so 42 becomes "42".
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceContents extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public String text = null;
    
    public PerTraceContents(long value)
    {
        this.text = Long.toString(value);
    }
    
    public PerTraceContents(String text)
    {
        this.text = text;
    }
}
