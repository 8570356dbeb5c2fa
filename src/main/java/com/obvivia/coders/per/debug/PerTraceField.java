/*
 * Trace event describing a named field, with its type and value as strings, all three stored
 * exactly as passed.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.TraceEvent;

public class PerTraceField extends TraceEvent {
    static final public int eventId = cSequenceNumber.incrementAndGet();
    @Override
    public final int getEventID() {return eventId;}
    
    public String name = null;
    public String type = null;
    public String value = null;
    
    public PerTraceField(String name, String type, String value) {
    	this.name = name;
    	this.type = type;
    	this.value = value;
    }
}
