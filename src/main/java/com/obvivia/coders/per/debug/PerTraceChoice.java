/*
 * Trace event for a chosen alternative: its index, plus flags for whether it is present, whether
 * the type is extensible and whether an extension was chosen.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceChoice extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public int index = 0;
    public boolean extensible = false;
    public boolean present = false;
    public boolean extended = false;
    
    /**
     * The arguments come in the order present, extensible, extended, which differs from the field
     * order, and each is stored in the field of the same name.
     */
    public PerTraceChoice(int index, boolean present,
                          boolean extensible,
                          boolean extended)
    {
        this.index = index;
        this.present = present;
        this.extensible = extensible;
        this.extended = extended;
    }
}
