package com.obvivia.coders;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This exception is thrown from methods of class {@link Decoder},
 * usually the result of some decoding problem.
 */

public class DecoderException extends DecodeFailedException {
  /**
   * Constructs an exception.
   *
   * @param   ed   exception type
   * @param traceInfo  human-readable indication of where in
   *  the decoded data the exception arose
   */
  public DecoderException(ExceptionDescriptor ed, String traceInfo)
  {
    // A null tag goes through the String constructor, so every constructor ends in the same base
    // call.
    this(ed, traceInfo, (String)null);
  }

  /**
   * Constructs an exception.
   *
   * @param   ed   exception type
   * @param traceInfo  human-readable indication of where in
   *  the decoded data the exception arose
   * @param tag  identifier of some object that was semantically being
   *  decoded when the exception arose
   */
  public DecoderException(ExceptionDescriptor ed, String traceInfo, long tag)
  {
    // The numeric tag is kept only as its decimal text, for example 16 becomes "16".
    this(ed, traceInfo, Long.toString(tag));
  }

  /**
   * Constructs an exception.
   *
   * @param   ed   exception type
   * @param traceInfo  human-readable indication of where in
   *  the decoded data the exception arose
   * @param tag  human-readable identifier of some object that was semantically
   *  being decoded when the exception arose
   */
  public DecoderException(ExceptionDescriptor ed, String traceInfo, String tag)
  {
    // "D" tells this exception apart from EncoderException, which passes "E" to the same kind of
    // base constructor.
    super("D", ed, tag);

    fillInContextTrace(traceInfo);
  }

  /**
   * Constructs a DecoderException equivalent to the given Error
   * caught during decoding.
   *
   * @remarks This may be used if you wish to leverage DecoderException.getReason()
   * to determine the nature of an Error caught during a large-scale ASN.1
   * coding operation, without writing code specific to each generated ASN.1
   * class type.
   *
   * @param e the error to fill in the exception with
   *
   * Application layer equivalents of Error conditions :
   * { @link OutOfMemoryError} is converted to
   *   exception type {@link ExceptionDescriptor#_out_stor _out_stor}.
   * { @link StackOverflowError} is converted to
   *   exception type {@link ExceptionDescriptor#_out_stor _out_stor}.
   * Otherwise {@link ExceptionDescriptor#_other_error _other_error} is
   *   used.
   *
   */
  public static DecoderException wrapError( Error e ) {
    DecoderException dx1;
    if (e instanceof OutOfMemoryError) {
      // An Error has no position in the decoded data, so the context trace is null.
      dx1 = new DecoderException(ExceptionDescriptor._out_stor, null, e.toString());
    } else if (e instanceof StackOverflowError) {
      // Both storage exhaustion errors map to _out_stor; a stack overflow gets a fixed message
      // instead of the error's own text.
      dx1 = new DecoderException(ExceptionDescriptor._out_stor, null, "Stack overflow");
    } else {
      dx1 = new DecoderException(ExceptionDescriptor._other_error, null, e.toString());
    }
    // Keeps the original error's back trace so its point of origin is not lost.
    dx1.fillInBackTrace(e);
    return dx1;
  }

  /**
   * Constructs a DecoderException out of an Exception
   * caught during decoding.
   *
   * @param x the exception to wrap
   *
   * @remarks This method is typically used upon the result of a try/catch()
   * that was enclosing several methods of a generated ASN.1 class type's
   * decodeComponents() method.  If x is itself an instance of
   * DecoderException,
   * then <code>(DecoderException)x</code> is the value returned.
   * Otherwise, a new DecoderException wrapping x is
   * returned after filling in its back trace with the one of x.
   *
   * @see #wrapException(DecoderException,Exception)
   */
  public static DecoderException wrapException( Exception x ) {
    // An existing DecoderException is returned as it is, so wrapping again in nested try blocks
    // keeps its reason and traces.
    if (x instanceof DecoderException)
      return (DecoderException)x;
    else {
      DecoderException dx1 =
        new DecoderException(ExceptionDescriptor._other_error, null, x.toString());
      return wrapException(dx1, x);
    }
  }

  /**
   * Reasons in the range 66..83 are reported as reason 17.
   */
  @Override
  public int getReason() {
    int reason = super.getReason();
    // The range is inclusive: 66 and 83 both report 17, while 65 and 84 are returned unchanged.
    return reason >= 66 && reason <= 83 ? 17 : reason;
  }

  /**
   * Fills in a DecoderException from an exception caught during decoding.
   *
   * @param dx1 the DecoderException to fill
   * @param x the exception to wrap
   *
   * @remarks This method is typically used upon the result of a try/catch()
   * that was enclosing several methods of a generated ASN.1 class type's
   * decodeComponents() method.  dx1 is returned after filling in its
   * back trace with the one of x.
   *
   * @see #wrapException(Exception)
   */
  public static DecoderException wrapException(DecoderException dx1, Exception x) {
    dx1.fillInBackTrace(x);
    return dx1;
  }

  /*
   * Constructs a DecoderException from a VisitorException.
   */
  public DecoderException(VisitorException vx1) {
    // Reason, message and flags are copied first, then both traces, so nothing from the visitor
    // exception is lost.
    super(vx1.getReason(), vx1.getMessage(), vx1.getFlags());
    fillInContextTrace(vx1.getContextTrace());
    fillInBackTrace(vx1.getBackTrace());
  }
}
