/*
 * Holds one record of nine optional fields and converts it to and from a PER bit stream through a
 * PerCoder. decodeValue reads an extensibility bit and nine presence bits, then each present field
 * in declaration order, filling a LineType the caller supplies and reusing the objects it already
 * holds. encodeValue writes the same bits and fields in the same order, so any change to one
 * method must be mirrored in the other. A null field means absent; only stationCodeTable has a
 * fallback, a default used by its getter and by equalTo. The nested LineId is a length-prefixed
 * list of integers that the record uses for its lineId field.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The numeric and IA5String forms of carrier, entry station and terminating station are separate
 * optional fields; nothing here stops both forms being set, and each one is encoded on its own.
 */
public class LineType extends Sequence
{

// Values

  /** The value of the {@code stationCodeTable} field. */
  public CodeTableType stationCodeTable;
  /**
   * Value reported for stationCodeTable while the field is null: getStationCodeTable returns a
   * clone of it, equalTo compares against it, and strict decoding rejects an encoding that writes
   * it out explicitly.
   */
  public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;

  /** The {@code stationCodeTable} field is set to its default value. */
  public void setStationCodeTableToDefault() { setStationCodeTable(stationCodeTable__default); }

  /** Reports that the {@code stationCodeTable} field has a default value. */
  public boolean hasDefaultStationCodeTable() { return true; }

  /** The value of the {@code carrierNum} field. */
  public INTEGER carrierNum;

  /**
   * 
   * This field is optional.
   * @see #hasCarrierNum() hasCarrierNum
   * @see #deleteCarrierNum() deleteCarrierNum
   */
  public boolean hasCarrierNum()
  { return carrierNum != null; }

  /**
   * Requires hasCarrierNum() to be true, since calling longValue on a null carrierNum throws
   * NullPointerException. encodeValue accepts only values from 1 to 32000.
   */
  public long getCarrierNum()
  { return carrierNum.longValue(); }

  /**
   * Stores the given object itself; passing null makes the field absent, the same as
   * deleteCarrierNum.
   */
  public void setCarrierNum(INTEGER value)
  { carrierNum = value; }

  /**
   * Wraps the number in a new INTEGER, so the field is always present afterwards; the 1 to 32000
   * range is checked only when encoding.
   */
  public void setCarrierNum(long value)
  { setCarrierNum(new INTEGER(value)); }

  /**
   * 
   * This field is removed from a complete record (the {@code hasCarrierNum} method will then return false).
   * @see #hasCarrierNum() hasCarrierNum
   */
  public void deleteCarrierNum() { carrierNum = null; }

  /** The value of the {@code carrierIA5} field. */
  public IA5String carrierIA5;

  /**
   * 
   * This field is optional.
   * @see #hasCarrierIA5() hasCarrierIA5
   * @see #deleteCarrierIA5() deleteCarrierIA5
   */
  public boolean hasCarrierIA5()
  { return carrierIA5 != null; }

  /**
   * Returns null when the field is absent, whereas the numeric getters throw in that case.
   */
  public IA5String getCarrierIA5()
  { return carrierIA5; }

  public void setCarrierIA5(IA5String value)
  { carrierIA5 = value; }

  /**
   * 
   * This field is removed from a complete record (the {@code hasCarrierIA5} method will then return false).
   * @see #hasCarrierIA5() hasCarrierIA5
   */
  public void deleteCarrierIA5() { carrierIA5 = null; }

  /** The value of the {@code lineId} field. */
  public LineId lineId;

  /**
   * 
   * This field is optional.
   * @see #hasLineId() hasLineId
   * @see #deleteLineId() deleteLineId
   */
  public boolean hasLineId()
  { return lineId != null; }

  /**
   * Returns the stored list itself, or null when the field is absent.
   */
  public LineId getLineId()
  { return lineId; }

  public void setLineId(LineId value)
  { lineId = value; }

  /**
   * 
   * This field is removed from a complete record (the {@code hasLineId} method will then return false).
   * @see #hasLineId() hasLineId
   */
  public void deleteLineId() { lineId = null; }

  /**
   * 
   * This field is optional.
   * @see #hasStationCodeTable() hasStationCodeTable
   * @see #deleteStationCodeTable() deleteStationCodeTable
   */
  public boolean hasStationCodeTable()
  { return stationCodeTable != null; }

  /**
   * When the field is absent this returns a clone of stationCodeTable__default rather than the
   * shared constant, so only hasStationCodeTable() can tell an absent field from one set
   * explicitly to the default.
   */
  public CodeTableType getStationCodeTable()
  { if (hasStationCodeTable()) { return stationCodeTable; } else { return stationCodeTable__default.clone(); } }

  /**
   * Setting the default value explicitly keeps the field present, so encodeValue writes it; a
   * decoder with strict coding enabled rejects such an encoding.
   */
  public void setStationCodeTable(CodeTableType value)
  { stationCodeTable = value; }

  /**
   * 
   * This field is removed from a complete record (the {@code hasStationCodeTable} method will then return false).
   * @see #hasStationCodeTable() hasStationCodeTable
   */
  public void deleteStationCodeTable() { stationCodeTable = null; }

  /** The value of the {@code entryStationNum} field. */
  public INTEGER entryStationNum;

  /**
   * 
   * This field is optional.
   * @see #hasEntryStationNum() hasEntryStationNum
   * @see #deleteEntryStationNum() deleteEntryStationNum
   */
  public boolean hasEntryStationNum()
  { return entryStationNum != null; }

  /**
   * Requires hasEntryStationNum(), because a null field makes longValue throw
   * NullPointerException. encodeValue accepts values from 1 to 9999999.
   */
  public long getEntryStationNum()
  { return entryStationNum.longValue(); }

  public void setEntryStationNum(INTEGER value)
  { entryStationNum = value; }

  public void setEntryStationNum(long value)
  { setEntryStationNum(new INTEGER(value)); }

  /**
   * 
   * This field is removed from a complete record (the {@code hasEntryStationNum} method will then return false).
   * @see #hasEntryStationNum() hasEntryStationNum
   */
  public void deleteEntryStationNum() { entryStationNum = null; }

  /** The value of the {@code entryStationIA5} field. */
  public IA5String entryStationIA5;

  /**
   * 
   * This field is optional.
   * @see #hasEntryStationIA5() hasEntryStationIA5
   * @see #deleteEntryStationIA5() deleteEntryStationIA5
   */
  public boolean hasEntryStationIA5()
  { return entryStationIA5 != null; }

  public IA5String getEntryStationIA5()
  { return entryStationIA5; }

  public void setEntryStationIA5(IA5String value)
  { entryStationIA5 = value; }

  /**
   * 
   * This field is removed from a complete record (the {@code hasEntryStationIA5} method will then return false).
   * @see #hasEntryStationIA5() hasEntryStationIA5
   */
  public void deleteEntryStationIA5() { entryStationIA5 = null; }

  /** The value of the {@code terminatingStationNum} field. */
  public INTEGER terminatingStationNum;

  /**
   * 
   * This field is optional.
   * @see #hasTerminatingStationNum() hasTerminatingStationNum
   * @see #deleteTerminatingStationNum() deleteTerminatingStationNum
   */
  public boolean hasTerminatingStationNum()
  { return terminatingStationNum != null; }

  /**
   * Requires hasTerminatingStationNum(); encodeValue accepts the same 1 to 9999999 range as the
   * entry station.
   */
  public long getTerminatingStationNum()
  { return terminatingStationNum.longValue(); }

  public void setTerminatingStationNum(INTEGER value)
  { terminatingStationNum = value; }

  public void setTerminatingStationNum(long value)
  { setTerminatingStationNum(new INTEGER(value)); }

  /**
   * 
   * This field is removed from a complete record (the {@code hasTerminatingStationNum} method will then return false).
   * @see #hasTerminatingStationNum() hasTerminatingStationNum
   */
  public void deleteTerminatingStationNum() { terminatingStationNum = null; }

  /** The value of the {@code terminatingStationIA5} field. */
  public IA5String terminatingStationIA5;

  /**
   * 
   * This field is optional.
   * @see #hasTerminatingStationIA5() hasTerminatingStationIA5
   * @see #deleteTerminatingStationIA5() deleteTerminatingStationIA5
   */
  public boolean hasTerminatingStationIA5()
  { return terminatingStationIA5 != null; }

  public IA5String getTerminatingStationIA5()
  { return terminatingStationIA5; }

  public void setTerminatingStationIA5(IA5String value)
  { terminatingStationIA5 = value; }

  /**
   * 
   * This field is removed from a complete record (the {@code hasTerminatingStationIA5} method will then return false).
   * @see #hasTerminatingStationIA5() hasTerminatingStationIA5
   */
  public void deleteTerminatingStationIA5() { terminatingStationIA5 = null; }

  /** The value of the {@code city} field. */
  public INTEGER city;

  /**
   * 
   * This field is optional.
   * @see #hasCity() hasCity
   * @see #deleteCity() deleteCity
   */
  public boolean hasCity()
  { return city != null; }

  /**
   * Requires hasCity(). Unlike the other numbers, city has no range and is written as an
   * unconstrained whole number.
   */
  public long getCity()
  { return city.longValue(); }

  public void setCity(INTEGER value)
  { city = value; }

  public void setCity(long value)
  { setCity(new INTEGER(value)); }

  /**
   * 
   * This field is removed from a complete record (the {@code hasCity} method will then return false).
   * @see #hasCity() hasCity
   */
  public void deleteCity() { city = null; }

  /** Default constructor. */
  public LineType()
  {
    // All nine fields start as null, so each is absent and stationCodeTable reads as its default.
    super();
  }

// Root component decoding
  public static LineType decodeValue(PerCoder coder, InputBitStream stream, LineType value) throws IOException, DecoderException, DecodeFailedException
  {
    // Any Throwable, checked or not, goes to rethrow unchanged, so callers see the original
    // exception type even where the signature does not declare it.
    try
    {

    // Read the extensibility bit.
    boolean hasExtensionAdditions = stream.readBit();
    
    // Read presence bits for the optional root fields.
    boolean readCarrierNum = false;
    // Presence bits arrive in declaration order, carrierNum first and city last, matching the
    // order encodeValue writes them; each initial false is overwritten at once.
    readCarrierNum = stream.readBit();
    boolean readCarrierIA5 = false;
    readCarrierIA5 = stream.readBit();
    boolean readLineId = false;
    readLineId = stream.readBit();
    boolean readStationCodeTable = false;
    readStationCodeTable = stream.readBit();
    boolean readEntryStationNum = false;
    readEntryStationNum = stream.readBit();
    boolean readEntryStationIA5 = false;
    readEntryStationIA5 = stream.readBit();
    boolean readTerminatingStationNum = false;
    readTerminatingStationNum = stream.readBit();
    boolean readTerminatingStationIA5 = false;
    readTerminatingStationIA5 = stream.readBit();
    boolean readCity = false;
    readCity = stream.readBit();

    // The loop body runs only once; the loop exists so that the break can skip the extension block
    // when the extensibility bit is clear.
    do
    {

      // Each field whose presence bit is clear is set to null in its else branch, so a reused
      // value keeps no stale data from an earlier decode.
      if (readCarrierNum)
      {
        try
        {
          long element0;

          // Reuses an INTEGER that value already holds and creates one only when the field is
          // null, so decoding into an existing record updates it in place.
          if (value.carrierNum == null) value.carrierNum = new INTEGER();
          // Reads a number within 1 to 32000; the explicit upper check after it throws a range
          // error carrying the decoded value.
          element0 = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
          if (element0 > 32000L) throw new DecoderException(ExceptionDescriptor._valueRange, null, element0);
          value.carrierNum.setValue(element0);
        }
        catch (Exception cause)
        {
          // Wraps the cause and appends the field name and type, so an error raised deep inside
          // names the field it came from; every field below repeats this pattern.
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("carrierNum", "INTEGER");
          throw vx;
        }
      }
      else value.carrierNum = null;
      if (readCarrierIA5)
      {
        try
        {
          // Builds a new IA5String from the decoded characters each time, unlike the numeric
          // fields, which reuse their object.
          value.carrierIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_carrierIA5));
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("carrierIA5", "IA5String");
          throw vx;
        }
      }
      else value.carrierIA5 = null;
      if (readLineId)
      {
        try
        {
          // Reuses an existing LineId; LineId.decodeValue clears its elements before filling them.
          if (value.lineId == null) value.lineId = new LineId();
          LineId.decodeValue(coder, stream, value.lineId);
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("lineId", "SEQUENCE OF");
          throw vx;
        }
      }
      else value.lineId = null;
      if (readStationCodeTable)
      {
        try
        {
          // Reads an index from 0 to 4 and maps it to a value with CodeTableType.valueAt; an index
          // outside that span is rejected as not enumerated.
          int index = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
          if ((index < 0) || (index > 4)) throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
          value.stationCodeTable = CodeTableType.valueAt(index);
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("stationCodeTable", "CodeTableType");
          throw vx;
        }
        // This check sits outside the try block, so its error carries no field context. With
        // strict coding, a present field equal to the default is an invalid encoding, because a
        // field with the default value must be left out.
        if (coder.isStrictCodingEnabled() && value.stationCodeTable.abstractEqualTo(stationCodeTable__default))
        {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
        }
      }
      else value.stationCodeTable = null;
      if (readEntryStationNum)
      {
        try
        {
          long element0;

          if (value.entryStationNum == null) value.entryStationNum = new INTEGER();
          // Same 1 to 9999999 range that terminatingStationNum uses.
          element0 = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
          if (element0 > 9999999L) throw new DecoderException(ExceptionDescriptor._valueRange, null, element0);
          value.entryStationNum.setValue(element0);
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("entryStationNum", "INTEGER");
          throw vx;
        }
      }
      else value.entryStationNum = null;
      if (readEntryStationIA5)
      {
        try
        {
          value.entryStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_entryStationIA5));
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("entryStationIA5", "IA5String");
          throw vx;
        }
      }
      else value.entryStationIA5 = null;
      if (readTerminatingStationNum)
      {
        try
        {
          long element0;

          if (value.terminatingStationNum == null) value.terminatingStationNum = new INTEGER();
          element0 = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
          if (element0 > 9999999L) throw new DecoderException(ExceptionDescriptor._valueRange, null, element0);
          value.terminatingStationNum.setValue(element0);
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("terminatingStationNum", "INTEGER");
          throw vx;
        }
      }
      else value.terminatingStationNum = null;
      if (readTerminatingStationIA5)
      {
        try
        {
          value.terminatingStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_terminatingStationIA5));
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("terminatingStationIA5", "IA5String");
          throw vx;
        }
      }
      else value.terminatingStationIA5 = null;
      if (readCity)
      {
        try
        {
          long element0;

          if (value.city == null) value.city = new INTEGER();
          // city has no bounds, so it is read as an unconstrained whole number and stored without
          // any range check.
          element0 = coder.decodeUnconstrainedWholeNumber(stream);
          value.city.setValue(element0);
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          vx.appendFieldContext("city", "INTEGER");
          throw vx;
        }
      }
      else value.city = null;

      // Decode the extension additions.
      if (hasExtensionAdditions == false) break;
      {
        int n_unknown;
        int unknownFieldCount;

        // Read the number of unknown additions in extension
        n_unknown = coder.decodeNormallySmallLength(stream);
        // n_unknown is the number of extension additions the sender announced; this type knows
        // none of them, so all are treated as unknown. A count continued in another fragment,
        // 16384 or more, is rejected.
        if (coder.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }

        // Count the number of unknown extensions present
        unknownFieldCount = 0;
        // There is one presence bit per announced addition, and only additions whose bit is set
        // have an encoding to skip; for example n_unknown = 3 with bits 1, 0, 1 gives
        // unknownFieldCount = 2.
        for (int unknownFieldIndex = 0; unknownFieldIndex < n_unknown; unknownFieldIndex++)
        {
            if (stream.readBit())
            {
                ++unknownFieldCount;
            }
        }

        coder.createNestedStream(stream).close();

        // Skip the unknown additions in extension
        for (int offset = 0; offset < unknownFieldCount; offset++)
        {
            try
            {
                // Each present addition is skipped as a length-prefixed octet block without its
                // content being interpreted; a failure reports the position of the addition among
                // the present ones.
                PerOctets.skip(coder, stream);
            }
            catch (Exception cause)
            {
                VisitorException vx = DecoderException.wrapException(cause);
                vx.appendExtensionContext(null, offset);
                throw vx;
            }
        }

        // Strict coding rejects an extension preamble in which no addition is present
        if (coder.isStrictCodingEnabled() && unknownFieldCount == 0)
        {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }
      }
    }
    while (false);

    // Returns the same object that was passed in, now filled.
    return value;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

// Root component encoding
  public static int encodeValue(PerCoder coder, OutputBitStream stream, LineType value) throws IOException, EncoderException, EncodeFailedException
  {
    // Uses the same rethrow handling as decodeValue.
    try
    {
    // ret adds one for each single bit written plus whatever each coder call returns. The
    // extensibility bit is always false, so this method never produces extension additions,
    // although decodeValue can skip them.
    int ret = 0;

    // Write out the extensibility bit.
    stream.writeBit(false);
    ret++;
    
    // Write presence bits for the optional root fields.
    ret++;
    // Presence bits go out in the order decodeValue reads them, with a non-null field counting as
    // present; each ret++ accounts for the one bit written beside it, nine in all.
    stream.writeBit(value.carrierNum != null);
    ret++;
    stream.writeBit(value.carrierIA5 != null);
    ret++;
    stream.writeBit(value.lineId != null);
    ret++;
    stream.writeBit(value.stationCodeTable != null);
    ret++;
    stream.writeBit(value.entryStationNum != null);
    ret++;
    stream.writeBit(value.entryStationIA5 != null);
    ret++;
    stream.writeBit(value.terminatingStationNum != null);
    ret++;
    stream.writeBit(value.terminatingStationIA5 != null);
    ret++;
    stream.writeBit(value.city != null);
    // Field encodings follow in the same order as their presence bits.
    if (value.carrierNum != null)
    {
      try
      {
        {
          // Out-of-range values are rejected before anything is written: 0 or 32001 throws a range
          // error, while 1 to 32000 goes to the coder with those bounds.
          long diff = value.carrierNum.longValue();
          if ((diff < 1L) || (diff > 32000L)) throw new EncoderException(ExceptionDescriptor._valueRange, null, diff);
          ret += coder.encodeConstrainedWholeNumber(diff, 1L, 32000L, stream);
        }
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("carrierNum", "INTEGER");
        throw vx;
      }
    }
    if (value.carrierIA5 != null)
    {
      try
      {
        // Encodes the string with _cEPAInfo_carrierIA5, the same info that decodeValue passes when
        // reading this field.
        ret += PerKMCString.encode(coder, value.carrierIA5.stringValue(), _cEPAInfo_carrierIA5, stream);
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("carrierIA5", "IA5String");
        throw vx;
      }
    }
    if (value.lineId != null)
    {
      try
      {
        // Delegates to LineId.encodeValue, which writes the list length and then each element.
        ret += LineId.encodeValue(coder, stream, value.lineId);
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("lineId", "SEQUENCE OF");
        throw vx;
      }
    }
    // A present field is written even when it equals stationCodeTable__default; only null leaves
    // it out.
    if (value.stationCodeTable != null)
    {
      try
      {
        {
          // Writes the value's position among the enumeration's values, 0 to 4, rather than the
          // value itself; a negative position means the value is not one of them, and it is
          // rejected.
          int index = value.stationCodeTable.indexOf();
          if (index < 0) throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.stationCodeTable.longValue());
          ret += coder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
        }
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("stationCodeTable", "CodeTableType");
        throw vx;
      }
    }
    if (value.entryStationNum != null)
    {
      try
      {
        {
          // Same 1 to 9999999 range check as the decoder applies, done before any bits are
          // written.
          long diff = value.entryStationNum.longValue();
          if ((diff < 1L) || (diff > 9999999L)) throw new EncoderException(ExceptionDescriptor._valueRange, null, diff);
          ret += coder.encodeConstrainedWholeNumber(diff, 1L, 9999999L, stream);
        }
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("entryStationNum", "INTEGER");
        throw vx;
      }
    }
    if (value.entryStationIA5 != null)
    {
      try
      {
        ret += PerKMCString.encode(coder, value.entryStationIA5.stringValue(), _cEPAInfo_entryStationIA5, stream);
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("entryStationIA5", "IA5String");
        throw vx;
      }
    }
    if (value.terminatingStationNum != null)
    {
      try
      {
        {
          long diff = value.terminatingStationNum.longValue();
          if ((diff < 1L) || (diff > 9999999L)) throw new EncoderException(ExceptionDescriptor._valueRange, null, diff);
          ret += coder.encodeConstrainedWholeNumber(diff, 1L, 9999999L, stream);
        }
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("terminatingStationNum", "INTEGER");
        throw vx;
      }
    }
    if (value.terminatingStationIA5 != null)
    {
      try
      {
        ret += PerKMCString.encode(coder, value.terminatingStationIA5.stringValue(), _cEPAInfo_terminatingStationIA5, stream);
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("terminatingStationIA5", "IA5String");
        throw vx;
      }
    }
    if (value.city != null)
    {
      try
      {
        // No range check applies: any long is written as an unconstrained whole number.
        ret += coder.encodeUnconstrainedWholeNumber(value.city.longValue(), stream);
      }
      catch (Exception cause)
      {
        VisitorException vx = EncoderException.wrapException(cause);
        vx.appendFieldContext("city", "INTEGER");
        throw vx;
      }
    }

    // Returns the running total accumulated in ret.
    return ret;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  /** Root fields encoding constants */
  public static final EPAInfo _cEPAInfo_carrierIA5 = IA5StringPAInfo.paInfo;
  /**
   * All three IA5String fields share one info object, so all three are encoded and decoded under
   * the same rules.
   */
  public static final EPAInfo _cEPAInfo_entryStationIA5 = _cEPAInfo_carrierIA5;
  public static final EPAInfo _cEPAInfo_terminatingStationIA5 = _cEPAInfo_entryStationIA5;

  /* (non-Javadoc)
   * @see com.obvivia.asn1.AbstractData#abstractEqualTo(com.obvivia.asn1.AbstractData)
   */
  @Override
  public boolean abstractEqualTo(AbstractData obj)
  {
    // The cast requires a LineType argument; any other type makes it throw ClassCastException.
    return equalTo((LineType)obj);
  }

  /* (non-Javadoc)
   * @see com.obvivia.asn1.Sequence#equalTo(com.obvivia.asn1.Sequence)
   */
  @Override
  public boolean equalTo(Sequence val)
  {
    // Routes a Sequence comparison to the LineType overload, with the same cast requirement.
    return equalTo((LineType)val);
  }

  /** Compares field by field; an absent {@code stationCodeTable} counts as its default value. */
  public boolean equalTo(LineType value)
  {
    // Each ordinary optional field matches only if both sides are absent, or both are present and
    // equal.
    if (carrierNum != null)
    {
      if ((value.carrierNum == null) || !carrierNum.equalTo(value.carrierNum)) return false;
    }
    else if (value.carrierNum != null)
    {
      return false;
    }
    if (carrierIA5 != null)
    {
      if ((value.carrierIA5 == null) || !carrierIA5.equalTo(value.carrierIA5)) return false;
    }
    else if (value.carrierIA5 != null)
    {
      return false;
    }
    if (lineId != null)
    {
      if ((value.lineId == null) || !lineId.equalTo(value.lineId)) return false;
    }
    else if (value.lineId != null)
    {
      return false;
    }
    // stationCodeTable alone compares through its default: an absent field equals a present one
    // holding stationCodeTable__default. For example, null against stationUIC is equal, while null
    // against any other value is not.
    if (stationCodeTable != null && value.stationCodeTable != null)
    {
      if (!stationCodeTable.equalTo(value.stationCodeTable)) return false;
    }
    else if (stationCodeTable != null)
    {
      if (!stationCodeTable.equalTo(stationCodeTable__default)) return false;
    }
    else if (value.stationCodeTable != null && stationCodeTable__default.equalTo(value.stationCodeTable) == false)
    {
      return false;
    }
    if (entryStationNum != null)
    {
      if ((value.entryStationNum == null) || !entryStationNum.equalTo(value.entryStationNum)) return false;
    }
    else if (value.entryStationNum != null)
    {
      return false;
    }
    if (entryStationIA5 != null)
    {
      if ((value.entryStationIA5 == null) || !entryStationIA5.equalTo(value.entryStationIA5)) return false;
    }
    else if (value.entryStationIA5 != null)
    {
      return false;
    }
    if (terminatingStationNum != null)
    {
      if ((value.terminatingStationNum == null) || !terminatingStationNum.equalTo(value.terminatingStationNum)) return false;
    }
    else if (value.terminatingStationNum != null)
    {
      return false;
    }
    if (terminatingStationIA5 != null)
    {
      if ((value.terminatingStationIA5 == null) || !terminatingStationIA5.equalTo(value.terminatingStationIA5)) return false;
    }
    else if (value.terminatingStationIA5 != null)
    {
      return false;
    }
    if (city != null)
    {
      if ((value.city == null) || !city.equalTo(value.city)) return false;
    }
    else if (value.city != null)
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
      // Folds the fields in declaration order: add each one's hash, or 0 when it is absent, then
      // multiply by 41, with int overflow wrapping. city is added last without the multiplication.
      int result = 123;

      result = (result + (carrierNum != null ? carrierNum.hashCode() : 0)) * 41;

      result = (result + (carrierIA5 != null ? carrierIA5.hashCode() : 0)) * 41;

      result = (result + (lineId != null ? lineId.hashCode() : 0)) * 41;

      result = (result + (stationCodeTable != null ? stationCodeTable.hashCode() : 0)) * 41;

      result = (result + (entryStationNum != null ? entryStationNum.hashCode() : 0)) * 41;

      result = (result + (entryStationIA5 != null ? entryStationIA5.hashCode() : 0)) * 41;

      result = (result + (terminatingStationNum != null ? terminatingStationNum.hashCode() : 0)) * 41;

      result = (result + (terminatingStationIA5 != null ? terminatingStationIA5.hashCode() : 0)) * 41;

      result = result + (city != null ? city.hashCode() : 0);
      return result;
  }

  /**
   * List of INTEGER elements with no size or value bounds, encoded as a length followed by each
   * element as an unconstrained whole number.
   */
  public static class LineId
  extends SequenceOf<INTEGER>
  {
    public LineId()
    {
    }

    public static LineId decodeValue(PerCoder coder, InputBitStream stream, LineId value) throws IOException, DecoderException, DecodeFailedException
    {
      try
      {
      // Refills value in place: existing elements are cleared, or else a list sized to the first
      // length is created. len counts the elements left in the current fragment.
      int len = coder.decodeLengthDeterminant(stream, -1);
      boolean moreFragments = coder.moreFragments();
      ArrayList<INTEGER> elements = value.elements;
      if (elements != null) elements.clear();
      else value.elements = new ArrayList<INTEGER>(len);
      int fragmentLength = len;
      // When len reaches zero and the coder reports more fragments, the next length is read and
      // the loop continues. For example, a length of 3 with no further fragments reads three
      // numbers and stops, while a length of 0 reads none and leaves an empty list.
      for (int i = 0; len > 0; i++)
      {
        try
        {
          // Each element becomes a new INTEGER; unlike the parent's fields, existing elements are
          // not reused.
          INTEGER result = new INTEGER();
          result.setValue(coder.decodeUnconstrainedWholeNumber(stream));
          value.elements.add(result);
        }
        catch (Exception cause)
        {
          VisitorException vx = DecoderException.wrapException(cause);
          // The error names the element index i, which keeps counting across fragments.
          vx.appendElementContext(null, "INTEGER", i);
          throw vx;
        }
        len--;
        // Once a fragment is used up, read the length of the next one.
        if (len == 0 && moreFragments)
        {
          // The previous fragment length is passed to the next length read.
          fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);
          moreFragments = coder.moreFragments();
          len = fragmentLength;
        }
      }
      return value;
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    public static int encodeValue(PerCoder coder, OutputBitStream stream, LineId value) throws IOException, EncoderException, EncodeFailedException
    {
      try
      {
      int ret = 0;

      // value.elements must not be null, because size() is called on it.
      int len = value.elements.size();
      // If the coder reports more fragments after this length, fragmentLength becomes the coder's
      // fragment size; otherwise all len elements go out in a single run.
      ret += coder.encodeLengthDeterminant(len, stream);
      boolean moreFragments = coder.moreFragments();
      int fragmentLength = len;
      if (moreFragments) fragmentLength = coder.fragmentLength();
      // The inner loop writes fragmentLength elements while i keeps counting across fragments.
      // After a full fragment with more to follow, the remaining length is written and the next
      // fragment size is taken. For example, 3 elements and no fragments gives length 3, then
      // three numbers, then break; an empty list writes only the length.
      for (int i = 0; len > 0; )
      {
        for (; fragmentLength > 0; ++i)
        {
          try
          {
            {
              ret += coder.encodeUnconstrainedWholeNumber(value.elements.get(i).longValue(), stream);
            }
          }
          catch (Exception cause)
          {
            VisitorException vx = EncoderException.wrapException(cause);
            vx.appendElementContext(null, "INTEGER", i);
            throw vx;
          }
          --len;
          --fragmentLength;
        }
        if (moreFragments && (fragmentLength == 0))
        {
          ret += coder.encodeLengthDeterminant(len, stream);
          moreFragments = coder.moreFragments();
          if (moreFragments) fragmentLength = coder.fragmentLength();
          else fragmentLength = len;
        }
        else break;
      }

      return ret;
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    /* (non-Javadoc)
     * @see com.obvivia.asn1.AbstractData#abstractEqualTo(com.obvivia.asn1.AbstractData)
     */
    @Override
    public boolean abstractEqualTo(AbstractData obj)
    {
      // The cast requires a LineId argument; any other type makes it throw ClassCastException.
      return equalTo((LineId)obj);
    }

    /* (non-Javadoc)
     * @see com.obvivia.asn1.SequenceOf#equalTo(com.obvivia.asn1.SequenceOf)
     */
    @Override
    public boolean equalTo(SequenceOf val)
    {
      return equalTo((LineId)val);
    }

    @Override
    public int hashCode() {
        // Starts at 553 and adds the list's own hash; an absent list adds 0.
        int result = 553;
        result = result + (elements != null ? elements.hashCode() : 0);
        return result;
    }

    /**
     * Passes the array to the SequenceOf constructor, which decides how the elements are stored.
     */
    public LineId(INTEGER[] array)
    {
      super(array);
    }

    @Override
    public LineId clone()
    {
      // Replaces the copied list reference with a new list holding item.clone() for each element,
      // rather than the same element objects; elements must be non-null here.
      LineId o = (LineId)super.clone();
      o.elements = new ArrayList<INTEGER>(elements.size());
      for(INTEGER item : elements) {
        o.elements.add(item.clone());
      }
      return o;
    }

    public boolean equalTo(LineId value)
    {
      // Compares sizes first, then each element in order with INTEGER.equalTo; two empty lists are
      // equal.
      int len = getSize();
      if (len != value.getSize()) return false;
      for (int i = 0; i < len; i++)
      {
        if (!get(i).equalTo(value.get(i))) return false;
      }
      return true;
    }

    // Rethrows checked exceptions raised by the coders without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // The cast to T is erased at run time, so this throws any Throwable, checked exceptions
      // included, without declaring it; the return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
    }

  }

  /** Constructor with values for all fields. */
  public LineType(INTEGER carrierNum, IA5String carrierIA5, LineId lineId, CodeTableType stationCodeTable, INTEGER entryStationNum, IA5String entryStationIA5, INTEGER terminatingStationNum, IA5String terminatingStationIA5, INTEGER city)
  {
    // Each argument is stored as given, and a null makes that field absent.
    setCarrierNum(carrierNum);
    setCarrierIA5(carrierIA5);
    setLineId(lineId);
    setStationCodeTable(stationCodeTable);
    setEntryStationNum(entryStationNum);
    setEntryStationIA5(entryStationIA5);
    setTerminatingStationNum(terminatingStationNum);
    setTerminatingStationIA5(terminatingStationIA5);
    setCity(city);
  }

  /** Constructor with values for all fields. */
  public LineType(long carrierNum, IA5String carrierIA5, LineId lineId, CodeTableType stationCodeTable, long entryStationNum, IA5String entryStationIA5, long terminatingStationNum, IA5String terminatingStationIA5, long city)
  {
    // Every number is wrapped in a new INTEGER, so this constructor always makes all four numeric
    // fields present; use the other constructor or a delete method to leave one out.
    this(new INTEGER(carrierNum), carrierIA5, lineId, stationCodeTable, new INTEGER(entryStationNum), entryStationIA5, new INTEGER(terminatingStationNum), terminatingStationIA5, new INTEGER(city));
  }

  /* (non-Javadoc)
   * @see com.obvivia.asn1.Sequence#clone()
   */
  @Override
  public LineType clone()
  {
    // super.clone copies field references; each non-null field is then replaced by its clone(),
    // and absent fields stay null.
    LineType o = (LineType)super.clone();
    if (carrierNum != null)
    {
      o.carrierNum = carrierNum.clone();
    }
    if (carrierIA5 != null)
    {
      o.carrierIA5 = carrierIA5.clone();
    }
    if (lineId != null)
    {
      o.lineId = lineId.clone();
    }
    if (stationCodeTable != null)
    {
      o.stationCodeTable = stationCodeTable.clone();
    }
    if (entryStationNum != null)
    {
      o.entryStationNum = entryStationNum.clone();
    }
    if (entryStationIA5 != null)
    {
      o.entryStationIA5 = entryStationIA5.clone();
    }
    if (terminatingStationNum != null)
    {
      o.terminatingStationNum = terminatingStationNum.clone();
    }
    if (terminatingStationIA5 != null)
    {
      o.terminatingStationIA5 = terminatingStationIA5.clone();
    }
    if (city != null)
    {
      o.city = city.clone();
    }
    return o;
  }

  // Rethrows checked exceptions raised by the coders without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The same throwing helper as LineId.rethrow, used by decodeValue and encodeValue.
    throw (T) thrown;
  }

}
