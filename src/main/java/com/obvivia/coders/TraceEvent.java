package com.obvivia.coders;

/**
 * Base class for trace events.
 */

public abstract class TraceEvent {
  /**
   * Sequence Number generator
   *
   */
  protected static java.util.concurrent.atomic.AtomicInteger cSequenceNumber =
                                  new java.util.concurrent.atomic.AtomicInteger();

  /**
   * Get the Event ID of this Trace Event.
   *
   * @return the ID.
   */
  public abstract int getEventID();
}
