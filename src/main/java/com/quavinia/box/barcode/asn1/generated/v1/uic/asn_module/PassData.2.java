package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * PER decoder state for one SEQUENCE. An absent optional component is held as null, and
 * decodeValue fills an object the caller supplies rather than building a new one.
 */
public class PassData extends Sequence
{
  /**
   * The default is used only by the strict-mode check below. decodeValue never stores it in place
   * of an absent field.
   */
  public static final TravelClassType classCode__default = TravelClassType.second;

  public static final INTEGER validFromDay__default = new INTEGER(0);

  public static final INTEGER validUntilDay__default = new INTEGER(0);

  public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;

  public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;

  public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

  public INTEGER referenceNum;

  public IA5String referenceIA5;

  public INTEGER productOwnerNum;

  public IA5String productOwnerIA5;

  public INTEGER productIdNum;

  public IA5String productIdIA5;

  public INTEGER passType;

  public UTF8String16 passDescription;

  public TravelClassType classCode;

  public INTEGER validFromDay;

  public INTEGER validFromTime;

  public INTEGER validFromUTCOffset;

  public INTEGER validUntilDay;

  public INTEGER validUntilTime;

  public INTEGER validUntilUTCOffset;

  public ValidityPeriodDetailType validityPeriodDetails;

  public INTEGER numberOfValidityDays;

  public INTEGER numberOfPossibleTrips;

  public INTEGER numberOfDaysOfTravel;

  public ActivatedDay activatedDay;

  public Countries countries;

  public IncludedCarrierNum includedCarrierNum;

  public IncludedCarrierIA5 includedCarrierIA5;

  public ExcludedCarrierNum excludedCarrierNum;

  public ExcludedCarrierIA5 excludedCarrierIA5;

  public IncludedServiceBrands includedServiceBrands;

  public ExcludedServiceBrands excludedServiceBrands;

  public ValidRegion validRegion;

  public Tariffs tariffs;

  public INTEGER price;

  public VatDetail vatDetail;

  public UTF8String16 infoText;

  public ExtensionData extension;

  /**
   * Reads the extension bit, then 33 presence bits, then each present root component in
   * declaration order, then skips any extension additions. Every field of _dst is overwritten, and
   * absent ones become null, so nothing is left over from an earlier decode into the same object.
   * If decoding fails partway, the fields already decoded keep their new values and the rest keep
   * their old ones.
   */
  public static PassData decodeValue(
    PerCoder _coder,
    InputBitStream _bitStream,
    PassData _dst)
    throws IOException, DecoderException, DecodeFailedException
  {
    try
    {
      // The extension marker comes before the presence bitmap, but the additions it announces are
      // read only after the last root component.
      boolean _extAdditionsPresent = _bitStream.readBit();

      // One presence bit per optional root component, in the same order as the fields and as the
      // decoding blocks below. Moving or inserting one bit shifts every later component and
      // silently misreads the rest of the stream.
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

      // An existing INTEGER is reused and updated with setValue. A caller holding that object sees
      // the new value rather than a fresh instance.
      if (_referenceNumPresent)
      {
        try
        {
          if (_dst.referenceNum == null)
          {
            _dst.referenceNum = new INTEGER();
          }
          // Unconstrained, so the value is length-prefixed and has no range bound. Compare
          // productOwnerNum, which carries only an offset within 1..32000.
          _dst.referenceNum.setValue(
            _coder.decodeUnconstrainedWholeNumber(_bitStream));
        }
        catch (Exception _ex)
        {
          // Any failure is wrapped and tagged with the component name and ASN.1 type, so the error
          // names the field that failed. Every block below follows the same pattern.
          VisitorException _visEx = DecoderException.wrapException(_ex);
          _visEx.appendFieldContext("referenceNum","INTEGER");
          throw _visEx;
        }
      }
      else
      {
        // Setting the field to null here, rather than keeping the previous value, stops a stale
        // value surviving when _dst is reused.
        _dst.referenceNum = null;
      }

      if (_referenceIA5Present)
      {
        try
        {
          // Unlike the INTEGER fields, a string field always gets a new IA5String object.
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
          // A constrained whole number is sent as an offset from the lower bound. For 1..32000
          // there are 32000 possible values, so an encoded offset of 0 yields 1 and an offset of
          // 31999 yields 32000.
          _value = _coder.decodeConstrainedWholeNumber(_bitStream, 1L, 32000L);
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
          // The range 0..65535 has 65536 values, so the offset equals the value itself.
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
          // 1..250: an offset of 0 yields 1.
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

      // The description is UTF-8 on the wire and is stored as a UTF8String16.
      if (_passDescriptionPresent)
      {
        try
        {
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
          // TravelClassType is extensible, so its own extension bit comes first. A clear bit means
          // a root index in 0..11, which is 12 root values.
          boolean _extBit0 = _bitStream.readBit();
          if (!_extBit0)
          {
            // The root index is a constrained number over 12 values and is mapped back through
            // valueAt.
            _index0 = (int)_coder.decodeConstrainedWholeNumber(_bitStream, 0L, 11L);
            if (_index0 < 0 || _index0 > 11)
            {
              throw new DecoderException(
                          ExceptionDescriptor._not_enumerated,
                          null,
                          "index = " + _index0);
            }
            _value0 = TravelClassType.valueAt(_index0);
          }
          else
          {
            // Extension values are numbered after the 12 root values. A normally small number k
            // gives index 12 + k, so k = 0 gives index 12.
            _index0 = (int)_coder.decodeNormallySmallNumber(_bitStream);
            _index0 = 12 + _index0;
            // A negative index can only come from the int cast or the addition wrapping around on
            // a very large decoded number.
            if (_index0 < 0)
            {
              throw new DecoderException(
                          ExceptionDescriptor._not_enumerated,
                          null,
                          "index = " + _index0);
            }
            // No extension enumerator is known to this type, so any value from the extension range
            // decodes to unknownEnumerator instead of failing.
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
        // In strict mode a DEFAULT component must be left out when it equals its default. If it is
        // present with the default value, the encoding is rejected.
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
        // When the component is absent, the field becomes null, not classCode__default. A caller
        // needing the effective class has to apply the default itself. The same holds for
        // validFromDay and validUntilDay.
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
          // -1..700 gives 702 values. An offset of 0 yields -1, and an offset of 1 yields the
          // default 0.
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
        // Same strict-mode DEFAULT rule as classCode, compared against validFromDay__default (0).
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
          // 0..1439 gives 1440 values, which matches 24 × 60 − 1 as the largest value.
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
          // -60..60 gives 121 values. An offset of 0 yields -60, and an offset of 60 yields 0.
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
          // The upper bound 370 is narrower than validFromDay's 700, so a value valid there can be
          // out of range here.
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
        // Same strict-mode DEFAULT rule, compared against validUntilDay__default (0).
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
          // Same -60..60 range as validFromUTCOffset: 121 values.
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
          if (_dst.validityPeriodDetails == null)
          {
            _dst.validityPeriodDetails = new ValidityPeriodDetailType();
          }
          // A nested decoder consumes its own bits from the shared stream. A change in what it
          // reads shifts every component after it.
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
          // This lower bound is 0, unlike numberOfPossibleTrips and numberOfDaysOfTravel, which
          // start at 1.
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
          if (_dst.activatedDay == null)
          {
            _dst.activatedDay = new ActivatedDay();
          }
          // The list is decoded in place into the existing or newly created ActivatedDay.
          ActivatedDay.decodeValue(
            _coder,
            _bitStream,
            _dst.activatedDay);
        }
        catch (Exception _ex)
        {
          VisitorException _visEx = DecoderException.wrapException(_ex);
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
          // Unconstrained like referenceNum, so there is no range check.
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

      // This type knows no extension additions. All of them are read past only to keep the stream
      // position right for whatever follows this sequence.
      if (_extAdditionsPresent)
      {
        // The normally small length gives the number of bits in the extension-addition bitmap.
        int _extAddPreambleLength = _coder.decodeNormallySmallLength(_bitStream);
        // A fragmented length would mean 16384 or more additions, which this decoder rejects.
        if (_coder.moreFragments())
        {
          throw new DecoderException(
                      ExceptionDescriptor._too_many_ext_additions,
                      null,
                      "16384 or more");
        }
        // _eb counts how many additions have been skipped so far and is reported as the addition
        // index on failure.
        int _eb = 0;
        // number of extension additions flagged as present in the preamble
        int _extAddItemCount = 0;
        if (_extAddPreambleLength > 0)
        {
          // Each set bit marks one addition present in the stream. Bits 1,0,1, for example, give
          // _extAddItemCount = 2.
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
            // Each addition is an open type with its own length prefix, so it can be stepped over
            // without knowing its type.
            PerOctets.skip(_coder, _bitStream);
            ++_eb;
          }
          catch (Exception _ex)
          {
            VisitorException _visEx = DecoderException.wrapException(_ex);
            // The error is tagged with the index of the addition being skipped, since no component
            // name is known for it.
            _visEx.appendExtensionContext(null,_eb);
            throw _visEx;
          }
        }
        if (_coder.isStrictCodingEnabled())
        {
          throw new DecoderException(
                      ExceptionDescriptor._inval_enc,
                      null,
                      "the extension preamble contains only zero bits");
        }
      }
      return _dst;
    }
    catch (Throwable _undeclared)
    {
      // Every throwable, checked or unchecked, leaves this method through rethrow$.
      throw rethrow$(_undeclared);
    }
  }

}
