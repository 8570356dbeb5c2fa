/*
 * Holds a validity period of six optional integer fields (from day, time and UTC offset, and until
 * day, time and UTC offset) and converts it to and from a PER bit stream. Each field is a public
 * INTEGER reference, and null means the field is absent. encodeValue writes six presence bits,
 * then each present value as a constrained whole number in a fixed range. decodeValue reads them
 * back in the same order into a caller-supplied instance, reusing its INTEGER objects. The two day
 * fields have a default of 0, which getters, canonical encoding, strict decoding and equalTo all
 * fall back on when the field is absent.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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

/**
 * Class definition for entity: ValidityPeriodType.
 */
public class Asn1ValidityPeriodType extends Sequence {

  /**
   * Shared default for validFromDay, used by the getter fallback, canonical encoding, the strict
   * decode check and equalTo; setValidFromDayToDefault hands out a clone, so this instance is
   * never stored in a field where decodeValue's setValue could change it.
   */
  public static final INTEGER validFromDay__default = new INTEGER(0);

  /**
   * Shared default for validUntilDay, used the same way as validFromDay__default;
   * setValidUntilDayToDefault stores a clone, not this instance.
   */
  public static final INTEGER validUntilDay__default = new INTEGER(0);

  /**
   * Constructor for entity: ValidityPeriodType.
   */
  public Asn1ValidityPeriodType() {
  }

  /**
   * Constructor for entity: ValidityPeriodType.
   */
  public Asn1ValidityPeriodType(INTEGER ob0, INTEGER ob1, INTEGER ob2, INTEGER ob3, INTEGER ob4,
      INTEGER ob5) {
    // Each argument is stored by reference through its setter, so a null argument leaves that
    // field absent, and later changes to a passed INTEGER show up in this object.
    setValidFromDay(
        ob0);

    setValidFromTime(
        ob1);

    setValidFromUTCOffset(
        ob2);

    setValidUntilDay(
        ob3);

    setValidUntilTime(
        ob4);

    setValidUntilUTCOffset(
        ob5);
  }

  public Asn1ValidityPeriodType(long ob0, long ob1, long ob2, long ob3, long ob4, long ob5) {
    // Wraps every long in a new INTEGER, so all six fields are present; no range is checked here,
    // and a value outside a field's range fails only when encodeValue runs.
    this(new INTEGER(ob0), new INTEGER(ob1), new INTEGER(ob2), new INTEGER(ob3), new INTEGER(ob4),
        new INTEGER(ob5));
  }

  /**
   * Adds a bunch of "set" methods.
   */
  public void setValidFromDay(long validFromDay) {
    // Accepts any long; the field's range is enforced only at encode time.
    setValidFromDay(new INTEGER(
        validFromDay));
  }

  public void setValidFromDayToDefault() {
    // Stores a clone so that a later decodeValue into this object, which calls setValue on the
    // existing INTEGER, cannot alter the shared default.
    setValidFromDay(
        validFromDay__default.clone());
  }

  public void setValidFromTime(long validFromTime) {
    setValidFromTime(new INTEGER(
        validFromTime));
  }

  public void setValidFromUTCOffset(long validFromUTCOffset) {
    setValidFromUTCOffset(new INTEGER(
        validFromUTCOffset));
  }

  public void setValidUntilDay(long validUntilDay) {
    setValidUntilDay(new INTEGER(
        validUntilDay));
  }

  public void setValidUntilDayToDefault() {
    // Clones for the same reason as setValidFromDayToDefault: decodeValue mutates the stored
    // INTEGER in place.
    setValidUntilDay(
        validUntilDay__default.clone());
  }

  public void setValidUntilTime(long validUntilTime) {
    setValidUntilTime(new INTEGER(
        validUntilTime));
  }

  public void setValidUntilUTCOffset(long validUntilUTCOffset) {
    setValidUntilUTCOffset(new INTEGER(
        validUntilUTCOffset));
  }

  /**
   * Adds a bunch of "get" methods.
   */
  public long getValidFromDay() {
    // An absent validFromDay reads as the default, so after deleteValidFromDay this returns 0
    // rather than failing.
    if (hasValidFromDay()) {
      return this.validFromDay.longValue();
    } else {
      return validFromDay__default.longValue();
    }
  }

  public long getValidFromTime() {
    // Reads the field directly, so it throws NullPointerException when the field is absent; check
    // hasValidFromTime first.
    return this.validFromTime.longValue();
  }

  /**
   * Adds a bunch of "has" methods.
   */
  public boolean hasValidFromDay() {
    return this.validFromDay != null;
  }

  public boolean hasDefaultValidFromDay() {
    // Always true: validFromDay has a default, whether or not a value is set.
    return true;
  }

  public boolean hasValidFromTime() {
    return this.validFromTime != null;
  }

  public long getValidFromUTCOffset() {
    // No default exists for this field, so calling this while the field is null throws
    // NullPointerException.
    return this.validFromUTCOffset.longValue();
  }

  public boolean hasValidFromUTCOffset() {
    return this.validFromUTCOffset != null;
  }

  public long getValidUntilDay() {
    if (hasValidUntilDay()) {
      return this.validUntilDay.longValue();
    } else {
      return validUntilDay__default.longValue();
    }
  }

  public boolean hasValidUntilDay() {
    return this.validUntilDay != null;
  }

  public boolean hasDefaultValidUntilDay() {
    return true;
  }

  /**
   * Adds a bunch of "delete" methods.
   */
  public void deleteValidFromDay() {
    // After deletion the getter returns the default 0 and encodeValue writes a 0 presence bit for
    // this field.
    this.validFromDay = null;
  }

  public long getValidUntilTime() {
    // Like the other non-defaulted getters, requires the field to be present and throws
    // NullPointerException otherwise.
    return this.validUntilTime.longValue();
  }

  public boolean hasValidUntilTime() {
    return this.validUntilTime != null;
  }

  public long getValidUntilUTCOffset() {
    return this.validUntilUTCOffset.longValue();
  }

  public boolean hasValidUntilUTCOffset() {
    return this.validUntilUTCOffset != null;
  }

  public void deleteValidFromTime() {
    this.validFromTime = null;
  }

  public void deleteValidFromUTCOffset() {
    this.validFromUTCOffset = null;
  }

  public void deleteValidUntilDay() {
    this.validUntilDay = null;
  }

  public void deleteValidUntilTime() {
    this.validUntilTime = null;
  }

  public void deleteValidUntilUTCOffset() {
    this.validUntilUTCOffset = null;
  }

  /**
   * Writes the class to a stream.
   *
   * @param coder The coder to use when encoding the class.
   * @param bitstream The stream to use when encoding the class.
   * @param fragment The class to write.
   * @see PerCoder
   */
  public static int encodeValue(PerCoder coder, OutputBitStream bitstream, Asn1ValidityPeriodType fragment)
      throws IOException, EncoderException, EncodeFailedException {
    try {
      // A day field is written only when it is set and, under a canonical coder, differs from its
      // default. Example: validFromDay holding 0 with a canonical coder gives false, so the value
      // is left out and the decoder later reads it as absent, which the getter reports as 0. With
      // a non-canonical coder the 0 is written.
      boolean hasValidFromDay
          = (fragment.validFromDay != null)
          && (!coder.isCanonical()
          || !fragment.validFromDay
          .abstractEqualTo(
              validFromDay__default));

      boolean hasValidUntilDay
          = (fragment.validUntilDay != null)
          && (!coder.isCanonical()
          || !fragment.validUntilDay
          .abstractEqualTo(
              validUntilDay__default));

      // Six presence bits in a fixed order that decodeValue reads back in the same order;
      // reordering them, or the value blocks below, breaks compatibility with existing encodings.
      bitstream.writeBit(hasValidFromDay);
      bitstream.writeBit(fragment.validFromTime != null);
      bitstream.writeBit(fragment.validFromUTCOffset != null);
      bitstream.writeBit(hasValidUntilDay);
      bitstream.writeBit(fragment.validUntilTime != null);
      bitstream.writeBit(fragment.validUntilUTCOffset != null);

      // the six presence bits written above
      int _ENCODEDLEN = 6;
      if (hasValidFromDay) {
        try {
          long f = fragment.validFromDay.longValue();
          // Rejects an out-of-range value before anything is written for this field and reports
          // the value itself; the bounds -367 to 700 must match those passed to the coder and
          // those used by decodeValue.
          if ((f < -367L) || (f > 700L)) {
            throw new EncoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          // The coder's return value is added to _ENCODEDLEN, which starts at 6 for the presence
          // bits, so the method's result counts the bits it wrote.
          _ENCODEDLEN += coder.encodeConstrainedWholeNumber(f, -367L, 700L, bitstream);
        } catch (Exception _e_) {
          // Any failure, including the range error above, is wrapped so that the field name and
          // type are attached before it propagates.
          VisitorException wrapped = EncoderException.wrapException(_e_);
          wrapped.appendFieldContext("validFromDay", "INTEGER");
          throw wrapped;
        }
      }
      if (fragment.validFromTime != null) {
        try {
          long f = fragment.validFromTime.longValue();
          // validFromTime accepts 0 through 1439; validUntilTime below uses the same bounds.
          if ((f < 0L) || (f > 1439L)) {
            throw new EncoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          _ENCODEDLEN += coder.encodeConstrainedWholeNumber(f, 0L, 1439L, bitstream);
        } catch (Exception _e_) {
          VisitorException wrapped = EncoderException.wrapException(_e_);
          wrapped.appendFieldContext("validFromTime", "INTEGER");
          throw wrapped;
        }
      }
      if (fragment.validFromUTCOffset != null) {
        try {
          long f = fragment.validFromUTCOffset.longValue();
          // Both UTC offset fields share the range -60 to 60.
          if ((f < -60L) || (f > 60L)) {
            throw new EncoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          _ENCODEDLEN += coder.encodeConstrainedWholeNumber(f, -60L, 60L, bitstream);
        } catch (Exception _e_) {
          VisitorException wrapped = EncoderException.wrapException(_e_);
          wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
          throw wrapped;
        }
      }
      if (hasValidUntilDay) {
        try {
          long f = fragment.validUntilDay.longValue();
          // validUntilDay has its own range of -1 to 370, and like validFromDay it is written only
          // when hasValidUntilDay was true above.
          if ((f < -1L) || (f > 370L)) {
            throw new EncoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          _ENCODEDLEN += coder.encodeConstrainedWholeNumber(f, -1L, 370L, bitstream);
        } catch (Exception _e_) {
          VisitorException wrapped = EncoderException.wrapException(_e_);
          wrapped.appendFieldContext("validUntilDay", "INTEGER");
          throw wrapped;
        }
      }
      if (fragment.validUntilTime != null) {
        try {
          long f = fragment.validUntilTime.longValue();
          if ((f < 0L) || (f > 1439L)) {
            throw new EncoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          _ENCODEDLEN += coder.encodeConstrainedWholeNumber(f, 0L, 1439L, bitstream);
        } catch (Exception _e_) {
          VisitorException wrapped = EncoderException.wrapException(_e_);
          wrapped.appendFieldContext("validUntilTime", "INTEGER");
          throw wrapped;
        }
      }
      if (fragment.validUntilUTCOffset != null) {
        try {
          long f = fragment.validUntilUTCOffset.longValue();
          if ((f < -60L) || (f > 60L)) {
            throw new EncoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          _ENCODEDLEN += coder.encodeConstrainedWholeNumber(f, -60L, 60L, bitstream);
        } catch (Exception _e_) {
          VisitorException wrapped = EncoderException.wrapException(_e_);
          wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
          throw wrapped;
        }
      }

      // Total bits written for this sequence: 6 plus the width of each value written.
      return _ENCODEDLEN;
    } catch (Throwable undeclared) {
      // Rethrows the original throwable unchanged, so an exception already wrapped with field
      // context reaches the caller as it is.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Reads the class from a stream.
   *
   * @param coder The coder to use when decoding the class.
   * @param bitstream The stream to decode the class from.
   * @param fragment The class to read. May not be null.
   * @return The decoded class.
   * @see PerCoder
   */
  public static Asn1ValidityPeriodType decodeValue(PerCoder coder, InputBitStream bitstream,
      Asn1ValidityPeriodType fragment)
      throws IOException, DecoderException, DecodeFailedException {
    try {
      // The presence bits are read in the order encodeValue writes them, and every value must then
      // be read in that same field order.
      boolean hasValidFromDay = bitstream.readBit();

      boolean hasValidFromTime = bitstream.readBit();

      boolean hasValidFromUTCOffset = bitstream.readBit();

      boolean hasValidUntilDay = bitstream.readBit();

      boolean hasValidUntilTime = bitstream.readBit();

      boolean hasValidUntilUTCOffset = bitstream.readBit();

      if (hasValidFromDay) {
        try {
          // Reuses an existing INTEGER when there is one, so decoding mutates objects already held
          // by the fragment; a clone made beforehand stays unaffected because clone copies each
          // INTEGER.
          if (fragment.validFromDay == null)  // optimization
          {
            fragment.validFromDay = new INTEGER();
          }
          // Reads a value using the same -367 to 700 bounds that encodeValue passed for this
          // field.
          long f = coder.decodeConstrainedWholeNumber(bitstream, -367L, 700L);
          if (f > 700L) {
            throw new DecoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          fragment.validFromDay.setValue(f);
        } catch (Exception _e_) {
          VisitorException wrapped = DecoderException.wrapException(_e_);
          wrapped.appendFieldContext("validFromDay", "INTEGER");
          throw wrapped;
        }
        // A strict coder rejects a present validFromDay equal to the default of 0, because a
        // canonical encoder would have left it out; without strict coding the value is accepted.
        if (coder.isStrictCodingEnabled()
            && fragment.validFromDay
            .abstractEqualTo(
                validFromDay__default)) {
          throw new DecoderException(
              ExceptionDescriptor._inval_enc,
              (String) null,
              "the value of the \'validFromDay\' field is present in the encoding but is identical to the default value of the field");
        }
      } else {
        // Clearing the field matters when fragment is reused: otherwise a value from an earlier
        // decode would survive an encoding that omits it.
        fragment.validFromDay = null;
      }

      if (hasValidFromTime) {
        try {
          if (fragment.validFromTime == null)  // optimization
          {
            fragment.validFromTime = new INTEGER();
          }
          // Bounds 0 to 1439 match the encoder's bounds for validFromTime; a mismatch would
          // misread every following field.
          long f = coder.decodeConstrainedWholeNumber(bitstream, 0L, 1439L);
          if (f > 1439L) {
            throw new DecoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          fragment.validFromTime.setValue(f);
        } catch (Exception _e_) {
          VisitorException wrapped = DecoderException.wrapException(_e_);
          wrapped.appendFieldContext("validFromTime", "INTEGER");
          throw wrapped;
        }
      } else {
        fragment.validFromTime = null;
      }

      if (hasValidFromUTCOffset) {
        try {
          if (fragment.validFromUTCOffset == null)  // optimization
          {
            fragment.validFromUTCOffset = new INTEGER();
          }
          long f = coder.decodeConstrainedWholeNumber(bitstream, -60L, 60L);
          if (f > 60L) {
            throw new DecoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          fragment.validFromUTCOffset.setValue(f);
        } catch (Exception _e_) {
          VisitorException wrapped = DecoderException.wrapException(_e_);
          wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
          throw wrapped;
        }
      } else {
        fragment.validFromUTCOffset = null;
      }

      if (hasValidUntilDay) {
        try {
          if (fragment.validUntilDay == null)  // optimization
          {
            fragment.validUntilDay = new INTEGER();
          }
          // Bounds -1 to 370 match the encoder's bounds for validUntilDay.
          long f = coder.decodeConstrainedWholeNumber(bitstream, -1L, 370L);
          if (f > 370L) {
            throw new DecoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          fragment.validUntilDay.setValue(f);
        } catch (Exception _e_) {
          VisitorException wrapped = DecoderException.wrapException(_e_);
          wrapped.appendFieldContext("validUntilDay", "INTEGER");
          throw wrapped;
        }
        // Same strict rule as validFromDay: a present validUntilDay of 0 is treated as an invalid
        // encoding.
        if (coder.isStrictCodingEnabled()
            && fragment.validUntilDay
            .abstractEqualTo(
                validUntilDay__default)) {
          throw new DecoderException(
              ExceptionDescriptor._inval_enc,
              (String) null,
              "the value of the \'validUntilDay\' field is present in the encoding but is identical to the default value of the field");
        }
      } else {
        fragment.validUntilDay = null;
      }

      if (hasValidUntilTime) {
        try {
          if (fragment.validUntilTime == null)  // optimization
          {
            fragment.validUntilTime = new INTEGER();
          }
          long f = coder.decodeConstrainedWholeNumber(bitstream, 0L, 1439L);
          if (f > 1439L) {
            throw new DecoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          fragment.validUntilTime.setValue(f);
        } catch (Exception _e_) {
          VisitorException wrapped = DecoderException.wrapException(_e_);
          wrapped.appendFieldContext("validUntilTime", "INTEGER");
          throw wrapped;
        }
      } else {
        fragment.validUntilTime = null;
      }

      if (hasValidUntilUTCOffset) {
        try {
          if (fragment.validUntilUTCOffset == null)  // optimization
          {
            fragment.validUntilUTCOffset = new INTEGER();
          }
          long f = coder.decodeConstrainedWholeNumber(bitstream, -60L, 60L);
          if (f > 60L) {
            throw new DecoderException(
                ExceptionDescriptor._valueRange,
                (String) null,
                f);
          }
          fragment.validUntilUTCOffset.setValue(f);
        } catch (Exception _e_) {
          VisitorException wrapped = DecoderException.wrapException(_e_);
          wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
          throw wrapped;
        }
      } else {
        fragment.validUntilUTCOffset = null;
      }

      // Returns the instance passed in and fills it in place, so fragment must not be null.
      return fragment;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public int hashCode() {
    // Hashes each non-null field in declaration order with a multiply-by-41 step between fields,
    // using wrapping int arithmetic. With every field null the result is 123 multiplied by 41 five
    // times, after int overflow.
    int _hash = 123;
    {
      if (validFromDay != null) {
        _hash += validFromDay.hashCode();
      }
      _hash *= 41;
      if (validFromTime != null) {
        _hash += validFromTime.hashCode();
      }
      _hash *= 41;
      if (validFromUTCOffset != null) {
        _hash += validFromUTCOffset.hashCode();
      }
      _hash *= 41;
      if (validUntilDay != null) {
        _hash += validUntilDay.hashCode();
      }
      _hash *= 41;
      if (validUntilTime != null) {
        _hash += validUntilTime.hashCode();
      }
      _hash *= 41;
      if (validUntilUTCOffset != null) {
        _hash += validUntilUTCOffset.hashCode();
      }
    }
    return _hash;
  }

  @Override
  public Asn1ValidityPeriodType clone() {
    // Copies each present INTEGER rather than sharing it, because decodeValue and the INTEGER
    // setters change values in place; absent fields stay null in the copy.
    Asn1ValidityPeriodType copy = (Asn1ValidityPeriodType) super.clone();
    if (validFromDay != null) {
      copy.validFromDay = (INTEGER) validFromDay.clone();
    }

    if (validFromTime != null) {
      copy.validFromTime = (INTEGER) validFromTime.clone();
    }

    if (validFromUTCOffset != null) {
      copy.validFromUTCOffset = (INTEGER) validFromUTCOffset.clone();
    }

    if (validUntilDay != null) {
      copy.validUntilDay = (INTEGER) validUntilDay.clone();
    }

    if (validUntilTime != null) {
      copy.validUntilTime = (INTEGER) validUntilTime.clone();
    }

    if (validUntilUTCOffset != null) {
      copy.validUntilUTCOffset = (INTEGER) validUntilUTCOffset.clone();
    }

    return copy;
  }

  @Override
  public boolean equalTo(Sequence _obj_) {
    // Casts without checking the type, so passing any other Sequence subtype throws
    // ClassCastException.
    return equalTo((Asn1ValidityPeriodType) _obj_);
  }

  @Override
  public boolean abstractEqualTo(AbstractData _obj_) {
    return equalTo((Asn1ValidityPeriodType) _obj_);
  }

  public boolean equalTo(Asn1ValidityPeriodType _cmp_) {
    // The day fields are compared with their default filled in, so an absent validFromDay equals
    // one explicitly holding 0. Example: this.validFromDay null and _cmp_.validFromDay holding 0
    // takes the third branch, compares 0 with 0, and continues.
    if (validFromDay != null && _cmp_.validFromDay != null) {
      if (!validFromDay
          .equalTo(_cmp_.validFromDay)) {
        return false;
      }
    } else if (validFromDay != null) {
      if (!validFromDay.equalTo(
          validFromDay__default)) {
        return false;
      }
    } else if (_cmp_.validFromDay != null) {
      if (!validFromDay__default.equalTo(
          _cmp_.validFromDay)) {
        return false;
      }
    }

    // Fields without a default must match on presence as well as value: absent versus present is
    // unequal, whatever the value.
    if (validFromTime != null) {
      if (_cmp_.validFromTime != null) {
        if (!validFromTime
            .equalTo(_cmp_.validFromTime)) {
          return false;
        }
      } else {
        return false;
      }
    } else if (_cmp_.validFromTime != null) {
      return false;
    }

    if (validFromUTCOffset != null) {
      if (_cmp_.validFromUTCOffset != null) {
        if (!validFromUTCOffset
            .equalTo(
                _cmp_.validFromUTCOffset)) {
          return false;
        }
      } else {
        return false;
      }
    } else if (_cmp_.validFromUTCOffset != null) {
      return false;
    }

    // validUntilDay uses the same default-aware comparison as validFromDay.
    if (validUntilDay != null && _cmp_.validUntilDay != null) {
      if (!validUntilDay
          .equalTo(_cmp_.validUntilDay)) {
        return false;
      }
    } else if (validUntilDay != null) {
      if (!validUntilDay.equalTo(
          validUntilDay__default)) {
        return false;
      }
    } else if (_cmp_.validUntilDay != null) {
      if (!validUntilDay__default.equalTo(
          _cmp_.validUntilDay)) {
        return false;
      }
    }

    if (validUntilTime != null) {
      if (_cmp_.validUntilTime != null) {
        if (!validUntilTime
            .equalTo(_cmp_.validUntilTime)) {
          return false;
        }
      } else {
        return false;
      }
    } else if (_cmp_.validUntilTime != null) {
      return false;
    }

    if (validUntilUTCOffset != null) {
      if (_cmp_.validUntilUTCOffset != null) {
        if (!validUntilUTCOffset
            .equalTo(
                _cmp_.validUntilUTCOffset)) {
          return false;
        }
      } else {
        return false;
      }
    } else if (_cmp_.validUntilUTCOffset != null) {
      return false;
    }

    return true;
  }

  public void setValidFromDay(INTEGER validFromDay) {
    // Stores the reference as given, without cloning or range checking; null makes the field
    // absent.
    this.validFromDay = validFromDay;
  }

  public void setValidFromTime(INTEGER validFromTime) {
    this.validFromTime = validFromTime;
  }

  public void setValidFromUTCOffset(INTEGER validFromUTCOffset) {
    this.validFromUTCOffset = validFromUTCOffset;
  }

  public void setValidUntilDay(INTEGER validUntilDay) {
    this.validUntilDay = validUntilDay;
  }

  public void setValidUntilTime(INTEGER validUntilTime) {
    this.validUntilTime = validUntilTime;
  }

  public void setValidUntilUTCOffset(INTEGER validUntilUTCOffset) {
    this.validUntilUTCOffset = validUntilUTCOffset;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception be rethrown without being declared; the
    // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
    throw (T) thrown;
  }

  /**
   * Public and read directly by encodeValue and decodeValue; null means absent, and for the day
   * fields absent reads as the default 0.
   */
  public INTEGER validFromDay;

  public INTEGER validFromTime;

  public INTEGER validFromUTCOffset;

  public INTEGER validUntilDay;

  public INTEGER validUntilTime;

  public INTEGER validUntilUTCOffset;
}
