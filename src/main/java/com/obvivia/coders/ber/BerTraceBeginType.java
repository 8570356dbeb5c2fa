package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

@SuppressWarnings("serial")
class BerTraceBeginType extends TraceEvent {

    /**
     * Set once, when this class is first initialized; never reassigned afterwards.
     */
    public static final int eventId = cSequenceNumber.incrementAndGet();

    @Override
    public final int getEventID() {
        return eventId;
    }

    /** The type name, and the prefix printed before it (e.g. a tag), or null. */
    public String name;
    public String prefix;

    /** The number of tag and length lines announced before the name is printed. */
    public int expectTags;

    /** True when the value has no tag of its own (no tag text): its name goes on a line of its own. */
    public boolean tagless;

    public BerTraceBeginType(String kind, String tag, int len, boolean isConstructed) {
        this.name = kind;
        this.prefix = tag;
        this.expectTags = len;
        this.tagless = tag == null;
    }
}
