/*
 * Trace event describing a container header whose parts are optional. Each constructor fills only
 * some fields and sets hasLength or hasCount to show which apply, leaving the others at their
 * defaults.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceContainer extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public int tagNumber = 0;
    public int length = 0;
    public boolean constructed = false;
    public boolean explicit = false;
    public boolean indefinite = false;
    public boolean hasLength = false;
    public boolean hasCount = false;
 
    /**
     * The count form stores componentCount in length and sets only hasCount.
     */
    public PerTraceContainer(int tagNumber, int componentCount, boolean indefinite)
    {
        this.tagNumber  = tagNumber;
        this.length = componentCount;
        this.indefinite = indefinite;
        
        this.hasCount = true;
    }
    
    /**
     * The length form sets only the explicit and constructed flags, and sets hasLength while
     * length stays 0.
     */
    public PerTraceContainer(boolean explicit, boolean constructed)
    {
        this.explicit = explicit;
        this.constructed = constructed;
        
        this.hasLength = true;
    }
    
    /**
     * The full form sets every field and both presence flags.
     */
    public PerTraceContainer(boolean explicit,
                             boolean constructed, 
                             int tagNumber,
                             int length, 
                             boolean indefinite)
    {
        this.tagNumber  = tagNumber;
        this.length = length;
        this.explicit = explicit;
        this.constructed = constructed;
        this.indefinite = indefinite;
        
        this.hasLength = true;
        this.hasCount = true;
    }
 }
