/*
 * Trace event for a primitive encoding: bit count, bit offset, alignment, and fixed and extension
 * flags. hasBitCount and hasBitOffset show which of the numbers a constructor supplied.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTracePrimitive extends TraceEvent
{
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public long bitCount = 0;
    public int bitOffset = 0;
    public boolean aligned = false;
    public boolean fixed = false;
    public boolean extended = false;
    public boolean hasBitCount = false;
    public boolean hasBitOffset = false;
    
    /**
     * This form sets hasBitCount even though bitCount stays 0. The open type code uses it before
     * writing the octets.
     */
    public PerTracePrimitive(boolean fixed, boolean aligned)
    {
        this.fixed = fixed;
        this.aligned = aligned;
        
        this.hasBitCount = true;
    }
    
    public PerTracePrimitive(long bitCount, int bitOffset, boolean aligned)
    {
        this.bitCount = bitCount;
        this.bitOffset = bitOffset;
        this.extended = aligned;
        
        this.hasBitOffset = true;
    }
    
    /**
     * The full form used by the REAL and time code, for example length times 8 bits at offset 0.
     */
    public PerTracePrimitive(long bitCount, int bitOffset, boolean fixed, 
                             boolean aligned, boolean extended)
    {
        this.bitCount = bitCount;
        this.bitOffset = bitOffset;
        this.fixed = fixed;
        this.aligned = aligned;
        this.extended = extended;
        
        this.hasBitCount = true;
        this.hasBitOffset = true;
    }
}
