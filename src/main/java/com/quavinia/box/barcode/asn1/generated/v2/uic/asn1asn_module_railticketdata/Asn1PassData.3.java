package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * One pass record for PER encoding. Every field is optional, and null means absent. encodeValue
 * writes one presence bit per field, then the bodies of present fields in that same order. The
 * extension bit is always written as 0, so only root fields ever go out.
 */
public class Asn1PassData extends Sequence {
	/**
	 * These defaults matter only when the coder is canonical. Then a field equal to its default is
	 * left out exactly as if it were null.
	 */
	public static final Asn1TravelClassType classCode__default;
	public static final INTEGER validFromDay__default;
	public static final INTEGER validUntilDay__default;

	public static final EPAInfo _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productOwnerIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5;
	static {
		classCode__default = Asn1TravelClassType.second;
		validFromDay__default = new INTEGER(0L);
		validUntilDay__default = new INTEGER(0L);
		_cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
		// The three IA5 fields hold the same info instance, so all three are encoded under
		// identical alphabet rules.
		_cEPAInfo_productOwnerIA5 = Asn1PassData._cEPAInfo_referenceIA5;
		_cEPAInfo_productIdIA5 = Asn1PassData._cEPAInfo_productOwnerIA5;
	}
	public INTEGER referenceNum;
	public IA5String referenceIA5;
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	public INTEGER productIdNum;
	public IA5String productIdIA5;
	public INTEGER passType;
	public UTF8String16 passDescription;
	public Asn1TravelClassType classCode;
	public INTEGER validFromDay;
	public INTEGER validFromTime;
	public INTEGER validFromUTCOffset;
	public INTEGER validUntilDay;
	public INTEGER validUntilTime;
	public INTEGER validUntilUTCOffset;
	public Asn1ValidityPeriodDetailType validityPeriodDetails;
	public INTEGER numberOfValidityDays;
	public Asn1TrainValidityType trainValidity;
	public INTEGER numberOfDaysOfTravel;
	public INTEGER numberOfPossibleTrips;
	public ActivatedDay activatedDay;
	public Countries countries;
	public ExcludedCarrierNum excludedCarrierNum;
	public ExcludedCarrierIA5 excludedCarrierIA5;
	public IncludedCarrierNum includedCarrierNum;
	public IncludedCarrierIA5 includedCarrierIA5;
	public ExcludedServiceBrands excludedServiceBrands;
	public IncludedServiceBrands includedServiceBrands;
	public ValidRegion validRegion;
	public Tariffs tariffs;
	public INTEGER price;
	public VatDetail vatDetail;
	public UTF8String16 infoText;
	public Asn1ExtensionData extension;

/**
 * Encodes the value with PER and returns the number of bits written, preamble included.
 */
public static int encodeValue ( PerCoder coder, OutputBitStream buffer, Asn1PassData value ) throws IOException, EncoderException, EncodeFailedException
{
	try
	{
		/* the extension bit and the 34 preamble bits */
		int octets = 35;
		// The count is in bits, not octets: 1 extension bit plus 34 presence bits gives 35 before
		// any field. These three flags are taken first because canonical mode may clear them
		// below.
		boolean writeclassCode = value.classCode != null;
		boolean writevalidFromDay = value.validFromDay != null;
		boolean writevalidUntilDay = value.validUntilDay != null;
		/* write extension bit */
		buffer.writeBit(false);
		
		/* write optional field bits */
		buffer.writeBit(value.referenceNum != null);
		buffer.writeBit(value.referenceIA5 != null);
		buffer.writeBit(value.productOwnerNum != null);
		buffer.writeBit(value.productOwnerIA5 != null);
		buffer.writeBit(value.productIdNum != null);
		buffer.writeBit(value.productIdIA5 != null);
		buffer.writeBit(value.passType != null);
		buffer.writeBit(value.passDescription != null);
		
		/* write optional field bits in preamble */
		if (writeclassCode)
		{
			// In canonical mode the default "second" is dropped. The same flag later decides
			// whether the body is written, so the presence bit and the body always agree.
			if (coder.isCanonical() &&
					value.classCode.abstractEqualTo(classCode__default))
			{
				writeclassCode = false;
			}
		}
		buffer.writeBit(writeclassCode);
		
		if (writevalidFromDay)
		{
			if (coder.isCanonical() &&
					value.validFromDay.abstractEqualTo(validFromDay__default))
			{
				writevalidFromDay = false;
			}
		}
		buffer.writeBit(writevalidFromDay);
		
		buffer.writeBit(value.validFromTime != null);
		buffer.writeBit(value.validFromUTCOffset != null);
		
		if (writevalidUntilDay)
		{
			if (coder.isCanonical() &&
					value.validUntilDay.abstractEqualTo(validUntilDay__default))
			{
				writevalidUntilDay = false;
			}
		}
		buffer.writeBit(writevalidUntilDay);
		
		buffer.writeBit(value.validUntilTime != null);
		buffer.writeBit(value.validUntilUTCOffset != null);
		buffer.writeBit(value.validityPeriodDetails != null);
		buffer.writeBit(value.numberOfValidityDays != null);
		buffer.writeBit(value.trainValidity != null);
		// Presence bits follow body order, not declaration order: numberOfPossibleTrips comes
		// before numberOfDaysOfTravel here and below. Reordering only one side shifts every later
		// field for a decoder.
		buffer.writeBit(value.numberOfPossibleTrips != null);
		buffer.writeBit(value.numberOfDaysOfTravel != null);
		buffer.writeBit(value.activatedDay != null);
		buffer.writeBit(value.countries != null);
		// Included carriers come before excluded ones, matching the body order below.
		buffer.writeBit(value.includedCarrierNum != null);
		buffer.writeBit(value.includedCarrierIA5 != null);
		buffer.writeBit(value.excludedCarrierNum != null);
		buffer.writeBit(value.excludedCarrierIA5 != null);
		buffer.writeBit(value.includedServiceBrands != null);
		buffer.writeBit(value.excludedServiceBrands != null);
		buffer.writeBit(value.validRegion != null);
		buffer.writeBit(value.tariffs != null);
		buffer.writeBit(value.price != null);
		buffer.writeBit(value.vatDetail != null);
		buffer.writeBit(value.infoText != null);
		buffer.writeBit(value.extension != null);
		
		if (value.referenceNum != null)
		{
			try
			{
				// Unconstrained: written as a length plus two's-complement octets, so any long is
				// accepted and there is no range check.
				octets += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), buffer);
			}
			catch (Exception e)
			{
				// Each failure is wrapped and tagged with the field name and ASN.1 type, including
				// the range errors thrown inside the try. Bits already written stay in the buffer;
				// nothing is undone.
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("referenceNum", "INTEGER");
				throw ee;
			}
		}
		
		if (value.referenceIA5 != null)
		{
			try
			{
				octets += PerKMCString.encode(coder, value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("referenceIA5", "IA5String");
				throw ee;
			}
		}
		
		if (value.productOwnerNum != null)
		{
			try
			{
				final long tempValue = value.productOwnerNum.longValue();
				// The explicit check fails with the offending value before any bits are written.
				// Range 1..32000 holds 32000 values, so 15 bits in unaligned PER, with the value
				// sent as value - 1.
				if (tempValue < 1L || tempValue > 32000L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 1L, 32000L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("productOwnerNum", "INTEGER");
				throw ee;
			}
		}
		
		if (value.productOwnerIA5 != null)
		{
			try
			{
				octets += PerKMCString.encode(coder, value.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("productOwnerIA5", "IA5String");
				throw ee;
			}
		}
		
		if (value.productIdNum != null)
		{
			try
			{
				final long tempValue = value.productIdNum.longValue();
				// Range 0..65535 is 16 bits in unaligned PER, and the value is sent as is.
				if (tempValue < 0L || tempValue > 65535L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 0L, 65535L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("productIdNum", "INTEGER");
				throw ee;
			}
		}
		
		if (value.productIdIA5 != null)
		{
			try
			{
				octets += PerKMCString.encode(coder, value.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("productIdIA5", "IA5String");
				throw ee;
			}
		}
		
		if (value.passType != null)
		{
			try
			{
				final long tempValue = value.passType.longValue();
				// Range 1..250 is 8 bits in unaligned PER; 250 goes out as 249.
				if (tempValue < 1L || tempValue > 250L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 1L, 250L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("passType", "INTEGER");
				throw ee;
			}
		}
		
		if (value.passDescription != null)
		{
			try
			{
				octets += PerUTF8.encode2(coder, value.passDescription.stringValue(), buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("passDescription", "UTF8String");
				throw ee;
			}
		}
		
		if (writeclassCode)
		{
			try
			{
				final Asn1TravelClassType tempValue = value.classCode;
				// Enumerators not known to this type are refused, because relay-safe encoding is
				// off.
				if (tempValue.isUnknownEnumerator())
				{
					throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
				}
				final int enumValue = tempValue.indexOf();
				if (enumValue < 0)
				{
					throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + tempValue.longValue());
				}
				// Indices 0..11 are the root: a 0 bit, then the index in 4 bits. Larger indices
				// get a 1 bit, then a normally small number of index - 12. For example, index 13
				// gives 1 then 1.
				boolean smallEnumValue = (enumValue < 12);
				buffer.writeBit(!smallEnumValue);
				// This counts the root/extension bit just written, which the coder calls below do
				// not include.
				++octets;
				if (smallEnumValue)
				{
					octets += coder.encodeConstrainedWholeNumber(enumValue, 0L, 11L, buffer);
				}
				else
				{
					octets += coder.encodeNormallySmallNumber(enumValue - 12, buffer);
				}
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("classCode", "TravelClassType");
				throw ee;
			}
		}
		
		if (writevalidFromDay)
		{
			try
			{
				final long tempValue = value.validFromDay.longValue();
				// Range -367..700 holds 1068 values, 11 bits in unaligned PER. Values are sent as
				// offsets from -367, so day 0 goes out as 367.
				if (tempValue < -367L || tempValue > 700L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, -367L, 700L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validFromDay", "INTEGER");
				throw ee;
			}
		}
		
		if (value.validFromTime != null)
		{
			try
			{
				final long tempValue = value.validFromTime.longValue();
				// Minutes of the day, 0..1439: 1440 values, 11 bits in unaligned PER.
				if (tempValue < 0L || tempValue > 1439L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 0L, 1439L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validFromTime", "INTEGER");
				throw ee;
			}
		}
		
		if (value.validFromUTCOffset != null)
		{
			try
			{
				final long tempValue = value.validFromUTCOffset.longValue();
				// Range -60..60 holds 121 values, 7 bits in unaligned PER; -60 is sent as 0.
				if (tempValue < -60L || tempValue > 60L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, -60L, 60L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validFromUTCOffset", "INTEGER");
				throw ee;
			}
		}
		
		if (writevalidUntilDay)
		{
			try
			{
				final long tempValue = value.validUntilDay.longValue();
				// Range -1..370 holds 372 values, 9 bits in unaligned PER; -1 is sent as 0 and 0
				// as 1.
				if (tempValue < -1L || tempValue > 370L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, -1L, 370L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validUntilDay", "INTEGER");
				throw ee;
			}
		}
		
		if (value.validUntilTime != null)
		{
			try
			{
				final long tempValue = value.validUntilTime.longValue();
				if (tempValue < 0L || tempValue > 1439L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 0L, 1439L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validUntilTime", "INTEGER");
				throw ee;
			}
		}
		
		if (value.validUntilUTCOffset != null)
		{
			try
			{
				final long tempValue = value.validUntilUTCOffset.longValue();
				if (tempValue < -60L || tempValue > 60L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, -60L, 60L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validUntilUTCOffset", "INTEGER");
				throw ee;
			}
		}
		
		if (value.validityPeriodDetails != null)
		{
			try
			{
				octets += Asn1ValidityPeriodDetailType.encodeValue(coder, buffer, value.validityPeriodDetails);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validityPeriodDetails", "ValidityPeriodDetailType");
				throw ee;
			}
		}
		
		if (value.numberOfValidityDays != null)
		{
			try
			{
				final long tempValue = value.numberOfValidityDays.longValue();
				// Range 0..370 holds 371 values, 9 bits in unaligned PER.
				if (tempValue < 0L || tempValue > 370L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 0L, 370L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("numberOfValidityDays", "INTEGER");
				throw ee;
			}
		}
		
		if (value.trainValidity != null)
		{
			try
			{
				octets += Asn1TrainValidityType.encodeValue(coder, buffer, value.trainValidity);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("trainValidity", "TrainValidityType");
				throw ee;
			}
		}
		
		if (value.numberOfPossibleTrips != null)
		{
			try
			{
				final long tempValue = value.numberOfPossibleTrips.longValue();
				if (tempValue < 1L || tempValue > 250L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 1L, 250L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("numberOfPossibleTrips", "INTEGER");
				throw ee;
			}
		}
		
		if (value.numberOfDaysOfTravel != null)
		{
			try
			{
				final long tempValue = value.numberOfDaysOfTravel.longValue();
				if (tempValue < 1L || tempValue > 250L)
				{
					throw new EncoderException(ExceptionDescriptor._valueRange, null, tempValue);
				}
				octets += coder.encodeConstrainedWholeNumber(tempValue, 1L, 250L, buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("numberOfDaysOfTravel", "INTEGER");
				throw ee;
			}
		}
		
		if (value.activatedDay != null)
		{
			try
			{
				// Nested SEQUENCE OF types encode themselves and return the bits they wrote, which
				// are added to the total.
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.ActivatedDay.encodeValue(coder, buffer, value.activatedDay);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("activatedDay", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.countries != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.Countries.encodeValue(coder, buffer, value.countries);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("countries", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.includedCarrierNum != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.IncludedCarrierNum.encodeValue(coder, buffer, value.includedCarrierNum);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("includedCarrierNum", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.includedCarrierIA5 != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.IncludedCarrierIA5.encodeValue(coder, buffer, value.includedCarrierIA5);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("includedCarrierIA5", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.excludedCarrierNum != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.ExcludedCarrierNum.encodeValue(coder, buffer, value.excludedCarrierNum);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("excludedCarrierNum", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.excludedCarrierIA5 != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.ExcludedCarrierIA5.encodeValue(coder, buffer, value.excludedCarrierIA5);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("excludedCarrierIA5", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.includedServiceBrands != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.IncludedServiceBrands.encodeValue(coder, buffer, value.includedServiceBrands);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.excludedServiceBrands != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.ExcludedServiceBrands.encodeValue(coder, buffer, value.excludedServiceBrands);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.validRegion != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.ValidRegion.encodeValue(coder, buffer, value.validRegion);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validRegion", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.tariffs != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.Tariffs.encodeValue(coder, buffer, value.tariffs);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("tariffs", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.price != null)
		{
			try
			{
				octets += coder.encodeUnconstrainedWholeNumber(value.price.longValue(), buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("price", "INTEGER");
				throw ee;
			}
		}
		
		if (value.vatDetail != null)
		{
			try
			{
				octets += com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassData.VatDetail.encodeValue(coder, buffer, value.vatDetail);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("vatDetail", "SEQUENCE OF");
				throw ee;
			}
		}
		
		if (value.infoText != null)
		{
			try
			{
				octets += PerUTF8.encode2(coder, value.infoText.stringValue(), buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("infoText", "UTF8String");
				throw ee;
			}
		}
		
		if (value.extension != null)
		{
			try
			{
				octets += Asn1ExtensionData.encodeValue(coder, buffer, value.extension);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("extension", "ExtensionData");
				throw ee;
			}
		}
		
		// Total is 35, plus each present field's bits, plus one bit for classCode when written.
		return octets;
	}
	catch (Throwable t)
	{
		throw rethrow$(t);
	}
}

/**
 * Compares the current object to another object of the same type.
 */
@Override
public boolean abstractEqualTo ( AbstractData object )
{
	// Any other AbstractData type fails the cast with ClassCastException.
	return equalTo((Asn1PassData)object);
}



/**
 * Deletes the optional activatedDay field.
 */
public void deleteActivatedDay ( )
{
	this.activatedDay = null;
}



/**
 * Deletes the optional classCode field.
 */
public void deleteClassCode ( )
{
	// With classCode null the presence bit is 0, the same bit canonical mode writes for the
	// default "second".
	this.classCode = null;
}



/**
 * Deletes the optional countries field.
 */
public void deleteCountries ( )
{
	this.countries = null;
}



/**
 * Deletes the optional excludedCarrierIA5 field.
 */
public void deleteExcludedCarrierIA5 ( )
{
	this.excludedCarrierIA5 = null;
}



/**
 * Deletes the optional excludedCarrierNum field.
 */
public void deleteExcludedCarrierNum ( )
{
	this.excludedCarrierNum = null;
}



/**
 * Deletes the optional excludedServiceBrands field.
 */
public void deleteExcludedServiceBrands ( )
{
	this.excludedServiceBrands = null;
}



/**
 * Deletes the optional extension field.
 */
public void deleteExtension ( )
{
	// This is the last presence bit and the last body. It is separate from the SEQUENCE extension
	// bit, which stays 0.
	this.extension = null;
}



/**
 * Deletes the optional includedCarrierIA5 field.
 */
public void deleteIncludedCarrierIA5 ( )
{
	this.includedCarrierIA5 = null;
}
}
