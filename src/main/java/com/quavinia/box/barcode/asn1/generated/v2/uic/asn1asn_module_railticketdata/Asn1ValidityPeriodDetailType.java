/*
 * Holds a record with two optional lists, validity periods and excluded time ranges, and reads or
 * writes it in packed bit form through PerCoder. decodeValue reads two presence bits, then decodes
 * each present list into the caller's object and nulls each absent one; encodeValue derives the
 * same two bits from null-ness and writes each non-null list. The nested SequenceOf classes write
 * an element count, then the elements, and split the count into fragments whenever
 * coder.moreFragments() reports that more follow. Both directions keep one fixed order (both bits,
 * then validityPeriod, then excludedTimeRange), and failures from nested calls are rethrown tagged
 * with the field name or element index.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;

/**
 * A null field means the component is absent; the has, delete and set methods only test or change
 * that null-ness.
 */
public  class Asn1ValidityPeriodDetailType extends Sequence {

  public Asn1ValidityPeriodDetailType.ValidityPeriod validityPeriod;

  public Asn1ValidityPeriodDetailType.ExcludedTimeRange excludedTimeRange;

  /**
   * Fills the non-null parent in place and returns that same object; list objects already present
   * are reused rather than replaced.
   */
  public static Asn1ValidityPeriodDetailType decodeValue(PerCoder coder, InputBitStream stream, Asn1ValidityPeriodDetailType parent) throws java.io.IOException,DecoderException,DecodeFailedException, com.obvivia.asn1.VisitorException {
    try {
      // Both bits are read before any list content, mirroring encodeValue, which writes both bits
      // first.
      boolean preambleBit0 = stream.readBit();
      boolean preambleBit1 = stream.readBit();

      if (preambleBit0) {
        try {
          if (parent.validityPeriod == null) {
            parent.validityPeriod = new Asn1ValidityPeriodDetailType.ValidityPeriod();
          }
          Asn1ValidityPeriodDetailType.ValidityPeriod.decodeValue(coder, stream, parent.validityPeriod);
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(oe);
          ve.appendFieldContext("validityPeriod", "SEQUENCE OF");
          throw ve;
        }
      } else {
        // Nulling here keeps a value left by an earlier decode into the same object from surviving
        // when the component is now absent.
        parent.validityPeriod = null;
      }

      if (preambleBit1) {
        try {
          if (parent.excludedTimeRange == null) {
            parent.excludedTimeRange = new Asn1ValidityPeriodDetailType.ExcludedTimeRange();
          }
          Asn1ValidityPeriodDetailType.ExcludedTimeRange.decodeValue(coder, stream, parent.excludedTimeRange);
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(oe);
          ve.appendFieldContext("excludedTimeRange", "SEQUENCE OF");
          throw ve;
        }
      } else {
        parent.excludedTimeRange = null;
      }

      return parent;
    } finally {
    }
  }

  /**
   * Returns the sum of the nested encodeValue results plus a fixed 2 added at the end, so with
   * both fields null it writes two false bits and returns 2.
   */
  public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1ValidityPeriodDetailType parent) throws java.io.IOException,EncoderException,EncodeFailedException, com.obvivia.asn1.VisitorException {
    try {
      int numBytes = 0;

      // Presence depends only on null-ness, so an empty but non-null list is still marked present
      // and written with a zero count.
      stream.writeBit((parent.validityPeriod != null));

      stream.writeBit((parent.excludedTimeRange != null));

      if (parent.validityPeriod != null) {
        try {
          numBytes += Asn1ValidityPeriodDetailType.ValidityPeriod.encodeValue(coder, stream, parent.validityPeriod);
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(oe);
          ve.appendFieldContext("validityPeriod", "SEQUENCE OF");
          throw ve;
        }
      }

      if (parent.excludedTimeRange != null) {
        try {
          numBytes += Asn1ValidityPeriodDetailType.ExcludedTimeRange.encodeValue(coder, stream, parent.excludedTimeRange);
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(oe);
          ve.appendFieldContext("excludedTimeRange", "SEQUENCE OF");
          throw ve;
        }
      }

      return numBytes + 2;
    } finally {
    }
  }

  /**
   * The cast throws ClassCastException when other is not this type.
   */
  public boolean abstractEqualTo(com.obvivia.asn1.AbstractData other) {
    return equalTo((Asn1ValidityPeriodDetailType)other); 
  }

  public void deleteExcludedTimeRange() {
    excludedTimeRange = null;
  }

  public void deleteValidityPeriod() {
    validityPeriod = null;
  }

  public boolean equalTo(com.obvivia.asn1.Sequence other) {
    return equalTo((Asn1ValidityPeriodDetailType)other); 
  }

  public Asn1ValidityPeriodDetailType.ExcludedTimeRange getExcludedTimeRange() {
    return excludedTimeRange;
  }

  public Asn1ValidityPeriodDetailType.ValidityPeriod getValidityPeriod() {
    return validityPeriod;
  }

  public boolean hasExcludedTimeRange() {
    return (excludedTimeRange != null);
  }

  public boolean hasValidityPeriod() {
    return (validityPeriod != null);
  }

  /**
   * Null fields contribute 0, matching equalTo, which treats two nulls as equal; with both null
   * the result is 41 * (41 * 3) = 5043.
   */
  public int hashCode() {
    int __result = 3;

    __result = 41 * __result + ((validityPeriod != null) ? validityPeriod.hashCode() : 0);

    __result = 41 * __result + ((excludedTimeRange != null) ? excludedTimeRange.hashCode() : 0);

    return __result;
  }

  public void setExcludedTimeRange(Asn1ValidityPeriodDetailType.ExcludedTimeRange value) {
    excludedTimeRange = value;
  }

  public void setValidityPeriod(Asn1ValidityPeriodDetailType.ValidityPeriod value) {
    validityPeriod = value;
  }

  /**
   * Either argument may be null, which leaves that component absent.
   */
  public Asn1ValidityPeriodDetailType(Asn1ValidityPeriodDetailType.ValidityPeriod validityPeriod, Asn1ValidityPeriodDetailType.ExcludedTimeRange excludedTimeRange) {
    setValidityPeriod(validityPeriod);
    setExcludedTimeRange(excludedTimeRange);
  }

  public Asn1ValidityPeriodDetailType() {
  }

  /**
   * Copies each present list with its own clone, so the copy shares no list with the original;
   * absent fields stay null.
   */
  public Asn1ValidityPeriodDetailType clone() {
    Asn1ValidityPeriodDetailType __clonedObj = 
        (Asn1ValidityPeriodDetailType)super.clone();

    if (validityPeriod != null) {
      __clonedObj.validityPeriod = validityPeriod.clone();
    }

    if (excludedTimeRange != null) {
      __clonedObj.excludedTimeRange = excludedTimeRange.clone();
    }

    return __clonedObj;
  }

  /**
   * other must be non-null. A field present on one side only returns false, and both sides null
   * counts as a match.
   */
  public boolean equalTo(Asn1ValidityPeriodDetailType other) {
    boolean __equals;

    if (validityPeriod != null) {
      if (other.validityPeriod != null) {
        __equals = validityPeriod.equalTo(other.validityPeriod);
        if (!__equals) {
          return false; 
        }
      } else {
        return false; 
      }
    } else if (other.validityPeriod != null) {
      return false; 
    }

    if (excludedTimeRange != null) {
      if (other.excludedTimeRange != null) {
        __equals = excludedTimeRange.equalTo(other.excludedTimeRange);
        if (!__equals) {
          return false; 
        }
      } else {
        return false; 
      }
    } else if (other.excludedTimeRange != null) {
      return false; 
    }

    return true; 
  }

  /**
   * List of Asn1TimeRangeType written as a count followed by the elements in order.
   */
  public static class ExcludedTimeRange extends SequenceOf<Asn1TimeRangeType> {

    public static Asn1ValidityPeriodDetailType.ExcludedTimeRange decodeValue(PerCoder coder, InputBitStream stream, Asn1ValidityPeriodDetailType.ExcludedTimeRange parent) throws java.io.IOException,DecoderException,DecodeFailedException, com.obvivia.asn1.VisitorException {
      // The first count is read with -1 passed in; later fragment counts are read with the
      // previous count passed instead.
      int numElements = coder.decodeLengthDeterminant(stream, -1);
      boolean moreFrags = coder.moreFragments();

      // Clearing makes a decode into a used object replace the old elements rather than append to
      // them.
      if (parent.elements != null) {
        parent.elements.clear();
      } else {
        parent.elements = new java.util.ArrayList<Asn1TimeRangeType>(numElements);
      }

      // __tmp counts the elements left in the current fragment, while __i keeps counting across
      // fragments so error contexts give the overall index; a count of 0 leaves the list empty.
      for (int __i = 0, __tmp = numElements; __tmp > 0; ++__i) {
        try {
          Asn1TimeRangeType item = new Asn1TimeRangeType();
          // The item is added before it is decoded, so if decoding fails, the partly filled item
          // stays in the list when the exception propagates.
          parent.elements.add(item);
          Asn1TimeRangeType.decodeValue(coder, stream, item);
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(oe);
          ve.appendElementContext(null, "TimeRangeType", __i);
          throw ve;
        }
        __tmp--;
        // When a fragment is used up and the coder reported more, the next count is read; for
        // example, after a fragment of 4 followed by a count of 2, __tmp becomes 2 and __i carries
        // on from 4.
        if ((__tmp == 0) && moreFrags) {
          numElements = coder.decodeLengthDeterminant(stream, numElements);
          moreFrags = coder.moreFragments();
          __tmp = numElements;
        }
      }
      return parent;
    }

    public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1ValidityPeriodDetailType.ExcludedTimeRange parent) throws java.io.IOException,EncoderException,EncodeFailedException, com.obvivia.asn1.VisitorException {
      int numBytes = 0;

      // elements must be non-null here, or size() throws NullPointerException.
      int numElements = parent.elements.size();
      // fragSize tracks the elements left in the current fragment; without fragmentation it equals
      // the total, and the check below never fires because moreFrags stays false.
      int fragSize = numElements;
      numBytes += coder.encodeLengthDeterminant(numElements, stream);
      boolean moreFrags = coder.moreFragments();
      if (moreFrags) {
        fragSize = coder.fragmentLength();
      }

      for (int __i = 0, __tmp = numElements; __tmp > 0; ) {
        try {
          numBytes += Asn1TimeRangeType.encodeValue(coder, stream, parent.elements.get(__i));
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(oe);
          ve.appendElementContext(null, "TimeRangeType", __i);
          throw ve;
        }
        __tmp--;
        ++__i;
        --fragSize;
        if ((fragSize == 0) && moreFrags) {
          // After a full fragment, the number still remaining is written as the next count; for
          // example, with 3 left and no further fragments, fragSize becomes 3 and the loop
          // finishes them.
          numBytes += coder.encodeLengthDeterminant(__tmp, stream);
          moreFrags = coder.moreFragments();
          if (moreFrags) {
            fragSize = coder.fragmentLength();
          } else {
            fragSize = __tmp;
          }
        }
      }
      return numBytes;
    }

    public boolean abstractEqualTo(com.obvivia.asn1.AbstractData other) {
      return equalTo((Asn1ValidityPeriodDetailType.ExcludedTimeRange)other); 
    }

    public boolean equalTo(com.obvivia.asn1.SequenceOf other) {
      return equalTo((Asn1ValidityPeriodDetailType.ExcludedTimeRange)other); 
    }

    /**
     * Starts at 553 and adds the list's own hash; a null list yields 553.
     */
    public int hashCode() {
      int __result = 553;

      __result = __result +  ((elements != null) ? elements.hashCode() : 0);

      return __result;
    }

    public ExcludedTimeRange(Asn1TimeRangeType[] value) {
      super(value);
    }

    public ExcludedTimeRange() {
    }

    /**
     * elements must be non-null; each element is cloned so the copy can be changed without
     * touching the original.
     */
    public ExcludedTimeRange clone() {
      Asn1ValidityPeriodDetailType.ExcludedTimeRange __clonedObj = 
          (Asn1ValidityPeriodDetailType.ExcludedTimeRange)super.clone();

      __clonedObj.elements = new java.util.ArrayList<Asn1TimeRangeType>
          (elements.size());

      Asn1TimeRangeType _i;
      for (java.util.Iterator<Asn1TimeRangeType> __iter = 
          elements.iterator(); __iter.hasNext();) {
        _i = __iter.next();
        __clonedObj.elements.add(_i.clone());
      }

      return __clonedObj;
    }

    /**
     * Compares sizes first, then compares elements pairwise by position, so the same elements in a
     * different order are not equal.
     */
    public boolean equalTo(Asn1ValidityPeriodDetailType.ExcludedTimeRange other) {
      int numElems = getSize();

      if (numElems != other.getSize()) {
        return false;
      }

      boolean __equals;

      for (int __i = 0, __endi = numElems; __i < __endi; __i++) {
        Asn1TimeRangeType elem2 = get(__i);

        __equals = elem2.equalTo(other.get(__i));
        if (!__equals) {
          return false;
        }
      }

      return true; 
    }

  }

  /**
   * The same count-and-fragment scheme as ExcludedTimeRange, applied to Asn1ValidityPeriodType;
   * the two classes must stay in step with each other and with the presence bits written by the
   * outer sequence.
   */
  public static class ValidityPeriod extends SequenceOf<Asn1ValidityPeriodType> {

    public static Asn1ValidityPeriodDetailType.ValidityPeriod decodeValue(PerCoder coder, InputBitStream stream, Asn1ValidityPeriodDetailType.ValidityPeriod parent) throws java.io.IOException,DecoderException,DecodeFailedException, com.obvivia.asn1.VisitorException {
      // The first count is read with -1 passed in; later counts are read with the previous count
      // passed in.
      int numElements = coder.decodeLengthDeterminant(stream, -1);
      boolean moreFrags = coder.moreFragments();

      if (parent.elements != null) {
        parent.elements.clear();
      } else {
        parent.elements = new java.util.ArrayList<Asn1ValidityPeriodType>(numElements);
      }

      for (int __i = 0, __tmp = numElements; __tmp > 0; ++__i) {
        try {
          Asn1ValidityPeriodType item = new Asn1ValidityPeriodType();
          // Adding before decoding leaves a partly decoded item in the list if decodeValue throws.
          parent.elements.add(item);
          Asn1ValidityPeriodType.decodeValue(coder, stream, item);
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(oe);
          ve.appendElementContext(null, "ValidityPeriodType", __i);
          throw ve;
        }
        __tmp--;
        // A fragment boundary reads the next count and resets __tmp, while __i keeps counting
        // across fragments.
        if ((__tmp == 0) && moreFrags) {
          numElements = coder.decodeLengthDeterminant(stream, numElements);
          moreFrags = coder.moreFragments();
          __tmp = numElements;
        }
      }
      return parent;
    }

    public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1ValidityPeriodDetailType.ValidityPeriod parent) throws java.io.IOException,EncoderException,EncodeFailedException, com.obvivia.asn1.VisitorException {
      int numBytes = 0;

      // Needs a non-null elements list; the total is written first, and fragSize narrows to
      // coder.fragmentLength() when the coder splits the count.
      int numElements = parent.elements.size();
      int fragSize = numElements;
      numBytes += coder.encodeLengthDeterminant(numElements, stream);
      boolean moreFrags = coder.moreFragments();
      if (moreFrags) {
        fragSize = coder.fragmentLength();
      }

      for (int __i = 0, __tmp = numElements; __tmp > 0; ) {
        try {
          numBytes += Asn1ValidityPeriodType.encodeValue(coder, stream, parent.elements.get(__i));
        } catch(Exception oe) {
          com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(oe);
          ve.appendElementContext(null, "ValidityPeriodType", __i);
          throw ve;
        }
        __tmp--;
        ++__i;
        --fragSize;
        if ((fragSize == 0) && moreFrags) {
          // Writes the count still remaining as the next fragment header; when no further fragment
          // follows, fragSize takes that remainder so the loop ends exactly after the last
          // element.
          numBytes += coder.encodeLengthDeterminant(__tmp, stream);
          moreFrags = coder.moreFragments();
          if (moreFrags) {
            fragSize = coder.fragmentLength();
          } else {
            fragSize = __tmp;
          }
        }
      }
      return numBytes;
    }

    public boolean abstractEqualTo(com.obvivia.asn1.AbstractData other) {
      return equalTo((Asn1ValidityPeriodDetailType.ValidityPeriod)other); 
    }

    public boolean equalTo(com.obvivia.asn1.SequenceOf other) {
      return equalTo((Asn1ValidityPeriodDetailType.ValidityPeriod)other); 
    }

    public int hashCode() {
      int __result = 553;

      __result = __result +  ((elements != null) ? elements.hashCode() : 0);

      return __result;
    }

    public ValidityPeriod(Asn1ValidityPeriodType[] value) {
      super(value);
    }

    public ValidityPeriod() {
    }

    /**
     * elements must be non-null; each element is cloned so the two lists are independent.
     */
    public ValidityPeriod clone() {
      Asn1ValidityPeriodDetailType.ValidityPeriod __clonedObj = 
          (Asn1ValidityPeriodDetailType.ValidityPeriod)super.clone();

      __clonedObj.elements = new java.util.ArrayList<Asn1ValidityPeriodType>
          (elements.size());

      Asn1ValidityPeriodType _i;
      for (java.util.Iterator<Asn1ValidityPeriodType> __iter = 
          elements.iterator(); __iter.hasNext();) {
        _i = __iter.next();
        __clonedObj.elements.add(_i.clone());
      }

      return __clonedObj;
    }

    /**
     * Equality depends on both size and element order.
     */
    public boolean equalTo(Asn1ValidityPeriodDetailType.ValidityPeriod other) {
      int numElems = getSize();

      if (numElems != other.getSize()) {
        return false;
      }

      boolean __equals;

      for (int __i = 0, __endi = numElems; __i < __endi; __i++) {
        Asn1ValidityPeriodType elem2 = get(__i);

        __equals = elem2.equalTo(other.get(__i));
        if (!__equals) {
          return false;
        }
      }

      return true; 
    }

  }

}
