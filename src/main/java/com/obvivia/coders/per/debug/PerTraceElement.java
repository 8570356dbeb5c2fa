/*
 * Trace event naming an element together with its type and its position among its siblings.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceElement extends TraceEvent
{
    /**
     * This id comes from the class object's hash code rather than the shared counter.
     */
    static final public int eventId = PerTraceElement.class.hashCode();
    @Override
    public final int getEventID() {return eventId;}
    
    public int index = 0;
    public String name = null;
    public String typeName = null;
    
    public PerTraceElement(int index, String name, String typeName)
    {
        // The stored index is one-based, so an argument of 0 is recorded as 1.
        this.index = index + 1;
        this.name = name;
        this.typeName = typeName;
    }
}
