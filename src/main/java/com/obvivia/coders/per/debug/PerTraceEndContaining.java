/*
 * Closing counterpart of PerTraceBeginContaining. It inherits coder and flag but reports its own
 * counter-based id, eventId2.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.Coder;

public class PerTraceEndContaining extends PerTraceBeginContaining
{
    static final public int eventId2 = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId2;}
    
    public PerTraceEndContaining(Coder coder, boolean isRoot)
    {
        super(coder, isRoot);
    }    
}
