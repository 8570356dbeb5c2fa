package com.obvivia.coders;

import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This exception is thrown from methods of class {@link Encoder},
 * usually the result of some problem occurring during the encoding;
 * typically, a value constraint was violated.
 */

public class EncoderException extends EncodeFailedException {
  public EncoderException(ExceptionDescriptor ed, String traceInfo) {
    // A null tag goes through the String constructor, so every constructor ends in the same base
    // call.
    this(ed, traceInfo, (String)null);
  }

  public EncoderException(ExceptionDescriptor ed, String traceInfo, long tag) {
    // The numeric tag is kept only as its decimal text.
    this(ed, traceInfo, Long.toString(tag));
  }

  public EncoderException(ExceptionDescriptor ed, String traceInfo, String tag) {
    // "E" tells this exception apart from DecoderException, which passes "D".
    super("E", ed, tag);

    fillInContextTrace(traceInfo);
  }

  /**
   * Constructs an EncoderException out of an Exception
   * caught during encoding.
   *
   * @param x the exception to wrap
   *
   * @remarks This method is typically used upon the result of a try/catch()
   * that was enclosing several methods of a generated ASN.1 class type's
   * encodeComponents() method.  If x is itself an instance of
   * EncoderException,
   * then <code>(EncoderException)x</code> is the value returned.
   * Otherwise, a new EncoderException wrapping x is
   * returned after filling in its back trace with the one of x.
   *
   * @see #wrapException(EncoderException,Exception)
   */
  public static EncoderException wrapException( Exception x ) {
    // An existing EncoderException is returned unchanged, so wrapping it again keeps its reason
    // and traces.
    if (x instanceof EncoderException)
      return (EncoderException)x;
    else {
      EncoderException ex1 =
        new EncoderException(ExceptionDescriptor._other_error, null, x.toString());
      return wrapException(ex1, x);
    }
  }

  /**
   * Reasons in the range 66..83 are reported as reason 17.
   */
  @Override
  public int getReason() {
    int reason = super.getReason();
    // The range is inclusive: 66 and 83 both report 17, while 84 is returned unchanged.
    return reason >= 66 && reason <= 83 ? 17 : reason;
  }

  /**
   * Fills in an EncoderException from an exception caught during encoding.
   *
   * @param ex1 the EncoderException to fill
   * @param x the exception to wrap
   *
   * @remarks This method is typically used upon the result of a try/catch()
   * that was enclosing several methods of a generated ASN.1 class type's
   * encodeComponents() method.  ex1 is returned after filling in its
   * back trace with the one of x.
   *
   * @see #wrapException(Exception)
   */
  public static EncoderException wrapException(EncoderException ex1, Exception x) {
    ex1.fillInBackTrace(x);
    return ex1;
  }

  /*
   * Constructs an EncoderException from a VisitorException.
   */
  public EncoderException(VisitorException vx1) {
    // Reason, message and flags are copied first, then the context and back traces.
    super(vx1.getReason(), vx1.getMessage(), vx1.getFlags());
    fillInContextTrace(vx1.getContextTrace());
    fillInBackTrace(vx1.getBackTrace());
  }
}
