/*
 * Trace event carrying a coder reference and a root flag. Its id comes from the shared
 * cSequenceNumber counter when the class is initialized.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.Coder;
import com.obvivia.coders.TraceEvent;

public class PerTraceBeginContaining extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public int getEventID() {return eventId;}
    
    public Coder coder = null;
    public boolean flag = false;
    
    public PerTraceBeginContaining(Coder coder, boolean isRoot)
    {
        this.coder = coder;
        // The isRoot argument is kept in the field named flag.
        this.flag = isRoot;
    }
}
