/*
 * Holds one PER-coded ASN.1 SEQUENCE value with 33 optional components and converts it to and from
 * bit streams. decodeValue reads an extension bit and one presence bit per component, then decodes
 * each present component in declaration order into a caller-supplied instance, sets absent ones to
 * null and skips unknown extension additions. encodeValue writes the same bits and components in
 * the same order, so any change to one of the two methods must be made to the other as well. A
 * null field means absent; classCode, validFromDay and validUntilDay have default constants that
 * the getters, equalTo and printValue use in place of null. The nested SequenceOf classes code
 * their element lists with fragmented length determinants, and printValue renders the value in
 * ASN.1 value notation through a DataPrinter.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;
import java.io.IOException;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;
import com.obvivia.asn1.SequenceOf;

/**
 * Each public field is one optional component, and null marks it absent. The setters, the delete
 * methods, direct field access and decodeValue all change the same fields, so after a decode the
 * object reflects only the last stream read into it.
 */
public class PassData extends Sequence {

	// === Fields ===
	public ActivatedDay activatedDay;
	/**
	 * When null, getClassCode and equalTo use classCode__default in its place, and so does
	 * printValue when implied values are enabled. Decoding maps root indices 0 to 11 to
	 * enumerators and maps every extension index to TravelClassType.unknownEnumerator().
	 */
	public TravelClassType classCode;
	/**
	 * When present, each element must lie in 1 to 250 for both Countries.encodeValue and
	 * Countries.decodeValue to accept it.
	 */
	public Countries countries;
	/**
	 * Each element is an IA5String coded through PerKMCString with
	 * ExcludedCarrierIA5._cEPAInfo_element.
	 */
	public ExcludedCarrierIA5 excludedCarrierIA5;
	/**
	 * Each element must lie in 1 to 32000. Encoding range-checks every element and decoding
	 * rejects any value above 32000.
	 */
	public ExcludedCarrierNum excludedCarrierNum;
	/**
	 * Each element must lie in 1 to 32000, the same range that IncludedServiceBrands uses.
	 */
	public ExcludedServiceBrands excludedServiceBrands;
	/**
	 * The last root component in the bit order. It is written and read by ExtensionData, and
	 * printValue delegates to that object's own printValue.
	 */
	public ExtensionData extension;
	/**
	 * Each element is an IA5String coded with the same permitted-alphabet info as the other IA5
	 * components.
	 */
	public IncludedCarrierIA5 includedCarrierIA5;
	/**
	 * Each element must lie in 1 to 32000 on both the encode and the decode path.
	 */
	public IncludedCarrierNum includedCarrierNum;
	/**
	 * Each element must lie in 1 to 32000.
	 */
	public IncludedServiceBrands includedServiceBrands;
	/**
	 * Text coded with PerUTF8.encode2 and PerUTF8.decode2. It is the second-to-last root
	 * component, just before extension.
	 */
	public UTF8String16 infoText;
	/**
	 * When present, the value must be 1 to 250. getNumberOfDaysOfTravel has no default, so it
	 * requires this field to be non-null.
	 */
	public INTEGER numberOfDaysOfTravel;
	/**
	 * When present, the value must be 1 to 250. encodeValue checks both bounds before writing.
	 */
	public INTEGER numberOfPossibleTrips;
	/**
	 * When present, the value must be 0 to 370. Zero is allowed here, unlike in the 1 to 250
	 * counts.
	 */
	public INTEGER numberOfValidityDays;
	/**
	 * Text coded with PerUTF8 in the same way as infoText.
	 */
	public UTF8String16 passDescription;
	/**
	 * When present, the value must be 1 to 250.
	 */
	public INTEGER passType;
	/**
	 * Coded as an unconstrained whole number, so neither encodeValue nor decodeValue applies a
	 * range check.
	 */
	public INTEGER price;
	/**
	 * Coded through PerKMCString with _cEPAInfo_productIdIA5.
	 */
	public IA5String productIdIA5;
	/**
	 * When present, the value must be 0 to 65535.
	 */
	public INTEGER productIdNum;
	/**
	 * Coded through PerKMCString with _cEPAInfo_productOwnerIA5.
	 */
	public IA5String productOwnerIA5;
	/**
	 * When present, the value must be 1 to 32000.
	 */
	public INTEGER productOwnerNum;
	/**
	 * The first string component in the bit order, coded with _cEPAInfo_referenceIA5.
	 */
	public IA5String referenceIA5;
	/**
	 * The first root component in the bit order. It is coded as an unconstrained whole number with
	 * no range check.
	 */
	public INTEGER referenceNum;
	/**
	 * A list of TariffType values, each coded by TariffType's own encodeValue and decodeValue.
	 */
	public Tariffs tariffs;
	/**
	 * When present, the value must be -1 to 700. When absent, getValidFromDay returns 0 from
	 * validFromDay__default, and equalTo treats an absent field as equal to a present 0.
	 */
	public INTEGER validFromDay;
	/**
	 * When present, the value must be 0 to 1439.
	 */
	public INTEGER validFromTime;
	/**
	 * When present, the value must be -60 to 60.
	 */
	public INTEGER validFromUTCOffset;
	/**
	 * A list of RegionalValidityType values. Each element is coded, and printed, by its own
	 * methods.
	 */
	public ValidRegion validRegion;
	/**
	 * When present, the value must be -1 to 370. The default is 0, handled in the same way as
	 * validFromDay.
	 */
	public INTEGER validUntilDay;
	/**
	 * When present, the value must be 0 to 1439, the same range as validFromTime.
	 */
	public INTEGER validUntilTime;
	/**
	 * When present, the value must be -60 to 60.
	 */
	public INTEGER validUntilUTCOffset;
	/**
	 * Coded by ValidityPeriodDetailType. printValue does not call that type's printValue; it
	 * prints the validityPeriod and excludedTimeRange lists inline.
	 */
	public ValidityPeriodDetailType validityPeriodDetails;
	/**
	 * A list of VatDetailType values, each coded and printed by its own methods.
	 */
	public VatDetail vatDetail;

	// === Default components values ===
	public static final TravelClassType classCode__default = TravelClassType.second;
	/**
	 * A single shared static instance. setValidFromDayToDefault stores a clone of it, and
	 * getValidFromDay reads its longValue, so changing this object would change the default seen
	 * by every PassData.
	 */
	public static final INTEGER validFromDay__default = new INTEGER(0);
	/**
	 * A shared default of 0 for validUntilDay, used by the getter, equalTo, printValue and the
	 * strict-decoding check.
	 */
	public static final INTEGER validUntilDay__default = new INTEGER(0);

	// === Metadata information per component ===
	public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
	/**
	 * The three IA5 components all use IA5StringPAInfo.paInfo through this alias chain. Each
	 * declaration reads the one above it by simple name, so moving a line above the one it reads
	 * would be an illegal forward reference and would not compile.
	 */
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

	/**
	 * Leaves every component null, that is absent. decodeValue can fill an instance created this
	 * way.
	 */
	public PassData() {}


  /**
   * Decodes into _dst and returns that same object, so _dst must not be null. Any component object
   * already held in _dst is reused, and every component missing from the stream is set to null.
   * Decoding therefore fully replaces the earlier content, except that reused INTEGER and list
   * objects are changed in place.
   */
  public static PassData decodeValue(
    PerCoder _coder,
    InputBitStream _bitStream,
    PassData _dst)
    throws IOException, DecoderException, DecodeFailedException
  {
    // Any Throwable raised below, including the VisitorException built for each component, goes
    // through rethrow unchanged, so callers see the original exception type.
    try
    {
      // Set when the encoder appended extension additions after the root components. They are read
      // only after every root component, at the end of this method.
      boolean _extAdditionsPresent = _bitStream.readBit();

      // Presence bits must all be read before any component value, in the exact order encodeValue
      // writes them. Reading one out of order would shift every later component.
      boolean _referenceNumPresent = _bitStream.readBit();
      boolean _referenceIA5Present = _bitStream.readBit();
      boolean _productOwnerNumPresent = _bitStream.readBit();
      boolean _productOwnerIA5Present = _bitStream.readBit();
      boolean _productIdNumPresent = _bitStream.readBit();
      boolean _productIdIA5Present = _bitStream.readBit();
      boolean _passTypePresent = _bitStream.readBit();
      boolean _passDescriptionPresent = _bitStream.readBit();
      boolean _classCodePresent = _bitStream.readBit();
      boolean _validFromDayPresent = _bitStream.readBit();
      boolean _validFromTimePresent = _bitStream.readBit();
      boolean _validFromUTCOffsetPresent = _bitStream.readBit();
      boolean _validUntilDayPresent = _bitStream.readBit();
      boolean _validUntilTimePresent = _bitStream.readBit();
      boolean _validUntilUTCOffsetPresent = _bitStream.readBit();
      boolean _validityPeriodDetailsPresent = _bitStream.readBit();
      boolean _numberOfValidityDaysPresent = _bitStream.readBit();
      boolean _numberOfPossibleTripsPresent = _bitStream.readBit();
      boolean _numberOfDaysOfTravelPresent = _bitStream.readBit();
      boolean _activatedDayPresent = _bitStream.readBit();
      boolean _countriesPresent = _bitStream.readBit();
      boolean _includedCarrierNumPresent = _bitStream.readBit();
      boolean _includedCarrierIA5Present = _bitStream.readBit();
      boolean _excludedCarrierNumPresent = _bitStream.readBit();
      boolean _excludedCarrierIA5Present = _bitStream.readBit();
      boolean _includedServiceBrandsPresent = _bitStream.readBit();
      boolean _excludedServiceBrandsPresent = _bitStream.readBit();
      boolean _validRegionPresent = _bitStream.readBit();
      boolean _tariffsPresent = _bitStream.readBit();
      boolean _pricePresent = _bitStream.readBit();
      boolean _vatDetailPresent = _bitStream.readBit();
      boolean _infoTextPresent = _bitStream.readBit();
      boolean _extensionPresent = _bitStream.readBit();

      // Each component block below has the same shape: decode when its bit is set, otherwise set
      // the field to null. Each block has its own try, so an error is tagged with the component
      // that failed.
      if (_referenceNumPresent)
      {
        try
        {
          // Reuses an INTEGER left in _dst by earlier use instead of allocating. Any caller still
          // holding that INTEGER will see its value change.
          if (_dst.referenceNum == null)
          {
            _dst.referenceNum = new INTEGER();
          }
          // The unconstrained result is stored without a range check, so any value the coder
          // returns is accepted.
          _dst.referenceNum.setValue(
            _coder.decodeUnconstrainedWholeNumber(_bitStream));
        }
        catch (Exception _ex)
        {
          // Wraps the cause and attaches the component name and ASN.1 type, so the error shows
          // which component failed to decode.
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("referenceNum","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        // Clearing the field matters when _dst was decoded into before; without it, a stale value
        // from an earlier stream would stay as if present.
        _dst.referenceNum = null;
      }

      if (_referenceIA5Present)
      {
        try
        {
          // A new IA5String is built on every decode; string components do not reuse the object
          // already in _dst.
          _dst.referenceIA5 = new IA5String(
            PerKMCString.decode(_coder, _bitStream, -1, _cEPAInfo_referenceIA5));
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("referenceIA5","IA5String");
          throw _visEx;
        }
      }
      else
      {
        _dst.referenceIA5 = null;
      }

      if (_productOwnerNumPresent)
      {
        try
        {
          if (_dst.productOwnerNum == null)
          {
            _dst.productOwnerNum = new INTEGER();
          }
          long _value;
          // The bounds must match the ones encodeValue uses. For example, 1 is carried as offset 0
          // and 32000 as 31999, and the decoder adds the lower bound back.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 1L, 32000L);
          // A decoded value above 32000 raises _valueRange, which the catch below tags with
          // productOwnerNum.
          if (_value > 32000L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.productOwnerNum.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("productOwnerNum","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.productOwnerNum = null;
      }

      if (_productOwnerIA5Present)
      {
        try
        {
          // Coded in the same way as referenceIA5, but with the productOwnerIA5 info alias.
          _dst.productOwnerIA5 = new IA5String(
            PerKMCString.decode(
              _coder,
              _bitStream,
              -1,
              _cEPAInfo_productOwnerIA5));
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("productOwnerIA5","IA5String");
          throw _visEx;
        }
      }
      else
      {
        _dst.productOwnerIA5 = null;
      }

      if (_productIdNumPresent)
      {
        try
        {
          if (_dst.productIdNum == null)
          {
            _dst.productIdNum = new INTEGER();
          }
          long _value;
          // With a lower bound of 0, the carried offset equals the value; for example, 65535 is
          // carried as 65535.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 0L, 65535L);
          if (_value > 65535L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.productIdNum.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("productIdNum","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.productIdNum = null;
      }

      if (_productIdIA5Present)
      {
        try
        {
          // Coded with the productIdIA5 info alias, which is the same object as the referenceIA5
          // one.
          _dst.productIdIA5 = new IA5String(
            PerKMCString.decode(_coder, _bitStream, -1, _cEPAInfo_productIdIA5));
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("productIdIA5","IA5String");
          throw _visEx;
        }
      }
      else
      {
        _dst.productIdIA5 = null;
      }

      if (_passTypePresent)
      {
        try
        {
          if (_dst.passType == null)
          {
            _dst.passType = new INTEGER();
          }
          long _value;
          // With bounds 1 to 250, a value of 1 is carried as 0 and 250 as 249.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 1L, 250L);
          if (_value > 250L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.passType.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("passType","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.passType = null;
      }

      if (_passDescriptionPresent)
      {
        try
        {
          // decode2 returns the text that UTF8String16 wraps. encodeValue writes this component
          // with the matching encode2.
          _dst.passDescription = new UTF8String16(PerUTF8.decode2(_coder, _bitStream));
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("passDescription","UTF8String");
          throw _visEx;
        }
      }
      else
      {
        _dst.passDescription = null;
      }

      if (_classCodePresent)
      {
        try
        {
          TravelClassType _value0;
          int _index0;
          // The enumeration is extensible. A leading 0 bit means a root index in 0 to 11 follows;
          // a 1 bit means an extension index follows.
          boolean _extBit0 = _bitStream.readBit();
          if (!_extBit0)
          {
            // The root list has 12 entries, so the index is coded within 0 to 11. Any value
            // outside that range is rejected as not an enumerator.
            _index0 = (int)_coder.decodeConstrainedWholeNumber(_bitStream, 0L, 11L);
            if (_index0 < 0 || _index0 > 11)
            {
              throw new DecoderException(
                          ExceptionDescriptor._not_enumerated,
                          null,
                          "index = " + _index0);
            }
            // Maps the root index to its enumerator, which encodeValue later turns back into the
            // same index through indexOf.
            _value0 = TravelClassType.valueAt(_index0);
          }
          else
          {
            // Extension indices are coded as a normally small number counted from 12. For example,
            // a coded 0 is index 12 and a coded 3 is index 15.
            _index0 = (int)_coder.decodeNormallySmallNumber(_bitStream);
            _index0 = 12 + _index0;
            if (_index0 < 0)
            {
              throw new DecoderException(
                          ExceptionDescriptor._not_enumerated,
                          null,
                          "index = " + _index0);
            }
            // Every extension index maps to the one unknown enumerator, so the index itself is not
            // kept. encodeValue refuses to write this enumerator.
            _value0 = TravelClassType.unknownEnumerator();
          }
          _dst.classCode = _value0;
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("classCode","TravelClassType");
          throw _visEx;
        }
        // In strict mode, a component with a default must be left out when it equals its default;
        // for example, a present classCode equal to classCode__default is rejected. This check
        // sits outside the try, so its exception carries no field context.
        if (_coder.isStrictCodingEnabled())
        {
          if (_dst.classCode.abstractEqualTo(classCode__default))
          {
            throw new DecoderException(
                        ExceptionDescriptor._inval_enc,
                        null,
                        "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
          }
        }
      }
      else
      {
        // An absent classCode is stored as null, not as the default. getClassCode supplies the
        // default on read.
        _dst.classCode = null;
      }

      if (_validFromDayPresent)
      {
        try
        {
          if (_dst.validFromDay == null)
          {
            _dst.validFromDay = new INTEGER();
          }
          long _value;
          // The range starts at -1. For example, -1 is carried as offset 0 and 700 as 701.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, -1L, 700L);
          if (_value > 700L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.validFromDay.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validFromDay","INTEGER");
          throw _visEx;
        }
        // In strict mode, a present validFromDay of 0 is rejected because it equals
        // validFromDay__default.
        if (_coder.isStrictCodingEnabled())
        {
          if (_dst.validFromDay.abstractEqualTo(validFromDay__default))
          {
            throw new DecoderException(
                        ExceptionDescriptor._inval_enc,
                        null,
                        "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
          }
        }
      }
      else
      {
        _dst.validFromDay = null;
      }

      if (_validFromTimePresent)
      {
        try
        {
          if (_dst.validFromTime == null)
          {
            _dst.validFromTime = new INTEGER();
          }
          long _value;
          // A range of 0 to 1439, the same as validUntilTime.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 0L, 1439L);
          if (_value > 1439L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.validFromTime.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validFromTime","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.validFromTime = null;
      }

      if (_validFromUTCOffsetPresent)
      {
        try
        {
          if (_dst.validFromUTCOffset == null)
          {
            _dst.validFromUTCOffset = new INTEGER();
          }
          long _value;
          // For example, an offset of -30 is carried as 30 (that is, -30 minus -60), and 60 is
          // carried as 120.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, -60L, 60L);
          if (_value > 60L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.validFromUTCOffset.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validFromUTCOffset","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.validFromUTCOffset = null;
      }

      if (_validUntilDayPresent)
      {
        try
        {
          if (_dst.validUntilDay == null)
          {
            _dst.validUntilDay = new INTEGER();
          }
          long _value;
          // For example, -1 is carried as 0 and 370 as 371.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, -1L, 370L);
          if (_value > 370L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.validUntilDay.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validUntilDay","INTEGER");
          throw _visEx;
        }
        // In strict mode, a present validUntilDay of 0 is rejected for the same reason as
        // validFromDay.
        if (_coder.isStrictCodingEnabled())
        {
          if (_dst.validUntilDay.abstractEqualTo(validUntilDay__default))
          {
            throw new DecoderException(
                        ExceptionDescriptor._inval_enc,
                        null,
                        "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
          }
        }
      }
      else
      {
        _dst.validUntilDay = null;
      }

      if (_validUntilTimePresent)
      {
        try
        {
          if (_dst.validUntilTime == null)
          {
            _dst.validUntilTime = new INTEGER();
          }
          long _value;
          // The same bounds as validFromTime. Values above 1439 are rejected with _valueRange.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 0L, 1439L);
          if (_value > 1439L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.validUntilTime.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validUntilTime","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.validUntilTime = null;
      }

      if (_validUntilUTCOffsetPresent)
      {
        try
        {
          if (_dst.validUntilUTCOffset == null)
          {
            _dst.validUntilUTCOffset = new INTEGER();
          }
          long _value;
          // The same bounds as validFromUTCOffset.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, -60L, 60L);
          if (_value > 60L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.validUntilUTCOffset.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validUntilUTCOffset","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.validUntilUTCOffset = null;
      }

      if (_validityPeriodDetailsPresent)
      {
        try
        {
          // Reuses the nested structure already in _dst, so it is filled in place rather than
          // replaced.
          if (_dst.validityPeriodDetails == null)
          {
            _dst.validityPeriodDetails = new ValidityPeriodDetailType();
          }
          // The nested decoder fills the object it is given, so its return value is not needed
          // here.
          ValidityPeriodDetailType.decodeValue(
            _coder,
            _bitStream,
            _dst.validityPeriodDetails);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validityPeriodDetails","ValidityPeriodDetailType");
          throw _visEx;
        }
      }
      else
      {
        _dst.validityPeriodDetails = null;
      }

      if (_numberOfValidityDaysPresent)
      {
        try
        {
          if (_dst.numberOfValidityDays == null)
          {
            _dst.numberOfValidityDays = new INTEGER();
          }
          long _value;
          // A lower bound of 0 here, so 0 is a valid count of days.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 0L, 370L);
          if (_value > 370L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.numberOfValidityDays.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("numberOfValidityDays","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.numberOfValidityDays = null;
      }

      if (_numberOfPossibleTripsPresent)
      {
        try
        {
          if (_dst.numberOfPossibleTrips == null)
          {
            _dst.numberOfPossibleTrips = new INTEGER();
          }
          long _value;
          // The same 1 to 250 range as passType and numberOfDaysOfTravel.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 1L, 250L);
          if (_value > 250L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.numberOfPossibleTrips.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("numberOfPossibleTrips","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.numberOfPossibleTrips = null;
      }

      if (_numberOfDaysOfTravelPresent)
      {
        try
        {
          if (_dst.numberOfDaysOfTravel == null)
          {
            _dst.numberOfDaysOfTravel = new INTEGER();
          }
          long _value;
          // Any value above 250 is rejected, and the catch below tags the error with
          // numberOfDaysOfTravel.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 1L, 250L);
          if (_value > 250L)
          {
            throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        _value);
          }
          _dst.numberOfDaysOfTravel.setValue(_value);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("numberOfDaysOfTravel","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.numberOfDaysOfTravel = null;
      }

      if (_activatedDayPresent)
      {
        try
        {
          // A reused list is cleared by ActivatedDay.decodeValue before it is refilled, so old
          // elements do not survive.
          if (_dst.activatedDay == null)
          {
            _dst.activatedDay = new ActivatedDay();
          }
          // Reads a length determinant and then each element in 0 to 370, following fragments if
          // the coder reports them.
          ActivatedDay.decodeValue(
            _coder,
            _bitStream,
            _dst.activatedDay);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          // The error context names the ASN.1 kind SEQUENCE OF rather than the Java class name.
          _visEx.appendFieldContext("activatedDay","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.activatedDay = null;
      }

      if (_countriesPresent)
      {
        try
        {
          if (_dst.countries == null)
          {
            _dst.countries = new Countries();
          }
          // Elements are 1 to 250. Countries.decodeValue clears and refills the reused list.
          Countries.decodeValue(
            _coder,
            _bitStream,
            _dst.countries);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("countries","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.countries = null;
      }

      if (_includedCarrierNumPresent)
      {
        try
        {
          if (_dst.includedCarrierNum == null)
          {
            _dst.includedCarrierNum = new IncludedCarrierNum();
          }
          // Elements are 1 to 32000, read by the nested decoder.
          IncludedCarrierNum.decodeValue(
            _coder,
            _bitStream,
            _dst.includedCarrierNum);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("includedCarrierNum","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.includedCarrierNum = null;
      }

      if (_includedCarrierIA5Present)
      {
        try
        {
          if (_dst.includedCarrierIA5 == null)
          {
            _dst.includedCarrierIA5 = new IncludedCarrierIA5();
          }
          // Each element is decoded as an IA5String with the nested class's own info object.
          IncludedCarrierIA5.decodeValue(
            _coder,
            _bitStream,
            _dst.includedCarrierIA5);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("includedCarrierIA5","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.includedCarrierIA5 = null;
      }

      if (_excludedCarrierNumPresent)
      {
        try
        {
          if (_dst.excludedCarrierNum == null)
          {
            _dst.excludedCarrierNum = new ExcludedCarrierNum();
          }
          // The same element range as includedCarrierNum, 1 to 32000.
          ExcludedCarrierNum.decodeValue(
            _coder,
            _bitStream,
            _dst.excludedCarrierNum);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("excludedCarrierNum","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.excludedCarrierNum = null;
      }

      if (_excludedCarrierIA5Present)
      {
        try
        {
          if (_dst.excludedCarrierIA5 == null)
          {
            _dst.excludedCarrierIA5 = new ExcludedCarrierIA5();
          }
          ExcludedCarrierIA5.decodeValue(
            _coder,
            _bitStream,
            _dst.excludedCarrierIA5);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("excludedCarrierIA5","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.excludedCarrierIA5 = null;
      }

      if (_includedServiceBrandsPresent)
      {
        try
        {
          if (_dst.includedServiceBrands == null)
          {
            _dst.includedServiceBrands = new IncludedServiceBrands();
          }
          // Elements are 1 to 32000, read with the same fragment scheme as the other lists.
          IncludedServiceBrands.decodeValue(
            _coder,
            _bitStream,
            _dst.includedServiceBrands);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("includedServiceBrands","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.includedServiceBrands = null;
      }

      if (_excludedServiceBrandsPresent)
      {
        try
        {
          if (_dst.excludedServiceBrands == null)
          {
            _dst.excludedServiceBrands = new ExcludedServiceBrands();
          }
          ExcludedServiceBrands.decodeValue(
            _coder,
            _bitStream,
            _dst.excludedServiceBrands);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("excludedServiceBrands","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.excludedServiceBrands = null;
      }

      if (_validRegionPresent)
      {
        try
        {
          if (_dst.validRegion == null)
          {
            _dst.validRegion = new ValidRegion();
          }
          // Each element is a RegionalValidityType that decodes itself.
          ValidRegion.decodeValue(
            _coder,
            _bitStream,
            _dst.validRegion);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("validRegion","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.validRegion = null;
      }

      if (_tariffsPresent)
      {
        try
        {
          if (_dst.tariffs == null)
          {
            _dst.tariffs = new Tariffs();
          }
          // Each element is a TariffType that decodes itself; a failure is tagged with both the
          // element index and this component.
          Tariffs.decodeValue(
            _coder,
            _bitStream,
            _dst.tariffs);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("tariffs","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.tariffs = null;
      }

      if (_pricePresent)
      {
        try
        {
          if (_dst.price == null)
          {
            _dst.price = new INTEGER();
          }
          // Unconstrained like referenceNum, so no range check is applied.
          _dst.price.setValue(_coder.decodeUnconstrainedWholeNumber(_bitStream));
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("price","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        _dst.price = null;
      }

      if (_vatDetailPresent)
      {
        try
        {
          if (_dst.vatDetail == null)
          {
            _dst.vatDetail = new VatDetail();
          }
          // Each element is a VatDetailType that decodes itself.
          VatDetail.decodeValue(
            _coder,
            _bitStream,
            _dst.vatDetail);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("vatDetail","SEQUENCE OF");
          throw _visEx;
        }
      }
      else
      {
        _dst.vatDetail = null;
      }

      if (_infoTextPresent)
      {
        try
        {
          // The same UTF-8 coding as passDescription.
          _dst.infoText = new UTF8String16(PerUTF8.decode2(_coder, _bitStream));
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("infoText","UTF8String");
          throw _visEx;
        }
      }
      else
      {
        _dst.infoText = null;
      }

      if (_extensionPresent)
      {
        try
        {
          if (_dst.extension == null)
          {
            _dst.extension = new ExtensionData();
          }
          // The last root component. After it, only extension additions can follow.
          ExtensionData.decodeValue(
            _coder,
            _bitStream,
            _dst.extension);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("extension","ExtensionData");
          throw _visEx;
        }
      }
      else
      {
        _dst.extension = null;
      }

      if (_extAdditionsPresent)
      {
        // The length gives the number of presence bits in the extension preamble that follows, one
        // per possible addition.
        int _extAddPreambleLength = _coder.decodeNormallySmallLength(_bitStream);
        // A fragmented preamble length would mean a very large number of additions. Decoding stops
        // with _too_many_ext_additions instead of reading on.
        if (_coder.moreFragments())
        {
          throw new DecoderException(
                      ExceptionDescriptor._too_many_ext_additions,
                      null,
                      "16384 or more");
        }
        // The index of the addition currently being skipped. It is reported in the error context
        // if skipping fails.
        int _eb = 0;
        // number of extension additions flagged as present in the preamble
        int _extAddItemCount = 0;
        if (_extAddPreambleLength > 0)
        {
          // Counts only the set bits. For example, a preamble length of 3 with bits 1, 0, 1 gives
          // _extAddItemCount 2, so two encoded additions are skipped below.
          for (int _i = 0; _i < _extAddPreambleLength; _i++)
          {
            boolean _bit = _bitStream.readBit();
            if (_bit)
            {
              _extAddItemCount++;
            }
          }
        }
        _coder.createNestedStream(_bitStream).close();

        // Unknown extension additions are skipped
        while (_eb < _extAddItemCount)
        {
          try
          {
            // Each addition is discarded without being stored. Since encodeValue always writes a 0
            // extension bit, re-encoding a decoded value does not carry these additions.
            PerOctets.skip(_coder, _bitStream);
            ++_eb;
          }
          catch (Exception _ex)
          {
            VisitorException _visEx = DecoderException.wrapException(_ex);
            // The context records the index of the addition that failed to skip, with no field
            // name.
            _visEx.appendExtensionContext(null,_eb);
            throw _visEx;
          }
        }
        // In strict mode, a set extension bit followed by a preamble with no set bits is rejected,
        // because the extension bit promised at least one addition.
        if (_coder.isStrictCodingEnabled() && _extAddItemCount == 0)
        {
          throw new DecoderException(
                      ExceptionDescriptor._inval_enc,
                      null,
                      "the extension preamble contains only zero bits");
        }
      }
      // Returns the same instance that was passed in, now filled.
      return _dst;
    }
    catch (Throwable _undeclared)
    {
      // Passes the Throwable on unchanged, while the compiler still sees this path as a throw.
      throw rethrow(_undeclared);
    }
  }
    
    /**
     * Writes data in the exact bit order decodeValue reads and returns a running total: 34 for the
     * bits written first, plus every component encoder's return value. Only non-null components
     * are written. Every constrained integer is checked against both bounds first, so an
     * out-of-range value fails with _valueRange tagged with its component instead of producing a
     * stream that decodeValue would reject.
     */
    public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final PassData data) throws IOException, EncoderException, EncodeFailedException {
        // Any failure below, already wrapped with its field context, is passed through rethrow
        // unchanged.
        try {
            // The extension bit is always 0. This method never writes extension additions, so
            // decodeValue's extension branch is never taken for its output.
            stream.writeBit(false);
            // One presence bit per component, in the order decodeValue reads them. A null field
            // writes 0, and its value is skipped below.
            stream.writeBit(data.referenceNum != null);
            stream.writeBit(data.referenceIA5 != null);
            stream.writeBit(data.productOwnerNum != null);
            stream.writeBit(data.productOwnerIA5 != null);
            stream.writeBit(data.productIdNum != null);
            stream.writeBit(data.productIdIA5 != null);
            stream.writeBit(data.passType != null);
            stream.writeBit(data.passDescription != null);
            stream.writeBit(data.classCode != null);
            stream.writeBit(data.validFromDay != null);
            stream.writeBit(data.validFromTime != null);
            stream.writeBit(data.validFromUTCOffset != null);
            stream.writeBit(data.validUntilDay != null);
            stream.writeBit(data.validUntilTime != null);
            stream.writeBit(data.validUntilUTCOffset != null);
            stream.writeBit(data.validityPeriodDetails != null);
            stream.writeBit(data.numberOfValidityDays != null);
            stream.writeBit(data.numberOfPossibleTrips != null);
            stream.writeBit(data.numberOfDaysOfTravel != null);
            stream.writeBit(data.activatedDay != null);
            stream.writeBit(data.countries != null);
            stream.writeBit(data.includedCarrierNum != null);
            stream.writeBit(data.includedCarrierIA5 != null);
            stream.writeBit(data.excludedCarrierNum != null);
            stream.writeBit(data.excludedCarrierIA5 != null);
            stream.writeBit(data.includedServiceBrands != null);
            stream.writeBit(data.excludedServiceBrands != null);
            stream.writeBit(data.validRegion != null);
            stream.writeBit(data.tariffs != null);
            stream.writeBit(data.price != null);
            stream.writeBit(data.vatDetail != null);
            stream.writeBit(data.infoText != null);
            stream.writeBit(data.extension != null);
            // The extension bit and the 33 presence bits written above
            int octetSize = 34;
            if (data.referenceNum != null) {
                try {
                    // Any long is accepted, since the value is unconstrained; the coder's return
                    // value is added to the total.
                    octetSize += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("referenceNum", "INTEGER");
                    throw ve;
                }
            }
            if (data.referenceIA5 != null) {
                try {
                    // Writes the string using the shared IA5 info. A character outside the
                    // permitted alphabet would surface as an exception tagged referenceIA5.
                    octetSize += PerKMCString.encode(coder, data.referenceIA5.stringValue(), PassData._cEPAInfo_referenceIA5, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("referenceIA5", "IA5String");
                    throw ve;
                }
            }
            if (data.productOwnerNum != null) {
                try {
                    final long value = data.productOwnerNum.longValue();
                    // Checks both bounds before encoding. For example, 0 or 32001 fails here with
                    // _valueRange rather than in the coder.
                    if (value < 1L || value > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    // The same bounds as decodeValue uses, so a value that encodes here decodes
                    // back unchanged.
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productOwnerNum", "INTEGER");
                    throw ve;
                }
            }
            if (data.productOwnerIA5 != null) {
                try {
                    // Uses the productOwnerIA5 info alias, which is the same object as the
                    // referenceIA5 one.
                    octetSize += PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), PassData._cEPAInfo_productOwnerIA5, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productOwnerIA5", "IA5String");
                    throw ve;
                }
            }
            if (data.productIdNum != null) {
                try {
                    final long value = data.productIdNum.longValue();
                    // For example, -1 and 65536 are both rejected, while 0 and 65535 encode.
                    if (value < 0L || value > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 65535L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productIdNum", "INTEGER");
                    throw ve;
                }
            }
            if (data.productIdIA5 != null) {
                try {
                    // The same coding as the other IA5 components.
                    octetSize += PerKMCString.encode(coder, data.productIdIA5.stringValue(), PassData._cEPAInfo_productIdIA5, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productIdIA5", "IA5String");
                    throw ve;
                }
            }
            if (data.passType != null) {
                try {
                    final long value = data.passType.longValue();
                    // Accepts 1 to 250; 0 is rejected here, even though 0 is allowed for
                    // numberOfValidityDays.
                    if (value < 1L || value > 250L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 250L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("passType", "INTEGER");
                    throw ve;
                }
            }
            if (data.passDescription != null) {
                try {
                    // Adds the UTF-8 encoder's return value to the total.
                    octetSize += PerUTF8.encode2(coder, data.passDescription.stringValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("passDescription", "UTF8String");
                    throw ve;
                }
            }
            if (data.classCode != null) {
                try {
                    // The unknown enumerator, which decodeValue produces for extension indices,
                    // cannot be written back, so encoding fails with _relay_error.
                    if (data.classCode.isUnknownEnumerator()) {
                        final EncoderException ee = new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                        throw ee;
                    }
                    // The position of the value in the enumeration list. A negative result means
                    // it is not an enumerator of TravelClassType.
                    final int value = data.classCode.indexOf();
                    if (value < 0) {
                        final EncoderException ee = new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + data.classCode.longValue());
                        throw ee;
                    }
                    // Indices 0 to 11 are root values. For example, index 3 writes bit 0 and then
                    // 3 within 0 to 11, while index 14 writes bit 1 and then normally small number
                    // 2.
                    final boolean nonExt = value < 12;
                    stream.writeBit(!nonExt);
                    // Counts the extension bit written just above, which no coder call reports.
                    ++octetSize;
                    if (nonExt) {
                        octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 11L, stream);
                    }
                    else {
                        octetSize += coder.encodeNormallySmallNumber(value - 12, stream);
                    }
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("classCode", "TravelClassType");
                    throw ve;
                }
            }
            if (data.validFromDay != null) {
                try {
                    final long value = data.validFromDay.longValue();
                    // Accepts -1 to 700. For example, 701 fails, and 0 is written even though it
                    // equals the default.
                    if (value < -1L || value > 700L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -1L, 700L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validFromDay", "INTEGER");
                    throw ve;
                }
            }
            if (data.validFromTime != null) {
                try {
                    final long value = data.validFromTime.longValue();
                    // Accepts minutes 0 to 1439; 1440 fails with _valueRange.
                    if (value < 0L || value > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validFromTime", "INTEGER");
                    throw ve;
                }
            }
            if (data.validFromUTCOffset != null) {
                try {
                    final long value = data.validFromUTCOffset.longValue();
                    // Accepts -60 to 60; for example, 61 and -61 both fail.
                    if (value < -60L || value > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw ve;
                }
            }
            if (data.validUntilDay != null) {
                try {
                    final long value = data.validUntilDay.longValue();
                    // Accepts -1 to 370, a narrower upper bound than validFromDay's 700.
                    if (value < -1L || value > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -1L, 370L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validUntilDay", "INTEGER");
                    throw ve;
                }
            }
            if (data.validUntilTime != null) {
                try {
                    final long value = data.validUntilTime.longValue();
                    // The same bounds as validFromTime.
                    if (value < 0L || value > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validUntilTime", "INTEGER");
                    throw ve;
                }
            }
            if (data.validUntilUTCOffset != null) {
                try {
                    final long value = data.validUntilUTCOffset.longValue();
                    // The same bounds as validFromUTCOffset.
                    if (value < -60L || value > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw ve;
                }
            }
            if (data.validityPeriodDetails != null) {
                try {
                    // The nested structure writes its own presence bits and fields, and returns
                    // its size.
                    octetSize += ValidityPeriodDetailType.encodeValue(coder, stream, data.validityPeriodDetails);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validityPeriodDetails", "ValidityPeriodDetailType");
                    throw ve;
                }
            }
            if (data.numberOfValidityDays != null) {
                try {
                    final long value = data.numberOfValidityDays.longValue();
                    // Accepts 0 to 370.
                    if (value < 0L || value > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 370L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("numberOfValidityDays", "INTEGER");
                    throw ve;
                }
            }
            if (data.numberOfPossibleTrips != null) {
                try {
                    final long value = data.numberOfPossibleTrips.longValue();
                    // Accepts 1 to 250.
                    if (value < 1L || value > 250L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 250L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("numberOfPossibleTrips", "INTEGER");
                    throw ve;
                }
            }
            if (data.numberOfDaysOfTravel != null) {
                try {
                    final long value = data.numberOfDaysOfTravel.longValue();
                    // Accepts 1 to 250, the same as numberOfPossibleTrips.
                    if (value < 1L || value > 250L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 250L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("numberOfDaysOfTravel", "INTEGER");
                    throw ve;
                }
            }
            if (data.activatedDay != null) {
                try {
                    // Each list encoder writes its own length determinant and elements and returns
                    // its size, which is added here.
                    octetSize += ActivatedDay.encodeValue(coder, stream, data.activatedDay);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("activatedDay", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.countries != null) {
                try {
                    // Any element outside 1 to 250 fails inside Countries.encodeValue and is
                    // tagged there with its element index.
                    octetSize += Countries.encodeValue(coder, stream, data.countries);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("countries", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.includedCarrierNum != null) {
                try {
                    // Elements are checked against 1 to 32000 inside the list encoder.
                    octetSize += IncludedCarrierNum.encodeValue(coder, stream, data.includedCarrierNum);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("includedCarrierNum", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.includedCarrierIA5 != null) {
                try {
                    // Each element string is written with the nested class's IA5 info.
                    octetSize += IncludedCarrierIA5.encodeValue(coder, stream, data.includedCarrierIA5);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("includedCarrierIA5", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.excludedCarrierNum != null) {
                try {
                    octetSize += ExcludedCarrierNum.encodeValue(coder, stream, data.excludedCarrierNum);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("excludedCarrierNum", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.excludedCarrierIA5 != null) {
                try {
                    octetSize += ExcludedCarrierIA5.encodeValue(coder, stream, data.excludedCarrierIA5);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("excludedCarrierIA5", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.includedServiceBrands != null) {
                try {
                    octetSize += IncludedServiceBrands.encodeValue(coder, stream, data.includedServiceBrands);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.excludedServiceBrands != null) {
                try {
                    octetSize += ExcludedServiceBrands.encodeValue(coder, stream, data.excludedServiceBrands);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.validRegion != null) {
                try {
                    // Each element encodes itself through RegionalValidityType.encodeValue.
                    octetSize += ValidRegion.encodeValue(coder, stream, data.validRegion);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.tariffs != null) {
                try {
                    // Each element encodes itself through TariffType.encodeValue.
                    octetSize += Tariffs.encodeValue(coder, stream, data.tariffs);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.price != null) {
                try {
                    // Any long is accepted, just as for referenceNum.
                    octetSize += coder.encodeUnconstrainedWholeNumber(data.price.longValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("price", "INTEGER");
                    throw ve;
                }
            }
            if (data.vatDetail != null) {
                try {
                    octetSize += VatDetail.encodeValue(coder, stream, data.vatDetail);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.infoText != null) {
                try {
                    // Written just before extension, matching the read order in decodeValue.
                    octetSize += PerUTF8.encode2(coder, data.infoText.stringValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("infoText", "UTF8String");
                    throw ve;
                }
            }
            if (data.extension != null) {
                try {
                    // The last component written; nothing follows, because the extension bit was
                    // 0.
                    octetSize += ExtensionData.encodeValue(coder, stream, data.extension);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("extension", "ExtensionData");
                    throw ve;
                }
            }
            // The sum of 34 and each component encoder's return value. The nested list classes
            // name their own totals as bit counts.
            return octetSize;
        }
        catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
    
    /**
     * The argument must be a non-null PassData. A different AbstractData type fails the cast, and
     * null fails when equalTo reads its fields.
     */
    @Override
    public boolean abstractEqualTo(final AbstractData data) {
        return this.equalTo((PassData)data);
    }
    
    /**
     * Setting a component to null marks it absent: encodeValue then writes a 0 presence bit and
     * skips the component, and the has method returns false.
     */
    public void deleteActivatedDay() {
        this.activatedDay = null;
    }
    
    /**
     * After this, getClassCode returns a clone of classCode__default, and the value is no longer
     * written on encoding.
     */
    public void deleteClassCode() {
        this.classCode = null;
    }
    
    public void deleteCountries() {
        this.countries = null;
    }
    
    public void deleteExcludedCarrierIA5() {
        this.excludedCarrierIA5 = null;
    }
    
    public void deleteExcludedCarrierNum() {
        this.excludedCarrierNum = null;
    }
    
    public void deleteExcludedServiceBrands() {
        this.excludedServiceBrands = null;
    }
    
    /**
     * Removes the last root component. The encoded presence bit for extension then becomes 0.
     */
    public void deleteExtension() {
        this.extension = null;
    }
    
    public void deleteIncludedCarrierIA5() {
        this.includedCarrierIA5 = null;
    }
    
    public void deleteIncludedCarrierNum() {
        this.includedCarrierNum = null;
    }
    
    public void deleteIncludedServiceBrands() {
        this.includedServiceBrands = null;
    }
    
    public void deleteInfoText() {
        this.infoText = null;
    }
    
    public void deleteNumberOfDaysOfTravel() {
        this.numberOfDaysOfTravel = null;
    }
    
    public void deleteNumberOfPossibleTrips() {
        this.numberOfPossibleTrips = null;
    }
    
    public void deleteNumberOfValidityDays() {
        this.numberOfValidityDays = null;
    }
    
    public void deletePassDescription() {
        this.passDescription = null;
    }
    
    public void deletePassType() {
        this.passType = null;
    }
    
    /**
     * After this, getPrice throws, because price has no default to fall back on.
     */
    public void deletePrice() {
        this.price = null;
    }
    
    public void deleteProductIdIA5() {
        this.productIdIA5 = null;
    }
    
    public void deleteProductIdNum() {
        this.productIdNum = null;
    }
    
    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }
    
    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }
    
    public void deleteReferenceIA5() {
        this.referenceIA5 = null;
    }
    
    public void deleteReferenceNum() {
        this.referenceNum = null;
    }
    
    public void deleteTariffs() {
        this.tariffs = null;
    }

	/**
	 * Deletes the optional field validFromDay.
	 */
	public void deleteValidFromDay()
	{
		// After this, getValidFromDay returns 0 from validFromDay__default instead of throwing.
		this.validFromDay = null;
	}

	/**
	 * Deletes the optional field validFromTime.
	 */
	public void deleteValidFromTime()
	{
		this.validFromTime = null;
	}

	/**
	 * Deletes the optional field validFromUTCOffset.
	 */
	public void deleteValidFromUTCOffset()
	{
		this.validFromUTCOffset = null;
	}

	/**
	 * Deletes the optional field validRegion.
	 */
	public void deleteValidRegion()
	{
		this.validRegion = null;
	}

	/**
	 * Deletes the optional field validUntilDay.
	 */
	public void deleteValidUntilDay()
	{
		// After this, getValidUntilDay returns 0 from validUntilDay__default.
		this.validUntilDay = null;
	}

	/**
	 * Deletes the optional field validUntilTime.
	 */
	public void deleteValidUntilTime()
	{
		this.validUntilTime = null;
	}

	/**
	 * Deletes the optional field validUntilUTCOffset.
	 */
	public void deleteValidUntilUTCOffset()
	{
		this.validUntilUTCOffset = null;
	}

	/**
	 * Deletes the optional field validityPeriodDetails.
	 */
	public void deleteValidityPeriodDetails()
	{
		this.validityPeriodDetails = null;
	}

	/**
	 * Deletes the optional field vatDetail.
	 */
	public void deleteVatDetail()
	{
		this.vatDetail = null;
	}

	/**
	 * Tests for equality with another PassData object. Returns <B>true</B> if the other object is identically equal to
	 * this object.
	 * 
	 * @param other The other object to test for equality.
	 * @return Returns <B>true</B> if the objects are equal.
	 */
	@Override
	public boolean equalTo(
		Sequence other)
	{
		// Routes the Sequence-typed comparison to equalTo(PassData), so a non-PassData argument
		// fails the cast.
		return equalTo((PassData)other);
	}

	/**
	 * Gets the ActivatedDay field value of this object.
	 * 
	 * @return The object value.
	 */
	public ActivatedDay getActivatedDay()
	{
		return this.activatedDay;
	}

	/**
	 * Gets the ClassCode field value of this object.\n\nIf the object value is not present, the default value is returned.
	 * 
	 * @return The object value.
	 */
	public TravelClassType getClassCode()
	{
		// When present, returns the stored object itself, so changing it changes this PassData.
		// When absent, returns a fresh clone, so the caller cannot alter classCode__default.
		if (hasClassCode() == true)
		{
			return this.classCode;
		}

		// A new copy on every call, so two calls on an absent field return distinct objects.
		return (TravelClassType)classCode__default.clone();
	}

	/**
	 * Gets the Countries field value of this object.
	 * 
	 * @return The object value.
	 */
	public Countries getCountries()
	{
		// Returns the stored list object, or null when absent; no copy is made.
		return this.countries;
	}

	/**
	 * Gets the ExcludedCarrierIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExcludedCarrierIA5 getExcludedCarrierIA5()
	{
		return this.excludedCarrierIA5;
	}

	/**
	 * Gets the ExcludedCarrierNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExcludedCarrierNum getExcludedCarrierNum()
	{
		return this.excludedCarrierNum;
	}

	/**
	 * Gets the ExcludedServiceBrands field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExcludedServiceBrands getExcludedServiceBrands()
	{
		return this.excludedServiceBrands;
	}

	/**
	 * Gets the Extension field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExtensionData getExtension()
	{
		return this.extension;
	}

	/**
	 * Gets the IncludedCarrierIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public IncludedCarrierIA5 getIncludedCarrierIA5()
	{
		return this.includedCarrierIA5;
	}

	/**
	 * Gets the IncludedCarrierNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public IncludedCarrierNum getIncludedCarrierNum()
	{
		return this.includedCarrierNum;
	}

	/**
	 * Gets the IncludedServiceBrands field value of this object.
	 * 
	 * @return The object value.
	 */
	public IncludedServiceBrands getIncludedServiceBrands()
	{
		return this.includedServiceBrands;
	}

	/**
	 * Gets the InfoText field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.UTF8String16 getInfoText()
	{
		// Returns null when absent; there is no default for this component.
		return this.infoText;
	}

	/**
	 * Gets the NumberOfDaysOfTravel field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getNumberOfDaysOfTravel()
	{
		// Requires hasNumberOfDaysOfTravel() to be true: with no default, a null field makes the
		// longValue call throw NullPointerException.
		return this.numberOfDaysOfTravel.longValue();
	}

	/**
	 * Gets the NumberOfPossibleTrips field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getNumberOfPossibleTrips()
	{
		// Requires the field to be present; check hasNumberOfPossibleTrips() first.
		return this.numberOfPossibleTrips.longValue();
	}

	/**
	 * Gets the NumberOfValidityDays field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getNumberOfValidityDays()
	{
		// Requires the field to be present; check hasNumberOfValidityDays() first.
		return this.numberOfValidityDays.longValue();
	}

	/**
	 * Gets the PassDescription field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.UTF8String16 getPassDescription()
	{
		return this.passDescription;
	}

	/**
	 * Gets the PassType field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getPassType()
	{
		// Requires hasPassType() to be true, since absent fields have no fallback value here.
		return this.passType.longValue();
	}

	/**
	 * Gets the Price field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getPrice()
	{
		// Requires hasPrice() to be true.
		return this.price.longValue();
	}

	/**
	 * Gets the ProductIdIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.IA5String getProductIdIA5()
	{
		return this.productIdIA5;
	}

	/**
	 * Gets the ProductIdNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getProductIdNum()
	{
		// Requires hasProductIdNum() to be true.
		return this.productIdNum.longValue();
	}

	/**
	 * Gets the ProductOwnerIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.IA5String getProductOwnerIA5()
	{
		return this.productOwnerIA5;
	}

	/**
	 * Gets the ProductOwnerNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getProductOwnerNum()
	{
		// Requires hasProductOwnerNum() to be true.
		return this.productOwnerNum.longValue();
	}

	/**
	 * Gets the ReferenceIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.IA5String getReferenceIA5()
	{
		return this.referenceIA5;
	}

	/**
	 * Gets the ReferenceNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getReferenceNum()
	{
		// Requires hasReferenceNum() to be true.
		return this.referenceNum.longValue();
	}

	/**
	 * Gets the Tariffs field value of this object.
	 * 
	 * @return The object value.
	 */
	public Tariffs getTariffs()
	{
		return this.tariffs;
	}

	/**
	 * Gets the ValidFromDay field value of this object.\n\nIf the object value is not present, the default value is returned.
	 * 
	 * @return The object value.
	 */
	public long getValidFromDay()
	{
		if (hasValidFromDay() == true)
		{
			// A present value is returned even when it equals 0, the default.
			return this.validFromDay.longValue();
		}

		// An absent field also yields 0, so hasValidFromDay() is the only way to tell absent from
		// an explicit 0.
		return validFromDay__default.longValue();
	}

	/**
	 * Gets the ValidFromTime field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidFromTime()
	{
		// Requires hasValidFromTime() to be true, since validFromTime has no default.
		return this.validFromTime.longValue();
	}

	/**
	 * Gets the ValidFromUTCOffset field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidFromUTCOffset()
	{
		// Requires hasValidFromUTCOffset() to be true.
		return this.validFromUTCOffset.longValue();
	}

	/**
	 * Gets the ValidRegion field value of this object.
	 * 
	 * @return The object value.
	 */
	public ValidRegion getValidRegion()
	{
		return this.validRegion;
	}

	/**
	 * Gets the ValidUntilDay field value of this object.\n\nIf the object value is not present, the default value is returned.
	 * 
	 * @return The object value.
	 */
	public long getValidUntilDay()
	{
		if (hasValidUntilDay() == true)
		{
			return this.validUntilDay.longValue();
		}

		// Absent yields 0, the same as a stored 0. Use hasValidUntilDay() to tell them apart.
		return validUntilDay__default.longValue();
	}

	/**
	 * Gets the ValidUntilTime field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidUntilTime()
	{
		// Requires hasValidUntilTime() to be true.
		return this.validUntilTime.longValue();
	}

	/**
	 * Gets the ValidUntilUTCOffset field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidUntilUTCOffset()
	{
		// Requires hasValidUntilUTCOffset() to be true.
		return this.validUntilUTCOffset.longValue();
	}

	/**
	 * Gets the ValidityPeriodDetails field value of this object.
	 * 
	 * @return The object value.
	 */
	public ValidityPeriodDetailType getValidityPeriodDetails()
	{
		return this.validityPeriodDetails;
	}

	/**
	 * Gets the VatDetail field value of this object.
	 * 
	 * @return The object value.
	 */
	public VatDetail getVatDetail()
	{
		return this.vatDetail;
	}

	/**
	 * Tests if the field ActivatedDay is present.
	 * 
	 * @return <B>True</B> if the field ActivatedDay is present.
	 */
	public boolean hasActivatedDay()
	{
		return (this.activatedDay != null);
	}

	/**
	 * Tests if the field ClassCode is present.
	 * 
	 * @return <B>True</B> if the field ClassCode is present.
	 */
	public boolean hasClassCode()
	{
		// Reports only whether the field is stored, not whether a value is available; getClassCode
		// works either way.
		return (this.classCode != null);
	}

	/**
	 * Tests if the field Countries is present.
	 * 
	 * @return <B>True</B> if the field Countries is present.
	 */
	public boolean hasCountries()
	{
		return (this.countries != null);
	}

	/**
	 * Tells whether ClassCode has a default value.
	 * 
	 * @return Always <B>true</B>.
	 */
	public boolean hasDefaultClassCode()
	{
		// A constant answer. classCode, validFromDay and validUntilDay are the only components
		// with default constants in this class.
		return true;
	}

	/**
	 * Tells whether ValidFromDay has a default value.
	 * 
	 * @return Always <B>true</B>.
	 */
	public boolean hasDefaultValidFromDay()
	{
		return true;
	}

	/**
	 * Tells whether ValidUntilDay has a default value.
	 * 
	 * @return Always <B>true</B>.
	 */
	public boolean hasDefaultValidUntilDay()
	{
		return true;
	}

	/**
	 * Tests if the field ExcludedCarrierIA5 is present.
	 * 
	 * @return <B>True</B> if the field ExcludedCarrierIA5 is present.
	 */
	public boolean hasExcludedCarrierIA5()
	{
		return (this.excludedCarrierIA5 != null);
	}

	/**
	 * Tests if the field ExcludedCarrierNum is present.
	 * 
	 * @return <B>True</B> if the field ExcludedCarrierNum is present.
	 */
	public boolean hasExcludedCarrierNum()
	{
		return (this.excludedCarrierNum != null);
	}

	/**
	 * Tests if the field ExcludedServiceBrands is present.
	 * 
	 * @return <B>True</B> if the field ExcludedServiceBrands is present.
	 */
	public boolean hasExcludedServiceBrands()
	{
		return (this.excludedServiceBrands != null);
	}

	/**
	 * Tests if the field Extension is present.
	 * 
	 * @return <B>True</B> if the field Extension is present.
	 */
	public boolean hasExtension()
	{
		return (this.extension != null);
	}

	/**
	 * Tests if the field IncludedCarrierIA5 is present.
	 * 
	 * @return <B>True</B> if the field IncludedCarrierIA5 is present.
	 */
	public boolean hasIncludedCarrierIA5()
	{
		return (this.includedCarrierIA5 != null);
	}

	/**
	 * Tests if the field IncludedCarrierNum is present.
	 * 
	 * @return <B>True</B> if the field IncludedCarrierNum is present.
	 */
	public boolean hasIncludedCarrierNum()
	{
		return (this.includedCarrierNum != null);
	}

	/**
	 * Tests if the field IncludedServiceBrands is present.
	 * 
	 * @return <B>True</B> if the field IncludedServiceBrands is present.
	 */
	public boolean hasIncludedServiceBrands()
	{
		return (this.includedServiceBrands != null);
	}

	/**
	 * Tests if the field InfoText is present.
	 * 
	 * @return <B>True</B> if the field InfoText is present.
	 */
	public boolean hasInfoText()
	{
		return (this.infoText != null);
	}

	/**
	 * Tests if the field NumberOfDaysOfTravel is present.
	 * 
	 * @return <B>True</B> if the field NumberOfDaysOfTravel is present.
	 */
	public boolean hasNumberOfDaysOfTravel()
	{
		return (this.numberOfDaysOfTravel != null);
	}

	/**
	 * Tests if the field NumberOfPossibleTrips is present.
	 * 
	 * @return <B>True</B> if the field NumberOfPossibleTrips is present.
	 */
	public boolean hasNumberOfPossibleTrips()
	{
		return (this.numberOfPossibleTrips != null);
	}

	/**
	 * Tests if the field NumberOfValidityDays is present.
	 * 
	 * @return <B>True</B> if the field NumberOfValidityDays is present.
	 */
	public boolean hasNumberOfValidityDays()
	{
		return (this.numberOfValidityDays != null);
	}

	/**
	 * Tests if the field PassDescription is present.
	 * 
	 * @return <B>True</B> if the field PassDescription is present.
	 */
	public boolean hasPassDescription()
	{
		return (this.passDescription != null);
	}

	/**
	 * Tests if the field PassType is present.
	 * 
	 * @return <B>True</B> if the field PassType is present.
	 */
	public boolean hasPassType()
	{
		return (this.passType != null);
	}

	/**
	 * Tests if the field Price is present.
	 * 
	 * @return <B>True</B> if the field Price is present.
	 */
	public boolean hasPrice()
	{
		return (this.price != null);
	}

	/**
	 * Tests if the field ProductIdIA5 is present.
	 * 
	 * @return <B>True</B> if the field ProductIdIA5 is present.
	 */
	public boolean hasProductIdIA5()
	{
		return (this.productIdIA5 != null);
	}

	/**
	 * Tests if the field ProductIdNum is present.
	 * 
	 * @return <B>True</B> if the field ProductIdNum is present.
	 */
	public boolean hasProductIdNum()
	{
		return (this.productIdNum != null);
	}

	/**
	 * Tests if the field ProductOwnerIA5 is present.
	 * 
	 * @return <B>True</B> if the field ProductOwnerIA5 is present.
	 */
	public boolean hasProductOwnerIA5()
	{
		return (this.productOwnerIA5 != null);
	}

	/**
	 * Tests if the field ProductOwnerNum is present.
	 * 
	 * @return <B>True</B> if the field ProductOwnerNum is present.
	 */
	public boolean hasProductOwnerNum()
	{
		return (this.productOwnerNum != null);
	}

	/**
	 * Tests if the field ReferenceIA5 is present.
	 * 
	 * @return <B>True</B> if the field ReferenceIA5 is present.
	 */
	public boolean hasReferenceIA5()
	{
		return (this.referenceIA5 != null);
	}

	/**
	 * Tests if the field ReferenceNum is present.
	 * 
	 * @return <B>True</B> if the field ReferenceNum is present.
	 */
	public boolean hasReferenceNum()
	{
		return (this.referenceNum != null);
	}

	/**
	 * Tests if the field Tariffs is present.
	 * 
	 * @return <B>True</B> if the field Tariffs is present.
	 */
	public boolean hasTariffs()
	{
		return (this.tariffs != null);
	}

	/**
	 * Tests if the field ValidFromDay is present.
	 * 
	 * @return <B>True</B> if the field ValidFromDay is present.
	 */
	public boolean hasValidFromDay()
	{
		// False after deleteValidFromDay, even though getValidFromDay still returns 0.
		return (this.validFromDay != null);
	}

	/**
	 * Tests if the field ValidFromTime is present.
	 * 
	 * @return <B>True</B> if the field ValidFromTime is present.
	 */
	public boolean hasValidFromTime()
	{
		return (this.validFromTime != null);
	}

	/**
	 * Tests if the field ValidFromUTCOffset is present.
	 * 
	 * @return <B>True</B> if the field ValidFromUTCOffset is present.
	 */
	public boolean hasValidFromUTCOffset()
	{
		return (this.validFromUTCOffset != null);
	}

	/**
	 * Tests if the field ValidRegion is present.
	 * 
	 * @return <B>True</B> if the field ValidRegion is present.
	 */
	public boolean hasValidRegion()
	{
		return (this.validRegion != null);
	}

	/**
	 * Tests if the field ValidUntilDay is present.
	 * 
	 * @return <B>True</B> if the field ValidUntilDay is present.
	 */
	public boolean hasValidUntilDay()
	{
		return (this.validUntilDay != null);
	}

	/**
	 * Tests if the field ValidUntilTime is present.
	 * 
	 * @return <B>True</B> if the field ValidUntilTime is present.
	 */
	public boolean hasValidUntilTime()
	{
		return (this.validUntilTime != null);
	}

	/**
	 * Tests if the field ValidUntilUTCOffset is present.
	 * 
	 * @return <B>True</B> if the field ValidUntilUTCOffset is present.
	 */
	public boolean hasValidUntilUTCOffset()
	{
		return (this.validUntilUTCOffset != null);
	}

	/**
	 * Tests if the field ValidityPeriodDetails is present.
	 * 
	 * @return <B>True</B> if the field ValidityPeriodDetails is present.
	 */
	public boolean hasValidityPeriodDetails()
	{
		return (this.validityPeriodDetails != null);
	}

	/**
	 * Tests if the field VatDetail is present.
	 * 
	 * @return <B>True</B> if the field VatDetail is present.
	 */
	public boolean hasVatDetail()
	{
		return (this.vatDetail != null);
	}

	/**
	 * Computes a hash code for the PassData object.
	 * 
	 * @return The computed hash code.
	 */
	@Override
	public int hashCode()
	{
		// Folds the components in declaration order, starting from 123: add the component's hash
		// (0 when null), then multiply by 41. For example, with only referenceNum set to hash h,
		// the result is (123 + h) multiplied by 41 thirty-two times, with int overflow wrapping.
		int hc = 123;
		hc = (hc + ((this.referenceNum != null) ? this.referenceNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.referenceIA5 != null) ? this.referenceIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.productOwnerNum != null) ? this.productOwnerNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.productOwnerIA5 != null) ? this.productOwnerIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.productIdNum != null) ? this.productIdNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.productIdIA5 != null) ? this.productIdIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.passType != null) ? this.passType.hashCode() : 0)) * 41;
		hc = (hc + ((this.passDescription != null) ? this.passDescription.hashCode() : 0)) * 41;
		hc = (hc + ((this.classCode != null) ? this.classCode.hashCode() : 0)) * 41;
		hc = (hc + ((this.validFromDay != null) ? this.validFromDay.hashCode() : 0)) * 41;
		hc = (hc + ((this.validFromTime != null) ? this.validFromTime.hashCode() : 0)) * 41;
		hc = (hc + ((this.validFromUTCOffset != null) ? this.validFromUTCOffset.hashCode() : 0)) * 41;
		hc = (hc + ((this.validUntilDay != null) ? this.validUntilDay.hashCode() : 0)) * 41;
		hc = (hc + ((this.validUntilTime != null) ? this.validUntilTime.hashCode() : 0)) * 41;
		hc = (hc + ((this.validUntilUTCOffset != null) ? this.validUntilUTCOffset.hashCode() : 0)) * 41;
		hc = (hc + ((this.validityPeriodDetails != null) ? this.validityPeriodDetails.hashCode() : 0)) * 41;
		hc = (hc + ((this.numberOfValidityDays != null) ? this.numberOfValidityDays.hashCode() : 0)) * 41;
		hc = (hc + ((this.numberOfPossibleTrips != null) ? this.numberOfPossibleTrips.hashCode() : 0)) * 41;
		hc = (hc + ((this.numberOfDaysOfTravel != null) ? this.numberOfDaysOfTravel.hashCode() : 0)) * 41;
		hc = (hc + ((this.activatedDay != null) ? this.activatedDay.hashCode() : 0)) * 41;
		hc = (hc + ((this.countries != null) ? this.countries.hashCode() : 0)) * 41;
		hc = (hc + ((this.includedCarrierNum != null) ? this.includedCarrierNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.includedCarrierIA5 != null) ? this.includedCarrierIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.excludedCarrierNum != null) ? this.excludedCarrierNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.excludedCarrierIA5 != null) ? this.excludedCarrierIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.includedServiceBrands != null) ? this.includedServiceBrands.hashCode() : 0)) * 41;
		hc = (hc + ((this.excludedServiceBrands != null) ? this.excludedServiceBrands.hashCode() : 0)) * 41;
		hc = (hc + ((this.validRegion != null) ? this.validRegion.hashCode() : 0)) * 41;
		hc = (hc + ((this.tariffs != null) ? this.tariffs.hashCode() : 0)) * 41;
		hc = (hc + ((this.price != null) ? this.price.hashCode() : 0)) * 41;
		hc = (hc + ((this.vatDetail != null) ? this.vatDetail.hashCode() : 0)) * 41;
		hc = (hc + ((this.infoText != null) ? this.infoText.hashCode() : 0)) * 41;
		// The last component is added without the final multiply by 41.
		return hc + ((this.extension != null) ? this.extension.hashCode() : 0);
	}

    /** Prints the value of this DataNode and any of its children in a generic ASN.1 notation format. */
    @Override
    public void printValue(DataPrinter ctrlObject, PrintWriter ctrlLogStream) throws Exception {

        // Records whether any component has been printed yet. It is used to put a comma before
        // every component except the first one printed, and to decide whether the closing brace
        // gets its own line.
        boolean readyToPrintComma = false;

        ctrlLogStream.print('{');
        // Components print one indentation level deeper than the opening brace; the matching
        // undent comes just before the closing brace.
        ctrlObject.indent();

        // Each component has its own try, so a failure while printing one is reported through
        // reportError and the rest still print.
        try {
            if (this.referenceNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("referenceNum ");

                // Integers print as plain decimal longs, with no DataPrinter formatting.
                ctrlLogStream.print(this.referenceNum.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.referenceIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("referenceIA5 ");

                // Strings go through the DataPrinter, which decides how string values are
                // rendered.
                ctrlObject.print(this.referenceIA5, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productOwnerNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productOwnerNum ");

                ctrlLogStream.print(this.productOwnerNum.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productOwnerIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productOwnerIA5 ");

                ctrlObject.print(this.productOwnerIA5, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productIdNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productIdNum ");

                ctrlLogStream.print(this.productIdNum.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productIdIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productIdIA5 ");

                ctrlObject.print(this.productIdIA5, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.passType != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("passType ");

                ctrlLogStream.print(this.passType.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.passDescription != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("passDescription ");

                ctrlObject.print(this.passDescription, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        // Fields with a default value are also printed when implied values are requested
        try {
            // When implied printing is on and classCode is null, the default is printed as if it
            // were present.
            if ((this.classCode != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("classCode ");

            // The field can only be null here when implied printing is on, so the default branch
            // covers exactly that case.
            if (this.classCode == null) {
                    // The constant name list lets the printer write the enumerator's name rather
                    // than its number.
                    ctrlObject.print(PassData.classCode__default, ctrlLogStream, TravelClassType.cConstantNameList);
                } else {
                    ctrlObject.print(this.classCode, ctrlLogStream, TravelClassType.cConstantNameList);
                }
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if ((this.validFromDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validFromDay ");

            if (this.validFromDay == null) {
                    // Prints 0 from the default when the field is absent and implied values are
                    // requested.
                    ctrlLogStream.print((long)PassData.validFromDay__default.longValue());
                } else {
                    ctrlLogStream.print((long)this.validFromDay.longValue());
                }
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validFromTime != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validFromTime ");

                ctrlLogStream.print(this.validFromTime.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validFromUTCOffset != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validFromUTCOffset ");

                ctrlLogStream.print(this.validFromUTCOffset.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if ((this.validUntilDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validUntilDay ");

            if (this.validUntilDay == null) {
                    // The same implied-value handling as validFromDay, using
                    // validUntilDay__default.
                    ctrlLogStream.print((long)PassData.validUntilDay__default.longValue());
                } else {
                    ctrlLogStream.print((long)this.validUntilDay.longValue());
                }
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validUntilTime != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validUntilTime ");

                ctrlLogStream.print(this.validUntilTime.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validUntilUTCOffset != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validUntilUTCOffset ");

                ctrlLogStream.print(this.validUntilUTCOffset.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validityPeriodDetails != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validityPeriodDetails ");

                // The nested sequence keeps its own comma state
                boolean detailsReadyToPrintComma = false;
                // validityPeriodDetails is printed inline, field by field, rather than through a
                // printValue call on the nested object.
                ctrlLogStream.print('{');
                ctrlObject.indent();

                try {
                    if (this.validityPeriodDetails.validityPeriod != null) {
                        if (detailsReadyToPrintComma) {
                            ctrlLogStream.print(',');
                        }
                        detailsReadyToPrintComma = true;

                        ctrlObject.newLine(ctrlLogStream);
                        ctrlLogStream.print("validityPeriod ");

                        // A null element list is treated as size 0, so it prints as an empty pair
                        // of braces.
                        ArrayList<ValidityPeriodType> ctrlList = this.validityPeriodDetails.validityPeriod.elements;
                        int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                        ctrlLogStream.print('{');
                        ctrlObject.indent();

                        for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                            if (ctrlIndex > 0) {
                                ctrlLogStream.print(',');
                            }
                            ctrlObject.newLine(ctrlLogStream);

                            ctrlLogStream.print('{');
                            ctrlObject.indent();

                            // Each list element keeps its own comma flag, so the first field
                            // printed inside its braces gets no leading comma.
                            boolean readyToPrintComma2 = false;
                            try {
                                // Element defaults come from ValidityPeriodType, not from
                                // PassData, although both defaults are named validFromDay.
                                if ((ctrlList.get(ctrlIndex).validFromDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validFromDay ");

                                if (ctrlList.get(ctrlIndex).validFromDay == null) {
                                        ctrlLogStream.print((long)ValidityPeriodType.validFromDay__default.longValue());
                                    } else {
                                        ctrlLogStream.print((long)ctrlList.get(ctrlIndex).validFromDay.longValue());
                                    }
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validFromTime != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validFromTime ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validFromTime.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validFromUTCOffset != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validFromUTCOffset ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validFromUTCOffset.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if ((ctrlList.get(ctrlIndex).validUntilDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validUntilDay ");

                                if (ctrlList.get(ctrlIndex).validUntilDay == null) {
                                        // Prints the ValidityPeriodType default for validUntilDay
                                        // when implied values are on.
                                        ctrlLogStream.print((long)ValidityPeriodType.validUntilDay__default.longValue());
                                    } else {
                                        ctrlLogStream.print((long)ctrlList.get(ctrlIndex).validUntilDay.longValue());
                                    }
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validUntilTime != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validUntilTime ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validUntilTime.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validUntilUTCOffset != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validUntilUTCOffset ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validUntilUTCOffset.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            // Undents before deciding on the closing newline: an element with no
                            // printed fields closes on the same line as its opening brace.
                            ctrlObject.undent();
                            if (readyToPrintComma2) {
                                ctrlObject.newLine(ctrlLogStream);
                            }
                            ctrlLogStream.print('}');
                        }
                        ctrlObject.undent();
                        // The closing brace of the list gets its own line only when the list had
                        // elements; for example, an empty list prints as { }.
                        if (ctrlSize > 0) {
                            ctrlObject.newLine(ctrlLogStream);
                        }
                        ctrlLogStream.print('}');
                    }
                }
                catch (Exception ctrlException) {
                    ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                }

                try {
                    if (this.validityPeriodDetails.excludedTimeRange != null) {
                        if (detailsReadyToPrintComma) {
                            ctrlLogStream.print(',');
                        }
                        detailsReadyToPrintComma = true;

                        ctrlObject.newLine(ctrlLogStream);
                        ctrlLogStream.print("excludedTimeRange ");

                        ArrayList<TimeRangeType> ctrlList = this.validityPeriodDetails.excludedTimeRange.elements;
                        int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                        ctrlLogStream.print('{');
                        ctrlObject.indent();

                        for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                            if (ctrlIndex > 0) {
                                ctrlLogStream.print(',');
                            }
                            ctrlObject.newLine(ctrlLogStream);

                            ctrlLogStream.print('{');
                            ctrlObject.indent();

                            // fromTime and untilTime are printed without a null check. A null
                            // value throws inside this try, is reported, and printing continues.
                            try {
                                ctrlObject.newLine(ctrlLogStream);
                                ctrlLogStream.print("fromTime ");

                                ctrlLogStream.print(ctrlList.get(ctrlIndex).fromTime.longValue());                                }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            // Written unconditionally, because both time fields are always printed
                            // for every element.
                            ctrlLogStream.print(',');

                            try {
                                ctrlObject.newLine(ctrlLogStream);
                                ctrlLogStream.print("untilTime ");

                                ctrlLogStream.print(ctrlList.get(ctrlIndex).untilTime.longValue());                                }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            ctrlObject.undent();
                            ctrlObject.newLine(ctrlLogStream);
                            ctrlLogStream.print('}');
                        }
                        ctrlObject.undent();
                        if (ctrlSize > 0) {
                            ctrlObject.newLine(ctrlLogStream);
                        }
                        ctrlLogStream.print('}');
                    }
                }
                catch (Exception ctrlException) {
                    ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                }

                ctrlObject.undent();
                // The nested closing brace goes on a new line only if at least one of its two
                // lists was printed.
                if (detailsReadyToPrintComma) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.numberOfValidityDays != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("numberOfValidityDays ");

                ctrlLogStream.print(this.numberOfValidityDays.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.numberOfPossibleTrips != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("numberOfPossibleTrips ");

                ctrlLogStream.print(this.numberOfPossibleTrips.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.numberOfDaysOfTravel != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("numberOfDaysOfTravel ");

                ctrlLogStream.print(this.numberOfDaysOfTravel.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.activatedDay != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("activatedDay ");

                // The elements are INTEGER values and print as plain longs, separated by commas on
                // separate lines.
                ArrayList<INTEGER> ctrlList = this.activatedDay.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    // No DataPrinter call is made for these integers, unlike for string elements.
                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.countries != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("countries ");

                ArrayList<INTEGER> ctrlList = this.countries.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.includedCarrierNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("includedCarrierNum ");

                ArrayList<INTEGER> ctrlList = this.includedCarrierNum.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.includedCarrierIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("includedCarrierIA5 ");

                ArrayList<IA5String> ctrlList = this.includedCarrierIA5.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    // String elements go through the DataPrinter, the same as the single IA5
                    // components.
                    ctrlObject.print(ctrlList.get(ctrlIndex), ctrlLogStream);                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.excludedCarrierNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("excludedCarrierNum ");

                ArrayList<INTEGER> ctrlList = this.excludedCarrierNum.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.excludedCarrierIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("excludedCarrierIA5 ");

                ArrayList<IA5String> ctrlList = this.excludedCarrierIA5.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlObject.print(ctrlList.get(ctrlIndex), ctrlLogStream);                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.includedServiceBrands != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("includedServiceBrands ");

                ArrayList<INTEGER> ctrlList = this.includedServiceBrands.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.excludedServiceBrands != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("excludedServiceBrands ");

                ArrayList<INTEGER> ctrlList = this.excludedServiceBrands.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validRegion != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validRegion ");

                ArrayList<RegionalValidityType> ctrlList = this.validRegion.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    // Elements of structured types print themselves through their own printValue
                    // at the current indentation.
                    ctrlList.get(ctrlIndex).printValue(ctrlObject, ctrlLogStream);
                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.tariffs != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("tariffs ");

                ArrayList<TariffType> ctrlList = this.tariffs.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlList.get(ctrlIndex).printValue(ctrlObject, ctrlLogStream);
                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.price != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("price ");

                ctrlLogStream.print(this.price.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.vatDetail != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("vatDetail ");

                ArrayList<VatDetailType> ctrlList = this.vatDetail.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlList.get(ctrlIndex).printValue(ctrlObject, ctrlLogStream);
                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.infoText != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("infoText ");

                ctrlObject.print(this.infoText, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.extension != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("extension ");

                // Delegates the whole extension value to ExtensionData's printer.
                this.extension.printValue(ctrlObject, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        ctrlObject.undent();
        // The outer closing brace goes on its own line only when at least one component was
        // printed; for example, a value with every component absent prints as { }.
        if (readyToPrintComma) {
            ctrlObject.newLine(ctrlLogStream);
        }
        ctrlLogStream.print('}');
    }

   /**
    * Assigns a new value to the activatedDay field.
    *
    * @param activatedDay The new value for the field.
    */
   public void setActivatedDay( ActivatedDay activatedDay )
   {
      // Stores the caller's list reference without copying it, so later changes to that list show
      // up in this value.
      this.activatedDay = activatedDay;
   }

   public void setPassType( long passType )
   {
      // Wraps the long in a new INTEGER, so the component becomes present. No range check happens
      // until encodeValue.
      setPassType( new INTEGER( passType ) );
   }

   /**
    * Assigns a new value to the passDescription field.
    *
    * @param passDescription The new value for the field.
    */
   public void setPassDescription( UTF8String16 passDescription )
   {
      this.passDescription = passDescription;
   }

   /**
    * Assigns a new value to the classCode field.
    *
    * @param classCode The new value for the field.
    */
   public void setClassCode( TravelClassType classCode )
   {
      // Null makes the component absent. The enumerator is stored by reference.
      this.classCode = classCode;
   }

   /**
    * Assigns the default value to the classCode field.
    */
   public void setClassCodeToDefault()
   {
      // Makes the component present with the default value, which is not the same as leaving it
      // absent; compare deleteClassCode.
      setClassCode( classCode__default );
   }

   public void setValidFromDay( long validFromDay )
   {
      // Any long is accepted here. A value outside -1 to 700 only fails later in encodeValue.
      setValidFromDay( new INTEGER( validFromDay ) );
   }

   public void setValidFromTime( long validFromTime )
   {
      // Range 0 to 1439 is enforced only when encoding.
      setValidFromTime( new INTEGER( validFromTime ) );
   }

   /**
    * Assigns the default value to the validFromDay field.
    */
   public void setValidFromDayToDefault()
   {
      // Passes a copy of the one static INTEGER holding 0, so no object reset this way shares
      // it.
      setValidFromDay( validFromDay__default.clone() );
   }

   public void setValidFromUTCOffset( long validFromUTCOffset )
   {
      // Range -60 to 60 is enforced only when encoding.
      setValidFromUTCOffset( new INTEGER( validFromUTCOffset ) );
   }

   public void setValidUntilDay( long validUntilDay )
   {
      // Makes the component present; use deleteValidUntilDay to make it absent.
      setValidUntilDay( new INTEGER( validUntilDay ) );
   }

   /**
    * Assigns the default value to the validUntilDay field.
    */
   public void setValidUntilDayToDefault()
   {
      // Stores a clone of validUntilDay__default, in the same way as setValidFromDayToDefault, so
      // the static default is not shared with this object.
      setValidUntilDay( validUntilDay__default.clone() );
   }

   public void setValidUntilTime( long validUntilTime )
   {
      // Range 0 to 1439 is enforced only when encoding.
      setValidUntilTime( new INTEGER( validUntilTime ) );
   }

   public void setValidUntilUTCOffset( long validUntilUTCOffset )
   {
      setValidUntilUTCOffset( new INTEGER( validUntilUTCOffset ) );
   }

   /**
    * Assigns a new value to the validityPeriodDetails field.
    *
    * @param validityPeriodDetails The new value for the field.
    */
   public void setValidityPeriodDetails( ValidityPeriodDetailType validityPeriodDetails )
   {
      this.validityPeriodDetails = validityPeriodDetails;
   }

   public void setReferenceNum( long referenceNum )
   {
      // Always makes referenceNum present; there is no way to pass absent through the long
      // overload.
      setReferenceNum( new INTEGER( referenceNum ) );
   }

   public void setReferenceIA5( IA5String referenceIA5 )
   {
      this.referenceIA5 = referenceIA5;
   }

   public void setProductOwnerNum( long productOwnerNum )
   {
      // A value outside 1 to 32000 is accepted here and rejected in encodeValue.
      setProductOwnerNum( new INTEGER( productOwnerNum ) );
   }

   public void setProductOwnerIA5( IA5String productOwnerIA5 )
   {
      this.productOwnerIA5 = productOwnerIA5;
   }

   public void setProductIdNum( long productIdNum )
   {
      // A value outside 0 to 65535 is accepted here and rejected in encodeValue.
      setProductIdNum( new INTEGER( productIdNum ) );
   }

   public void setProductIdIA5( IA5String productIdIA5 )
   {
      this.productIdIA5 = productIdIA5;
   }

   public void setNumberOfValidityDays( long numberOfValidityDays )
   {
      // Range 0 to 370 is enforced only when encoding.
      setNumberOfValidityDays( new INTEGER( numberOfValidityDays ) );
   }

   public void setNumberOfPossibleTrips( long numberOfPossibleTrips )
   {
      setNumberOfPossibleTrips( new INTEGER( numberOfPossibleTrips ) );
   }

   public void setNumberOfDaysOfTravel( long numberOfDaysOfTravel )
   {
      setNumberOfDaysOfTravel( new INTEGER( numberOfDaysOfTravel ) );
   }

   public void setCountries( Countries countries )
   {
      this.countries = countries;
   }

   public void setIncludedCarrierNum( IncludedCarrierNum includedCarrierNum )
   {
      this.includedCarrierNum = includedCarrierNum;
   }

   public void setIncludedCarrierIA5( IncludedCarrierIA5 includedCarrierIA5 )
   {
      this.includedCarrierIA5 = includedCarrierIA5;
   }

   public void setExcludedCarrierNum( ExcludedCarrierNum excludedCarrierNum )
   {
      this.excludedCarrierNum = excludedCarrierNum;
   }

   public void setExcludedCarrierIA5( ExcludedCarrierIA5 excludedCarrierIA5 )
   {
      this.excludedCarrierIA5 = excludedCarrierIA5;
   }

   public void setIncludedServiceBrands( IncludedServiceBrands includedServiceBrands )
   {
      this.includedServiceBrands = includedServiceBrands;
   }

   public void setExcludedServiceBrands( ExcludedServiceBrands excludedServiceBrands )
   {
      this.excludedServiceBrands = excludedServiceBrands;
   }

   public void setValidRegion( ValidRegion validRegion )
   {
      this.validRegion = validRegion;
   }

   public void setTariffs( Tariffs tariffs )
   {
      this.tariffs = tariffs;
   }

   public void setPrice( long price )
   {
      // Unconstrained, so any long can later be encoded.
      setPrice( new INTEGER( price ) );
   }

   public void setVatDetail( VatDetail vatDetail )
   {
      this.vatDetail = vatDetail;
   }

   public void setInfoText( UTF8String16 infoText )
   {
      this.infoText = infoText;
   }

   public void setExtension( ExtensionData extension )
   {
      this.extension = extension;
   }

   /**
    * Constructs and initializes an instance of PassData.
    */
   public PassData(INTEGER referenceNum, 
                   IA5String referenceIA5, 
                   INTEGER productOwnerNum, 
                   IA5String productOwnerIA5, 
                   INTEGER productIdNum, 
                   IA5String productIdIA5, 
                   INTEGER passType, 
                   UTF8String16 passDescription, 
                   TravelClassType classCode, 
                   INTEGER validFromDay, 
                   INTEGER validFromTime, 
                   INTEGER validFromUTCOffset, 
                   INTEGER validUntilDay, 
                   INTEGER validUntilTime, 
                   INTEGER validUntilUTCOffset, 
                   ValidityPeriodDetailType validityPeriodDetails, 
                   INTEGER numberOfValidityDays, 
                   INTEGER numberOfPossibleTrips, 
                   INTEGER numberOfDaysOfTravel, 
                   ActivatedDay activatedDay, 
                   Countries countries, 
                   IncludedCarrierNum includedCarrierNum, 
                   IncludedCarrierIA5 includedCarrierIA5, 
                   ExcludedCarrierNum excludedCarrierNum, 
                   ExcludedCarrierIA5 excludedCarrierIA5, 
                   IncludedServiceBrands includedServiceBrands, 
                   ExcludedServiceBrands excludedServiceBrands, 
                   ValidRegion validRegion, 
                   Tariffs tariffs, 
                   INTEGER price, 
                   VatDetail vatDetail, 
                   UTF8String16 infoText, 
                   ExtensionData extension)
   {
      // Each setter stores the argument reference as given, so a null argument leaves that
      // component absent and a non-null one is shared with the caller.
      this.setReferenceNum(referenceNum);
      this.setReferenceIA5(referenceIA5);
      this.setProductOwnerNum(productOwnerNum);
      this.setProductOwnerIA5(productOwnerIA5);
      this.setProductIdNum(productIdNum);
      this.setProductIdIA5(productIdIA5);
      this.setPassType(passType);
      this.setPassDescription(passDescription);
      this.setClassCode(classCode);
      this.setValidFromDay(validFromDay);
      this.setValidFromTime(validFromTime);
      this.setValidFromUTCOffset(validFromUTCOffset);
      this.setValidUntilDay(validUntilDay);
      this.setValidUntilTime(validUntilTime);
      this.setValidUntilUTCOffset(validUntilUTCOffset);
      this.setValidityPeriodDetails(validityPeriodDetails);
      this.setNumberOfValidityDays(numberOfValidityDays);
      this.setNumberOfPossibleTrips(numberOfPossibleTrips);
      this.setNumberOfDaysOfTravel(numberOfDaysOfTravel);
      this.setActivatedDay(activatedDay);
      this.setCountries(countries);
      this.setIncludedCarrierNum(includedCarrierNum);
      this.setIncludedCarrierIA5(includedCarrierIA5);
      this.setExcludedCarrierNum(excludedCarrierNum);
      this.setExcludedCarrierIA5(excludedCarrierIA5);
      this.setIncludedServiceBrands(includedServiceBrands);
      this.setExcludedServiceBrands(excludedServiceBrands);
      this.setValidRegion(validRegion);
      this.setTariffs(tariffs);
      this.setPrice(price);
      this.setVatDetail(vatDetail);
      this.setInfoText(infoText);
      this.setExtension(extension);
   }

   /**
    * Perform a deep clone operation.
    */
   @Override
   public PassData clone( )
   {
      // Each non-null component of the copy is then replaced with a clone of this object's
      // component, so that later changes to one object's components do not reach the other.
      PassData copy = (PassData)super.clone( );

      if (referenceNum != null)
           copy.referenceNum = (INTEGER)referenceNum.clone( );
      if (referenceIA5 != null)
           copy.referenceIA5 = (IA5String)referenceIA5.clone( );
      if (productOwnerNum != null)
           copy.productOwnerNum = (INTEGER)productOwnerNum.clone( );
      if (productOwnerIA5 != null)
           copy.productOwnerIA5 = (IA5String)productOwnerIA5.clone( );
      if (productIdNum != null)
           copy.productIdNum = (INTEGER)productIdNum.clone( );
      if (productIdIA5 != null)
           copy.productIdIA5 = (IA5String)productIdIA5.clone( );
      if (passType != null)
           copy.passType = (INTEGER)passType.clone( );
      if (passDescription != null)
           copy.passDescription = (UTF8String16)passDescription.clone( );
      if (classCode != null)
           copy.classCode = (TravelClassType)classCode.clone( );
      if (validFromDay != null)
           copy.validFromDay = (INTEGER)validFromDay.clone( );
      if (validFromTime != null)
           copy.validFromTime = (INTEGER)validFromTime.clone( );
      if (validFromUTCOffset != null)
           copy.validFromUTCOffset = (INTEGER)validFromUTCOffset.clone( );
      if (validUntilDay != null)
           copy.validUntilDay = (INTEGER)validUntilDay.clone( );
      if (validUntilTime != null)
           copy.validUntilTime = (INTEGER)validUntilTime.clone( );
      if (validUntilUTCOffset != null)
           copy.validUntilUTCOffset = (INTEGER)validUntilUTCOffset.clone( );
      if (validityPeriodDetails != null)
           copy.validityPeriodDetails = (ValidityPeriodDetailType)validityPeriodDetails.clone( );
      if (numberOfValidityDays != null)
           copy.numberOfValidityDays = (INTEGER)numberOfValidityDays.clone( );
      if (numberOfPossibleTrips != null)
           copy.numberOfPossibleTrips = (INTEGER)numberOfPossibleTrips.clone( );
      if (numberOfDaysOfTravel != null)
           copy.numberOfDaysOfTravel = (INTEGER)numberOfDaysOfTravel.clone( );
      if (activatedDay != null)
           copy.activatedDay = (ActivatedDay)activatedDay.clone( );
      if (countries != null)
           copy.countries = (Countries)countries.clone( );
      if (includedCarrierNum != null)
           copy.includedCarrierNum = (IncludedCarrierNum)includedCarrierNum.clone( );
      if (includedCarrierIA5 != null)
           copy.includedCarrierIA5 = (IncludedCarrierIA5)includedCarrierIA5.clone( );
      if (excludedCarrierNum != null)
           copy.excludedCarrierNum = (ExcludedCarrierNum)excludedCarrierNum.clone( );
      if (excludedCarrierIA5 != null)
           copy.excludedCarrierIA5 = (ExcludedCarrierIA5)excludedCarrierIA5.clone( );
      if (includedServiceBrands != null)
           copy.includedServiceBrands = (IncludedServiceBrands)includedServiceBrands.clone( );
      if (excludedServiceBrands != null)
           copy.excludedServiceBrands = (ExcludedServiceBrands)excludedServiceBrands.clone( );
      if (validRegion != null)
           copy.validRegion = (ValidRegion)validRegion.clone( );
      if (tariffs != null)
           copy.tariffs = (Tariffs)tariffs.clone( );
      if (price != null)
           copy.price = (INTEGER)price.clone( );
      if (vatDetail != null)
           copy.vatDetail = (VatDetail)vatDetail.clone( );
      if (infoText != null)
           copy.infoText = (UTF8String16)infoText.clone( );
      if (extension != null)
           copy.extension = (ExtensionData)extension.clone( );

      // Null components stay null in the copy.
      return copy;
   }

	/**
	 * Compares component by component in declaration order and returns false at the first
	 * difference. A plain component matches only when both sides are null, or both are present and
	 * equal. obj must not be null.
	 */
	public boolean equalTo(PassData obj) {
		if (null != referenceNum) {
			if ((null == obj.referenceNum) || !referenceNum.equalTo(obj.referenceNum)) {
				return false;
			}
		} else {
			if (null != obj.referenceNum) {
				return false;
			}
		}

		if (null != referenceIA5) {
			if ((null == obj.referenceIA5) || !referenceIA5.equalTo(obj.referenceIA5)) {
				return false;
			}
		} else {
			if (null != obj.referenceIA5) {
				return false;
			}
		}

		if (null != productOwnerNum) {
			if ((null == obj.productOwnerNum) || !productOwnerNum.equalTo(obj.productOwnerNum)) {
				return false;
			}
		} else {
			if (null != obj.productOwnerNum) {
				return false;
			}
		}

		if (null != productOwnerIA5) {
			if ((null == obj.productOwnerIA5) || !productOwnerIA5.equalTo(obj.productOwnerIA5)) {
				return false;
			}
		} else {
			if (null != obj.productOwnerIA5) {
				return false;
			}
		}

		if (null != productIdNum) {
			if ((null == obj.productIdNum) || !productIdNum.equalTo(obj.productIdNum)) {
				return false;
			}
		} else {
			if (null != obj.productIdNum) {
				return false;
			}
		}

		if (null != productIdIA5) {
			if ((null == obj.productIdIA5) || !productIdIA5.equalTo(obj.productIdIA5)) {
				return false;
			}
		} else {
			if (null != obj.productIdIA5) {
				return false;
			}
		}

		if (null != passType) {
			if ((null == obj.passType) || !passType.equalTo(obj.passType)) {
				return false;
			}
		} else {
			if (null != obj.passType) {
				return false;
			}
		}

		if (null != passDescription) {
			if ((null == obj.passDescription) || !passDescription.equalTo(obj.passDescription)) {
				return false;
			}
		} else {
			if (null != obj.passDescription) {
				return false;
			}
		}

		// Absent fields with a default compare as their default value
		if ((classCode != null) && (obj.classCode != null)) {
			if (!classCode.equalTo(obj.classCode)) {
				return false;
			}
		} else
			if (classCode != null) {
				// Only this side has classCode, so it is compared against the default. For
				// example, second against an absent field compares equal, because second is
				// classCode__default.
				if (!classCode.equalTo(classCode__default)) {
					return false;
				}
			} else
				if ((obj.classCode != null) && !classCode__default.equalTo(obj.classCode)) {
					return false;
				}

		if ((validFromDay != null) && (obj.validFromDay != null)) {
			if (!validFromDay.equalTo(obj.validFromDay)) {
				return false;
			}
		} else
			if (validFromDay != null) {
				// For example, a present 0 against an absent field compares equal, while a present
				// 5 against an absent field does not.
				if (!validFromDay.equalTo(validFromDay__default)) {
					return false;
				}
			} else
				if ((obj.validFromDay != null) && !validFromDay__default.equalTo(obj.validFromDay)) {
					return false;
				}

		if (null != validFromTime) {
			if ((null == obj.validFromTime) || !validFromTime.equalTo(obj.validFromTime)) {
				return false;
			}
		} else {
			if (null != obj.validFromTime) {
				return false;
			}
		}

		if (null != validFromUTCOffset) {
			if ((null == obj.validFromUTCOffset) || !validFromUTCOffset.equalTo(obj.validFromUTCOffset)) {
				return false;
			}
		} else {
			if (null != obj.validFromUTCOffset) {
				return false;
			}
		}

		if ((validUntilDay != null) && (obj.validUntilDay != null)) {
			if (!validUntilDay.equalTo(obj.validUntilDay)) {
				return false;
			}
		} else
			if (validUntilDay != null) {
				// The same default rule as validFromDay, using validUntilDay__default.
				if (!validUntilDay.equalTo(validUntilDay__default)) {
					return false;
				}
			} else
				if ((obj.validUntilDay != null) && !validUntilDay__default.equalTo(obj.validUntilDay)) {
					return false;
				}

		if (null != validUntilTime) {
			if ((null == obj.validUntilTime) || !validUntilTime.equalTo(obj.validUntilTime)) {
				return false;
			}
		} else {
			if (null != obj.validUntilTime) {
				return false;
			}
		}

		if (null != validUntilUTCOffset) {
			if ((null == obj.validUntilUTCOffset) || !validUntilUTCOffset.equalTo(obj.validUntilUTCOffset)) {
				return false;
			}
		} else {
			if (null != obj.validUntilUTCOffset) {
				return false;
			}
		}

		// The nested comparison is done by ValidityPeriodDetailType's own equalTo.
		if (null != validityPeriodDetails) {
			if ((null == obj.validityPeriodDetails) || !validityPeriodDetails.equalTo(obj.validityPeriodDetails)) {
				return false;
			}
		} else {
			if (null != obj.validityPeriodDetails) {
				return false;
			}
		}

		if (null != numberOfValidityDays) {
			if ((null == obj.numberOfValidityDays) || !numberOfValidityDays.equalTo(obj.numberOfValidityDays)) {
				return false;
			}
		} else {
			if (null != obj.numberOfValidityDays) {
				return false;
			}
		}

		if (null != numberOfPossibleTrips) {
			if ((null == obj.numberOfPossibleTrips) || !numberOfPossibleTrips.equalTo(obj.numberOfPossibleTrips)) {
				return false;
			}
		} else {
			if (null != obj.numberOfPossibleTrips) {
				return false;
			}
		}

		if (null != numberOfDaysOfTravel) {
			if ((null == obj.numberOfDaysOfTravel) || !numberOfDaysOfTravel.equalTo(obj.numberOfDaysOfTravel)) {
				return false;
			}
		} else {
			if (null != obj.numberOfDaysOfTravel) {
				return false;
			}
		}

		// List components compare through their own equalTo, which is order-sensitive.
		if (null != activatedDay) {
			if ((null == obj.activatedDay) || !activatedDay.equalTo(obj.activatedDay)) {
				return false;
			}
		} else {
			if (null != obj.activatedDay) {
				return false;
			}
		}

		if (null != countries) {
			if ((null == obj.countries) || !countries.equalTo(obj.countries)) {
				return false;
			}
		} else {
			if (null != obj.countries) {
				return false;
			}
		}

		if (null != includedCarrierNum) {
			if ((null == obj.includedCarrierNum) || !includedCarrierNum.equalTo(obj.includedCarrierNum)) {
				return false;
			}
		} else {
			if (null != obj.includedCarrierNum) {
				return false;
			}
		}

		if (null != includedCarrierIA5) {
			if ((null == obj.includedCarrierIA5) || !includedCarrierIA5.equalTo(obj.includedCarrierIA5)) {
				return false;
			}
		} else {
			if (null != obj.includedCarrierIA5) {
				return false;
			}
		}

		if (null != excludedCarrierNum) {
			if ((null == obj.excludedCarrierNum) || !excludedCarrierNum.equalTo(obj.excludedCarrierNum)) {
				return false;
			}
		} else {
			if (null != obj.excludedCarrierNum) {
				return false;
			}
		}

		if (null != excludedCarrierIA5) {
			if ((null == obj.excludedCarrierIA5) || !excludedCarrierIA5.equalTo(obj.excludedCarrierIA5)) {
				return false;
			}
		} else {
			if (null != obj.excludedCarrierIA5) {
				return false;
			}
		}

		if (null != includedServiceBrands) {
			if ((null == obj.includedServiceBrands) || !includedServiceBrands.equalTo(obj.includedServiceBrands)) {
				return false;
			}
		} else {
			if (null != obj.includedServiceBrands) {
				return false;
			}
		}

		if (null != excludedServiceBrands) {
			if ((null == obj.excludedServiceBrands) || !excludedServiceBrands.equalTo(obj.excludedServiceBrands)) {
				return false;
			}
		} else {
			if (null != obj.excludedServiceBrands) {
				return false;
			}
		}

		if (null != validRegion) {
			if ((null == obj.validRegion) || !validRegion.equalTo(obj.validRegion)) {
				return false;
			}
		} else {
			if (null != obj.validRegion) {
				return false;
			}
		}

		if (null != tariffs) {
			if ((null == obj.tariffs) || !tariffs.equalTo(obj.tariffs)) {
				return false;
			}
		} else {
			if (null != obj.tariffs) {
				return false;
			}
		}

		if (null != price) {
			if ((null == obj.price) || !price.equalTo(obj.price)) {
				return false;
			}
		} else {
			if (null != obj.price) {
				return false;
			}
		}

		if (null != vatDetail) {
			if ((null == obj.vatDetail) || !vatDetail.equalTo(obj.vatDetail)) {
				return false;
			}
		} else {
			if (null != obj.vatDetail) {
				return false;
			}
		}

		if (null != infoText) {
			if ((null == obj.infoText) || !infoText.equalTo(obj.infoText)) {
				return false;
			}
		} else {
			if (null != obj.infoText) {
				return false;
			}
		}

		if (null != extension) {
			if ((null == obj.extension) || !extension.equalTo(obj.extension)) {
				return false;
			}
		} else {
			if (null != obj.extension) {
				return false;
			}
		}

		// Reached only when every component matched.
		return true;
	}

	public void setNumberOfDaysOfTravel(INTEGER value) {
		// Stores the reference itself; null makes the component absent.
		numberOfDaysOfTravel = value;
	}

	public void setNumberOfPossibleTrips(INTEGER value) {
		numberOfPossibleTrips = value;
	}

	public void setNumberOfValidityDays(INTEGER value) {
		numberOfValidityDays = value;
	}

	public void setPassType(INTEGER value) {
		// Used by the long overload and by the constructor; stores the reference without a range
		// check.
		passType = value;
	}

	public void setPrice(INTEGER value) {
		price = value;
	}

	public void setProductIdNum(INTEGER value) {
		productIdNum = value;
	}

	public void setProductOwnerNum(INTEGER value) {
		productOwnerNum = value;
	}

	public void setReferenceNum(INTEGER value) {
		referenceNum = value;
	}

	public void setValidFromDay(INTEGER value) {
		// Null makes the component absent, after which getValidFromDay falls back to the default.
		validFromDay = value;
	}

	public void setValidFromTime(INTEGER value) {
		validFromTime = value;
	}

	public void setValidFromUTCOffset(INTEGER value) {
		validFromUTCOffset = value;
	}

	public void setValidUntilDay(INTEGER value) {
		// Null makes the component absent, after which getValidUntilDay falls back to the default.
		validUntilDay = value;
	}

	public void setValidUntilTime(INTEGER value) {
		validUntilTime = value;
	}

	public void setValidUntilUTCOffset(INTEGER value) {
		validUntilUTCOffset = value;
	}

	public PassData(long referenceNum,
					IA5String referenceIA5,
					long productOwnerNum,
					IA5String productOwnerIA5,
					long productIdNum,
					IA5String productIdIA5,
					long passType,
					UTF8String16 passDescription,
					TravelClassType classCode,
					long validFromDay,
					long validFromTime,
					long validFromUTCOffset,
					long validUntilDay,
					long validUntilTime,
					long validUntilUTCOffset,
					ValidityPeriodDetailType validityPeriodDetails,
					long numberOfValidityDays,
					long numberOfPossibleTrips,
					long numberOfDaysOfTravel,
					ActivatedDay activatedDay,
					Countries countries,
					IncludedCarrierNum includedCarrierNum,
					IncludedCarrierIA5 includedCarrierIA5,
					ExcludedCarrierNum excludedCarrierNum,
					ExcludedCarrierIA5 excludedCarrierIA5,
					IncludedServiceBrands includedServiceBrands,
					ExcludedServiceBrands excludedServiceBrands,
					ValidRegion validRegion,
					Tariffs tariffs,
					long price,
					VatDetail vatDetail,
					UTF8String16 infoText,
					ExtensionData extension) {
		// Wraps every numeric argument in a new INTEGER, so all numeric components end up present,
		// including validFromDay and validUntilDay. Passing 0 for validFromDay still writes it
		// when encoding. To leave a component absent, delete it afterwards or use the INTEGER
		// constructor with null.
		this(new INTEGER(referenceNum),
				referenceIA5,
				new INTEGER(productOwnerNum),
				productOwnerIA5,
				new INTEGER(productIdNum),
				productIdIA5,
				new INTEGER(passType),
				passDescription,
				classCode,
				new INTEGER(validFromDay),
				new INTEGER(validFromTime),
				new INTEGER(validFromUTCOffset),
				new INTEGER(validUntilDay),
				new INTEGER(validUntilTime),
				new INTEGER(validUntilUTCOffset),
				validityPeriodDetails,
				new INTEGER(numberOfValidityDays),
				new INTEGER(numberOfPossibleTrips),
				new INTEGER(numberOfDaysOfTravel),
				activatedDay,
				countries,
				includedCarrierNum,
				includedCarrierIA5,
				excludedCarrierNum,
				excludedCarrierIA5,
				includedServiceBrands,
				excludedServiceBrands,
				validRegion,
				tariffs,
				new INTEGER(price),
				vatDetail,
				infoText,
				extension);
	}

	// Throws the given throwable without the compiler requiring it to be declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so it never fails at runtime and the original
		// throwable propagates as it is. Returning RuntimeException lets callers write throw
		// rethrow(x), which tells the compiler that the path ends.
		throw (T) thrown;
	}

	/**
	 * A SEQUENCE OF INTEGER whose elements must lie in 0 to 370. Its encodeValue and decodeValue
	 * use the fragmented length-determinant scheme shared by the other list classes here.
	 */
	public static class ActivatedDay extends SequenceOf<INTEGER> {

		public ActivatedDay() {}

		public ActivatedDay(INTEGER[] val) {
			// Builds the list from the given array through SequenceOf's constructor.
			super(val);
		}

		@Override
		public ActivatedDay clone() {
			// Replaces the element list with a new list of cloned elements. elements must be
			// non-null here, since size() is called without a check.
			ActivatedDay sqo = (ActivatedDay) super.clone();
			sqo.elements = new ArrayList<INTEGER>(elements.size());
			for (INTEGER element : elements) {
				sqo.elements.add(element.clone());
			}
			return sqo;
		}

		@Override
		public boolean abstractEqualTo(AbstractData obj) {
			return equalTo((ActivatedDay) obj);
		}

		@Override
		public boolean equalTo(SequenceOf obj) {
			return equalTo((ActivatedDay) obj);
		}

		public boolean equalTo(ActivatedDay obj) {
			// Lists of different sizes are unequal. Otherwise elements are compared pairwise by
			// index, so {1, 2} and {2, 1} are unequal.
			if (getSize() != obj.getSize()) {
				return false;
			}
			for (int i1 = 0; i1 < getSize(); ++i1) {
				if (!get(i1).equalTo(obj.get(i1))) {
					return false;
				}
			}
			return true;
		}

		public static int encodeValue(PerCoder coder, OutputBitStream stream, ActivatedDay obj) throws IOException, EncoderException, EncodeFailedException {
			int _size = 0;
			int _length;
			// elements must be non-null; size() is called without a check.
			int _count = obj.elements.size();

			// Writes the element count, or its first fragment, before any element.
			_size += coder.encodeLengthDeterminant(_count, stream);

			boolean _moreFragments = coder.moreFragments();
			// If the coder reports more fragments, only fragmentLength() elements belong to the
			// current fragment, and another length determinant must follow them.
			_length = _moreFragments ? coder.fragmentLength() : _count;

			int i2 = 0;
			// Loops over every element; _length tracks how many remain in the current fragment.
			while (_count > 0) {
				try {
					long _val = obj.elements.get(i2).longValue();
					// Checks both bounds. For example, 371 fails with _valueRange and is tagged
					// with the element index.
					if (_val < 0L || _val > 370L) {
						throw new EncoderException(ExceptionDescriptor._valueRange, null, _val);
					}
					_size += coder.encodeConstrainedWholeNumber(_val, 0L, 370L, stream);
				} catch (Exception exep) {
					VisitorException wrapper = EncoderException.wrapException(exep);
					wrapper.appendElementContext(null, "INTEGER", i2);
					// Goes through the local rethrow so the VisitorException leaves without being
					// declared.
					throw rethrow(wrapper);
				}

				_count--;
				_length--;
				i2++;

				// Once a fragment is used up and more follow, writes the determinant for the
				// remaining count and recomputes the fragment size. Without fragmentation, _length
				// starts equal to _count and this branch never runs.
				if ((_length == 0) && _moreFragments) {
					_size += coder.encodeLengthDeterminant(_count, stream);
					_moreFragments = coder.moreFragments();
					_length = _moreFragments ? coder.fragmentLength() : _count;
				}
			}
			return _size;
		}

		public static ActivatedDay decodeValue(PerCoder coder, InputBitStream stream, ActivatedDay obj) throws IOException, DecoderException, DecodeFailedException {
			// -1 is passed for the first determinant; later determinants receive the previous
			// fragment size.
			int _count = coder.decodeLengthDeterminant(stream, -1);
			boolean _moreFragments = coder.moreFragments();

			int i3 = 0;
			int _fragment = _count;
			// Clearing rather than replacing keeps the caller's list object. A new list is sized
			// to the first count.
			if (obj.elements != null) obj.elements.clear();
			else obj.elements = new ArrayList<INTEGER>(_count);

			while (_count > 0) {
				try {
					INTEGER val = new INTEGER();
					long _val = coder.decodeConstrainedWholeNumber(stream, 0L, 370L);
					// Values above 370 are rejected; a value of 0 is allowed.
					if (_val > 370L) {
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _val);
					}
					val.setValue(_val);
					obj.elements.add(val);
				} catch (Exception exep) {
					VisitorException wrapper = DecoderException.wrapException(exep);
					wrapper.appendElementContext(null, "INTEGER", i3);
					throw rethrow(wrapper);
				}

				_count--;
				i3++;

				// After the last element of a fragment, the next determinant gives the size of the
				// following fragment. For example, with no fragmentation, _count reaches 0 and the
				// loop ends.
				if ((_count == 0) && _moreFragments) {
					_fragment = coder.decodeLengthDeterminant(stream, _fragment);
					_moreFragments = coder.moreFragments();
					_count = _fragment;
				}
			}
			return obj;
		}

		@Override
		public int hashCode() {
			// 553 plus the list's hash. ArrayList.hashCode combines the element hashes in order,
			// so a null list hashes as 553.
			return 553 + ((elements != null) ? elements.hashCode() : 0);
		}

		// Throws the given throwable without the compiler requiring it to be declared
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

    /**
     * A SEQUENCE OF INTEGER whose elements must lie in 1 to 250.
     */
    public static class Countries extends SequenceOf<INTEGER> {

        public Countries() {
            super();
        }

        public Countries(INTEGER elements[]) {
            super(elements);
        }

        public static Countries decodeValue(PerCoder perCoder, InputBitStream bitStream, Countries decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                // Reads the first count, or fragment size. remElementCount is then counted down as
                // elements are read.
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                // Keeps the caller's list object when one exists, emptying it first.
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<INTEGER>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long longVal;
                        // For example, 1 is carried as 0 and 250 as 249; any decoded value above
                        // 250 is rejected.
                        longVal = perCoder.decodeConstrainedWholeNumber(bitStream, 1L, 250L);
                        if (longVal > 250L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, longVal);
                        element.setValue(longVal);
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // Counts down after each element. When a fragment ends and more were flagged,
                    // the next determinant starts a new fragment; otherwise the loop ends at 0.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * value.elements must be non-null. Returns the length determinants' return values plus
         * each element's.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, Countries value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                long longValue;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                // Without fragmentation, the fragment size equals the whole count, so no further
                // determinant is written.
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        longValue = value.elements.get(i).longValue();
                        // Both bounds are checked before the coder is called. For example, 0 and
                        // 251 both fail here.
                        if ((longValue < 1L) || (longValue > 250L)) {
                            throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);
                        }
                        totalBits += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 250L, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    remElementCount--;
                    // When the current fragment is used up and more were flagged, writes the
                    // determinant for the remaining elements.
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                // The long total is narrowed to int for the return.
                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((Countries)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((Countries)data);
        }

        public int hashCode() {
            // 553 plus the list hash, or 553 alone for a null list.
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public Countries clone() {
            Countries cloned = (Countries)super.clone();
            // The copy gets its own list of cloned INTEGERs; this requires non-null elements.
            cloned.elements = new ArrayList< INTEGER >(elements.size());
            for(INTEGER i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(Countries that) {
            // Pairwise comparison by index after the size check, so element order matters.
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erasure makes the cast a no-op at runtime, so the original throwable propagates
            // unchanged.
            throw (T) thrown;
        }

    }

    /**
     * A SEQUENCE OF INTEGER whose elements must lie in 1 to 32000.
     */
    public static class IncludedCarrierNum extends SequenceOf<INTEGER> {

        public IncludedCarrierNum() {
            super();
        }

        public IncludedCarrierNum(INTEGER elements[]) {
            super(elements);
        }

        public static IncludedCarrierNum decodeValue(PerCoder perCoder, InputBitStream bitStream, IncludedCarrierNum decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                // The first determinant, read with -1; later ones pass the previous fragment size.
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<INTEGER>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long longVal;
                        // For example, 32000 is carried as 31999; values above 32000 raise
                        // _valueRange, tagged with the element index.
                        longVal = perCoder.decodeConstrainedWholeNumber(bitStream, 1L, 32000L);
                        if (longVal > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, longVal);
                        element.setValue(longVal);
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // Reads the next fragment's determinant only after the current fragment is
                    // used up and more were flagged.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, IncludedCarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                long longValue;

                // elements must be non-null.
                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        longValue = value.elements.get(i).longValue();
                        // For example, 0 and 32001 fail before anything is written for that
                        // element.
                        if ((longValue < 1L) || (longValue > 32000L)) {
                            throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);
                        }
                        totalBits += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    remElementCount--;
                    // Recomputes the fragment size after writing the next determinant.
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((IncludedCarrierNum)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((IncludedCarrierNum)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public IncludedCarrierNum clone() {
            IncludedCarrierNum cloned = (IncludedCarrierNum)super.clone();
            // Copies each element by cloning it into a new list.
            cloned.elements = new ArrayList< INTEGER >(elements.size());
            for(INTEGER i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(IncludedCarrierNum that) {
            // Equal only with the same size and equal elements at every index.
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * A SEQUENCE OF IA5String; each element is coded through PerKMCString.
     */
    public static class IncludedCarrierIA5 extends SequenceOf<IA5String> {

        public IncludedCarrierIA5() {
            super();
        }

        public IncludedCarrierIA5(IA5String elements[]) {
            super(elements);
        }

        /**
         * The same permitted-alphabet info object as the PassData IA5 components.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public static IncludedCarrierIA5 decodeValue(PerCoder perCoder, InputBitStream bitStream, IncludedCarrierIA5 decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                // Reads the count, or first fragment size, before any string.
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<IA5String>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        // A new IA5String is built per element from the decoded text.
                        IA5String element = new IA5String(PerKMCString.decode(perCoder, bitStream, -1, _cEPAInfo_element));
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    // Moves to the next fragment only when the current one is exhausted and more
                    // were flagged.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, IncludedCarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        // The string encoder's return value is added to the total.
                        totalBits += PerKMCString.encode(perCoder, value.elements.get(i).stringValue(), _cEPAInfo_element, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((IncludedCarrierIA5)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((IncludedCarrierIA5)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public IncludedCarrierIA5 clone() {
            IncludedCarrierIA5 cloned = (IncludedCarrierIA5)super.clone();
            // Clones every string into a new list; requires non-null elements.
            cloned.elements = new ArrayList< IA5String >(elements.size());
            for(IA5String i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(IncludedCarrierIA5 that) {
            // Compares strings pairwise in order after the size check.
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * A SEQUENCE OF INTEGER whose elements must lie in 1 to 32000, the same range as
     * IncludedCarrierNum.
     */
    public static class ExcludedCarrierNum extends SequenceOf<INTEGER> {

        public ExcludedCarrierNum() {
            super();
        }

        public ExcludedCarrierNum(INTEGER elements[]) {
            super(elements);
        }

        public static ExcludedCarrierNum decodeValue(PerCoder perCoder, InputBitStream bitStream, ExcludedCarrierNum decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                // Reads the first determinant with -1, then uses the returned count.
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<INTEGER>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long longVal;
                        // Values above 32000 are rejected with _valueRange.
                        longVal = perCoder.decodeConstrainedWholeNumber(bitStream, 1L, 32000L);
                        if (longVal > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, longVal);
                        element.setValue(longVal);
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // Reads another determinant only at a fragment boundary when more fragments
                    // were flagged.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, ExcludedCarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                long longValue;

                // elements must be non-null; an empty list writes only the determinant.
                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        longValue = value.elements.get(i).longValue();
                        // Both bounds are enforced before encoding.
                        if ((longValue < 1L) || (longValue > 32000L)) {
                            throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);
                        }
                        totalBits += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    remElementCount--;
                    // Handles the fragment boundary in the same way as the other list encoders.
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ExcludedCarrierNum)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((ExcludedCarrierNum)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public ExcludedCarrierNum clone() {
            ExcludedCarrierNum cloned = (ExcludedCarrierNum)super.clone();
            // The copy holds cloned elements in a new list.
            cloned.elements = new ArrayList< INTEGER >(elements.size());
            for(INTEGER i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(ExcludedCarrierNum that) {
            // Equal only with the same size and pairwise-equal elements.
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * A SEQUENCE OF IA5String, coded in the same way as IncludedCarrierIA5.
     */
    public static class ExcludedCarrierIA5 extends SequenceOf<IA5String> {

        public ExcludedCarrierIA5() {
            super();
        }

        public ExcludedCarrierIA5(IA5String elements[]) {
            super(elements);
        }

        /**
         * The same permitted-alphabet info object as the other IA5 components.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public static ExcludedCarrierIA5 decodeValue(PerCoder perCoder, InputBitStream bitStream, ExcludedCarrierIA5 decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                // The first determinant gives the count, or the first fragment size.
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<IA5String>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        // Each element is decoded to text and wrapped in a new IA5String.
                        IA5String element = new IA5String(PerKMCString.decode(perCoder, bitStream, -1, _cEPAInfo_element));
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    // Moves to the next fragment at a boundary when more were flagged.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, ExcludedCarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        // Adds the string encoder's return value to the total.
                        totalBits += PerKMCString.encode(perCoder, value.elements.get(i).stringValue(), _cEPAInfo_element, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ExcludedCarrierIA5)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((ExcludedCarrierIA5)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public ExcludedCarrierIA5 clone() {
            ExcludedCarrierIA5 cloned = (ExcludedCarrierIA5)super.clone();
            // Clones each string into a new list.
            cloned.elements = new ArrayList< IA5String >(elements.size());
            for(IA5String i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(ExcludedCarrierIA5 that) {
            // Pairwise, order-sensitive comparison after the size check.
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * A SEQUENCE OF TariffType; each element decodes and encodes itself.
     */
    public static class Tariffs extends SequenceOf<TariffType> {
        public Tariffs() {
            super();
        }

        public Tariffs(TariffType[] elements) {
            super(elements);
        }

        public static Tariffs decodeValue(PerCoder per0, InputBitStream istream0, Tariffs targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                // The first determinant, read with -1, gives the count or first fragment size.
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                // Keeps the caller's list when it exists, emptying it first.
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<TariffType>(fragmentLength0);
                }
                // The loop runs while the current fragment still has elements; fragment changes
                // are handled at the bottom of the loop.
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        TariffType decodeValue0 = new TariffType();
                        // The element is added before it is decoded, so if TariffType.decodeValue
                        // throws, the list already holds that partly filled element when the
                        // exception leaves.
                        targetElement.elements.add(decodeValue0);
                        TariffType.decodeValue(per0, istream0, decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "TariffType", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Continues within the fragment, or ends when no more fragments were flagged.
                    // Otherwise the next determinant, given the previous size, starts a new
                    // fragment.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw Tariffs.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, Tariffs sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                // sourceElement.elements must be non-null.
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                // Without fragmentation, the fragment size is the full count, so the boundary
                // branch below never runs.
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        // Adds each element's encoded size to the total.
                        numWrittenBits0 += TariffType.encodeValue(per0, ostream0, sourceElement.elements.get(i0));
                    } catch (Exception encodeValue0) {
                        ee0 = EncoderException.wrapException(encodeValue0);
                        ee0.appendElementContext(null, "TariffType", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    // At a fragment boundary with more flagged, writes the determinant for the
                    // remaining elements and recomputes the fragment size.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                // The determinant and element sizes summed.
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw Tariffs.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((Tariffs)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((Tariffs)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public Tariffs clone() {
            Tariffs result = (Tariffs)super.clone();
            // The copy gets a new list of cloned TariffType elements.
            result.elements = new ArrayList<TariffType>(this.elements.size());
            for (TariffType element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(Tariffs other) {
            // Sizes must match before the elements are compared pairwise.
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                // Stops at the first unequal pair.
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A SEQUENCE OF INTEGER whose elements must lie in 1 to 32000.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
            super();
        }

        public IncludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }

        public static IncludedServiceBrands decodeValue(PerCoder per0, InputBitStream istream0, IncludedServiceBrands targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                // Reads the first determinant with -1.
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<INTEGER>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        INTEGER decodeValue0 = new INTEGER();
                        // For example, 1 is carried as 0; values above 32000 are rejected.
                        long uvalue0 = per0.decodeConstrainedWholeNumber(istream0, 1L, 32000L);
                        if (uvalue0 > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, uvalue0);
                        }
                        decodeValue0.setValue(uvalue0);
                        targetElement.elements.add(decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "INTEGER", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Continues within the fragment, or reads the next determinant when the
                    // fragment ends and more were flagged.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw IncludedServiceBrands.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, IncludedServiceBrands sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                // sourceElement.elements must be non-null.
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        INTEGER targetElement0 = sourceElement.elements.get(i0);
                        long integer0 = targetElement0.longValue();
                        // Checks both bounds; 0 and 32001 fail with _valueRange before anything is
                        // written for that element.
                        if (integer0 < 1L || integer0 > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, integer0);
                        }
                        numWrittenBits0 += per0.encodeConstrainedWholeNumber(integer0, 1L, 32000L, ostream0);
                    } catch (Exception integer0) {
                        ee0 = EncoderException.wrapException(integer0);
                        ee0.appendElementContext(null, "INTEGER", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    // At a fragment boundary with more flagged, writes the determinant for what
                    // remains.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw IncludedServiceBrands.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((IncludedServiceBrands)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((IncludedServiceBrands)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public IncludedServiceBrands clone() {
            IncludedServiceBrands result = (IncludedServiceBrands)super.clone();
            // Clones each INTEGER into a new list.
            result.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(IncludedServiceBrands other) {
            // Equal only with the same size and equal elements in the same order.
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A SEQUENCE OF INTEGER whose elements must lie in 1 to 32000, coded in the same way as
     * IncludedServiceBrands.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
            super();
        }

        public ExcludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }

        public static ExcludedServiceBrands decodeValue(PerCoder per0, InputBitStream istream0, ExcludedServiceBrands targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                // The first determinant gives the count, or first fragment size.
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<INTEGER>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        INTEGER decodeValue0 = new INTEGER();
                        // Values above 32000 raise _valueRange, tagged with the element index.
                        long uvalue0 = per0.decodeConstrainedWholeNumber(istream0, 1L, 32000L);
                        if (uvalue0 > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, uvalue0);
                        }
                        decodeValue0.setValue(uvalue0);
                        targetElement.elements.add(decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "INTEGER", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Fragment handling as in the other list decoders.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw ExcludedServiceBrands.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, ExcludedServiceBrands sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                // sourceElement.elements must be non-null.
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        INTEGER targetElement0 = sourceElement.elements.get(i0);
                        long integer0 = targetElement0.longValue();
                        // Both bounds are checked before encoding.
                        if (integer0 < 1L || integer0 > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, integer0);
                        }
                        numWrittenBits0 += per0.encodeConstrainedWholeNumber(integer0, 1L, 32000L, ostream0);
                    } catch (Exception integer0) {
                        ee0 = EncoderException.wrapException(integer0);
                        ee0.appendElementContext(null, "INTEGER", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    // Writes the next determinant only at a fragment boundary when more were
                    // flagged.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw ExcludedServiceBrands.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((ExcludedServiceBrands)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ExcludedServiceBrands)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands result = (ExcludedServiceBrands)super.clone();
            // The copy holds a new list of cloned elements.
            result.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(ExcludedServiceBrands other) {
            // Pairwise comparison after the size check.
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A SEQUENCE OF RegionalValidityType; each element decodes and encodes itself.
     */
    public static class ValidRegion extends SequenceOf<RegionalValidityType> {
        public ValidRegion() {
            super();
        }

        public ValidRegion(RegionalValidityType[] elements) {
            super(elements);
        }

        public static ValidRegion decodeValue(PerCoder per0, InputBitStream istream0, ValidRegion targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                // Reads the first determinant with -1.
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<RegionalValidityType>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        RegionalValidityType decodeValue0 = new RegionalValidityType();
                        // Added before decoding, so a failed element is already in the list when
                        // the exception propagates.
                        targetElement.elements.add(decodeValue0);
                        RegionalValidityType.decodeValue(per0, istream0, decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "RegionalValidityType", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Moves to the next fragment only when the current one is used up and more
                    // were flagged.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw ValidRegion.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, ValidRegion sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                // sourceElement.elements must be non-null.
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        // Each element's encoder return value is added to the total.
                        numWrittenBits0 += RegionalValidityType.encodeValue(per0, ostream0, sourceElement.elements.get(i0));
                    } catch (Exception encodeValue0) {
                        ee0 = EncoderException.wrapException(encodeValue0);
                        ee0.appendElementContext(null, "RegionalValidityType", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    // At a fragment boundary with more flagged, writes the determinant for the
                    // remaining elements.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw ValidRegion.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((ValidRegion)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ValidRegion)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public ValidRegion clone() {
            ValidRegion result = (ValidRegion)super.clone();
            // Clones each RegionalValidityType into a new list.
            result.elements = new ArrayList<RegionalValidityType>(this.elements.size());
            for (RegionalValidityType element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(ValidRegion other) {
            // Sizes must match, then the elements are compared pairwise.
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A SEQUENCE OF VatDetailType; each element decodes and encodes itself.
     */
    public static class VatDetail extends SequenceOf<VatDetailType> {
        public VatDetail() {
            super();
        }

        public VatDetail(VatDetailType[] elements) {
            super(elements);
        }

        public static VatDetail decodeValue(PerCoder per0, InputBitStream istream0, VatDetail targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                // The first determinant gives the count, or first fragment size.
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<VatDetailType>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        VatDetailType decodeValue0 = new VatDetailType();
                        // Added before decoding, so on failure the list already holds the partly
                        // filled element.
                        targetElement.elements.add(decodeValue0);
                        VatDetailType.decodeValue(per0, istream0, decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "VatDetailType", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Continues within the fragment, or reads the next determinant when more were
                    // flagged.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw VatDetail.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, VatDetail sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                // sourceElement.elements must be non-null.
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        // Adds each element's encoded size to the total.
                        numWrittenBits0 += VatDetailType.encodeValue(per0, ostream0, sourceElement.elements.get(i0));
                    } catch (Exception encodeValue0) {
                        ee0 = EncoderException.wrapException(encodeValue0);
                        ee0.appendElementContext(null, "VatDetailType", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    // Fragment boundary handling as in the other list encoders.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw VatDetail.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((VatDetail)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((VatDetail)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public VatDetail clone() {
            VatDetail result = (VatDetail)super.clone();
            // Clones each VatDetailType into a new list.
            result.elements = new ArrayList<VatDetailType>(this.elements.size());
            for (VatDetailType element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(VatDetail other) {
            // Equal only with the same size and pairwise-equal elements in order.
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
