package com.obvivia.coders;

/**
 * This exception is a singleton which can be used as a return value when
 * a user-supplied visitor would like to request abortion of a possibly
 * long partial decoding.
 */
public class PartialDecodeAbortException extends Error {
  /**
   * This is the singleton instance.
   */
  public static PartialDecodeAbortException instance;

  static {
    // It extends Error, so it passes through catch blocks for Exception. One instance is shared by
    // everyone who throws it.
    instance = new PartialDecodeAbortException();
  }
}
