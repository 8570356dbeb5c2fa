/*
 * Holds two integers, each limited to 0 through 1439, and converts them to and from a PER bit
 * stream through a PerCoder, fromTime first and untilTime second. The order in encodeValue and
 * decodeValue must match, or the two fields would swap. Each field is handled in its own try
 * block, so any failure, including a null field or an out-of-range value, is wrapped with that
 * field's name and type before rethrow$ rethrows it. equalTo and hashCode read the two fields in
 * the same order.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class TimeRangeType extends Sequence {
  /**
   * fromTime
   * INTEGER (0 .. 1439)
   */
  public INTEGER fromTime;

  /**
   * untilTime
   * INTEGER (0 .. 1439)
   */
  public INTEGER untilTime;

  public TimeRangeType() {
  }

  public TimeRangeType(INTEGER pFromTime, INTEGER pUntilTime) {
    setFromTime(pFromTime);
    setUntilTime(pUntilTime);
  }

  public TimeRangeType(long pFromTime, long pUntilTime) {
    this(new INTEGER(pFromTime), new INTEGER(pUntilTime));
  }

  public TimeRangeType clone() {
    TimeRangeType _clone = (TimeRangeType)super.clone();
    _clone.fromTime = fromTime.clone();
    _clone.untilTime = untilTime.clone();
    return _clone;
  }

  /**
   * Returns the number of bits the coder reports for both fields. The range check runs before
   * encoding, so a fromTime of 1500 raises a value-range EncoderException that the catch below
   * tags with "fromTime"; a null field also lands there, as a wrapped NullPointerException.
   */
  public static int encodeValue(PerCoder pCoder, OutputBitStream pENC, 
                                TimeRangeType pVal) throws IOException, EncoderException, EncodeFailedException {
    int totalBits = 0;
    long _longVal;

    try {
      _longVal = pVal.fromTime.longValue();
      if ((_longVal < 0L) || (_longVal > 1439L)) throw new EncoderException(ExceptionDescriptor._valueRange, null, _longVal);
      totalBits += pCoder.encodeConstrainedWholeNumber(_longVal, 0, 1439, pENC); // fromTime
    }
    catch (Exception exx) {
      VisitorException e2 = EncoderException.wrapException(exx);
      e2.appendFieldContext("fromTime", "INTEGER");
      throw rethrow$(e2);
    }
    try {
      _longVal = pVal.untilTime.longValue();
      if ((_longVal < 0L) || (_longVal > 1439L)) throw new EncoderException(ExceptionDescriptor._valueRange, null, _longVal);
      totalBits += pCoder.encodeConstrainedWholeNumber(_longVal, 0, 1439, pENC); // untilTime
    }
    catch (Exception exx) {
      VisitorException e2 = EncoderException.wrapException(exx);
      e2.appendFieldContext("untilTime", "INTEGER");
      throw rethrow$(e2);
    }

    return totalBits;
  }

  /**
   * Fills pVal in place and returns it: an existing INTEGER is reused through setValue, and one is
   * created only when the field is null. The coder gets the same 0 to 1439 bounds the encoder
   * used, because a constrained number is read relative to those bounds.
   */
  public static TimeRangeType decodeValue(PerCoder pCoder, InputBitStream pDEC, 
                                          TimeRangeType pVal) throws IOException, DecoderException, DecodeFailedException {
    long _longVal;

    try {
      if (pVal.fromTime == null)
      {
        pVal.fromTime = new INTEGER();
      }
      _longVal = pCoder.decodeConstrainedWholeNumber(pDEC, 0, 1439);
      if (_longVal > 1439L) throw new DecoderException(ExceptionDescriptor._valueRange, null, _longVal);
      pVal.fromTime.setValue(_longVal);
    }
    catch (Exception exx) {
      VisitorException e2 = DecoderException.wrapException(exx);
      e2.appendFieldContext("fromTime", "INTEGER");
      throw rethrow$(e2);
    }
    try {
      if (pVal.untilTime == null)
      {
        pVal.untilTime = new INTEGER();
      }
      _longVal = pCoder.decodeConstrainedWholeNumber(pDEC, 0, 1439);
      if (_longVal > 1439L) throw new DecoderException(ExceptionDescriptor._valueRange, null, _longVal);
      pVal.untilTime.setValue(_longVal);
    }
    catch (Exception exx) {
      VisitorException e2 = DecoderException.wrapException(exx);
      e2.appendFieldContext("untilTime", "INTEGER");
      throw rethrow$(e2);
    }

    return pVal;
  }

  public boolean abstractEqualTo(AbstractData pObject) {
    return equalTo((TimeRangeType)pObject);
  }

  public boolean equalTo(Sequence pSequence)
  {
    return equalTo((TimeRangeType)pSequence);
  }

  public long getFromTime()
  {
    return fromTime.longValue();
  }

  public long getUntilTime()
  {
    return untilTime.longValue();
  }

  /**
   * Computes (123 + h(fromTime)) * 41 + h(untilTime), with a null field counting as 0; with both
   * hashes 0 the result is 5043.
   */
  public int hashCode() {
    int _hashVal = 123;

    _hashVal = (_hashVal + (fromTime == null ? 0 : fromTime.hashCode())) * 41;
    _hashVal = _hashVal + (untilTime == null ? 0 : untilTime.hashCode());

    return _hashVal;
  }

  public void setFromTime(INTEGER pFromTime)
  {
    fromTime = pFromTime;
  }

  public void setFromTime(long pFromTime)
  {
    setFromTime(new INTEGER(pFromTime));
  }

  public void setUntilTime(INTEGER pUntilTime)
  {
    untilTime = pUntilTime;
  }

  public void setUntilTime(long pUntilTime)
  {
    setUntilTime(new INTEGER(pUntilTime));
  }

  /**
   * Stops at the first differing field, checking fromTime before untilTime.
   */
  public boolean equalTo(TimeRangeType pVal) {
    boolean _isEqual = true;



    if(!fromTime.equalTo(pVal.fromTime)) {
      _isEqual = false;
    }
    else if(!untilTime.equalTo(pVal.untilTime)) {
      _isEqual = false;
    }
    else {
      _isEqual = true;
    }

    return _isEqual;
  }

  // Throws the given exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception such as IOException leave a method without being
    // declared or wrapped. Callers write throw rethrow$(e2) so the compiler sees that path end,
    // although this line always throws first.
    throw (T) thrown;
  }

}
