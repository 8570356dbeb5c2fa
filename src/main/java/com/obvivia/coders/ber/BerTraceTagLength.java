package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Base class for decoded Tags and Lengths. Extends the TraceEvent
 * class.
 */
public class BerTraceTagLength extends TraceEvent {

  /**
   * The tag of the entity.
   */
  public int tag = 0;

  /**
   * True if this is a constructed entity; otherwise, the entity is
   * primitive.
   */
  public boolean constructed = false;

  /**
   * The entity length, a negative value indicates an indefinite length.
   */
  public int length = 0;

  @Override
  final public int getEventID() {
    return eventId;
  }

  /**
   * Assigned once for the class from the shared sequence counter. BerTracer tells event types
   * apart by comparing getEventID() with this value.
   */
  public static final int eventId = cSequenceNumber.incrementAndGet();

  /**
   * BerTraceTagLength constructor.
   */
  public BerTraceTagLength(int tag, boolean constructed, int length) {
    this.tag = tag;
    this.constructed = constructed;
    this.length = length;
  }

}
