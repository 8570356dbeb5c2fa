package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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

public class Asn1PassData extends Sequence {

	/**
	 * These defaults are never stored into a decoded instance. The decoder uses them only for the
	 * strict-coding check, and absent fields are left null.
	 */
	public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

	public static final INTEGER validFromDay__default = new INTEGER(0);

	public static final INTEGER validUntilDay__default = new INTEGER(0);

	/**
	 * productOwnerIA5 and productIdIA5 alias this same permitted-alphabet info, so changing it
	 * changes all three IA5 fields.
	 */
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

	public INTEGER numberOfPossibleTrips;

	public INTEGER numberOfDaysOfTravel;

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

	public Asn1ExtensionData extension;

	public ActivatedDay activatedDay;

	/**
	 * Decodes into the caller's instance and returns that same instance, so _passdata must be
	 * non-null. Every field is either overwritten or set to null, so a reused instance keeps no
	 * value from an earlier decode. A failure inside a field is rethrown with that field's name
	 * and type attached.
	 */
	public static Asn1PassData decodeValue(PerCoder coder, InputBitStream in, Asn1PassData _passdata) throws IOException, DecoderException, DecodeFailedException {
		try {
			// extension marker of the sequence itself, distinct from the 'extension' field
			boolean _hasextensions = false;
			boolean _hasreferenceNum = false;
			boolean _hasreferenceIA5 = false;
			boolean _hasproductOwnerNum = false;
			boolean _hasproductOwnerIA5 = false;
			boolean _hasproductIdNum = false;
			boolean _hasproductIdIA5 = false;
			boolean _haspassType = false;
			boolean _haspassDescription = false;
			boolean _hasclassCode = false;
			boolean _hasvalidFromDay = false;
			boolean _hasvalidFromTime = false;
			boolean _hasvalidFromUTCOffset = false;
			boolean _hasvalidUntilDay = false;
			boolean _hasvalidUntilTime = false;
			boolean _hasvalidUntilUTCOffset = false;
			boolean _hasvalidityPeriodDetails = false;
			boolean _hasnumberOfValidityDays = false;
			boolean _hastrainValidity = false;
			boolean _hasnumberOfPossibleTrips = false;
			boolean _hasnumberOfDaysOfTravel = false;
			boolean _hasactivatedDay = false;
			boolean _hascountries = false;
			boolean _hasincludedCarrierNum = false;
			boolean _hasincludedCarrierIA5 = false;
			boolean _hasexcludedCarrierNum = false;
			boolean _hasexcludedCarrierIA5 = false;
			boolean _hasincludedServiceBrands = false;
			boolean _hasexcludedServiceBrands = false;
			boolean _hasvalidRegion = false;
			boolean _hastariffs = false;
			boolean _hasprice = false;
			boolean _hasvatDetail = false;
			boolean _hasinfoText = false;
			boolean _hasextension = false;
			// The preamble is one extension bit followed by 35 presence bits, read in the schema's
			// field order rather than the order of the fields in this class. For example,
			// activatedDay's bit comes after numberOfDaysOfTravel and before countries. Moving,
			// adding or dropping any readBit shifts every later bit and misaligns the whole
			// decode.
			_hasextensions = in.readBit();
			_hasreferenceNum = in.readBit();
			_hasreferenceIA5 = in.readBit();
			_hasproductOwnerNum = in.readBit();
			_hasproductOwnerIA5 = in.readBit();
			_hasproductIdNum = in.readBit();
			_hasproductIdIA5 = in.readBit();
			_haspassType = in.readBit();
			_haspassDescription = in.readBit();
			_hasclassCode = in.readBit();
			_hasvalidFromDay = in.readBit();
			_hasvalidFromTime = in.readBit();
			_hasvalidFromUTCOffset = in.readBit();
			_hasvalidUntilDay = in.readBit();
			_hasvalidUntilTime = in.readBit();
			_hasvalidUntilUTCOffset = in.readBit();
			_hasvalidityPeriodDetails = in.readBit();
			_hasnumberOfValidityDays = in.readBit();
			_hastrainValidity = in.readBit();
			_hasnumberOfPossibleTrips = in.readBit();
			_hasnumberOfDaysOfTravel = in.readBit();
			_hasactivatedDay = in.readBit();
			_hascountries = in.readBit();
			_hasincludedCarrierNum = in.readBit();
			_hasincludedCarrierIA5 = in.readBit();
			_hasexcludedCarrierNum = in.readBit();
			_hasexcludedCarrierIA5 = in.readBit();
			_hasincludedServiceBrands = in.readBit();
			_hasexcludedServiceBrands = in.readBit();
			_hasvalidRegion = in.readBit();
			_hastariffs = in.readBit();
			_hasprice = in.readBit();
			_hasvatDetail = in.readBit();
			_hasinfoText = in.readBit();
			_hasextension = in.readBit();
			// Field bodies follow in the same order as the presence bits. Each body must be read
			// only when its bit is set, because an absent field occupies no bits at all.
			if (_hasreferenceNum) {
				try {
					// An existing INTEGER object is reused and changed in place, so any other
					// holder of that object sees the new value. String fields, by contrast, always
					// get a fresh object.
					if (_passdata.referenceNum == null)
						_passdata.referenceNum = new INTEGER();
					// An unconstrained whole number carries its own length prefix, so referenceNum
					// and price have no range check. They are limited only by what the coder
					// returns as a long.
					_passdata.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("referenceNum", "INTEGER");
					throw de;
				}
			} else
				_passdata.referenceNum = null;
			if (_hasreferenceIA5) {
				try {
					// The same permitted-alphabet info is shared by all three IA5 fields, as set
					// by the constants above.
					_passdata.referenceIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_referenceIA5));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("referenceIA5", "IA5String");
					throw de;
				}
			} else
				_passdata.referenceIA5 = null;
			if (_hasproductOwnerNum) {
				try {
					if (_passdata.productOwnerNum == null)
						_passdata.productOwnerNum = new INTEGER();
					// A constrained whole number is sent as an offset from the lower bound, so 1
					// is sent as 0 and 32000 as 31999. The check below rejects a decoded value
					// above the upper bound.
					long _value = coder.decodeConstrainedWholeNumber(in, 1, 32000);
					if (_value > 32000)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.productOwnerNum.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("productOwnerNum", "INTEGER");
					throw de;
				}
			} else
				_passdata.productOwnerNum = null;
			if (_hasproductOwnerIA5) {
				try {
					_passdata.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_productOwnerIA5));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("productOwnerIA5", "IA5String");
					throw de;
				}
			} else
				_passdata.productOwnerIA5 = null;
			if (_hasproductIdNum) {
				try {
					if (_passdata.productIdNum == null)
						_passdata.productIdNum = new INTEGER();
					// The range 0..65535 has 65536 values. The offset equals the value because the
					// lower bound is 0.
					long _value = coder.decodeConstrainedWholeNumber(in, 0, 65535);
					if (_value > 65535)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.productIdNum.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("productIdNum", "INTEGER");
					throw de;
				}
			} else
				_passdata.productIdNum = null;
			if (_hasproductIdIA5) {
				try {
					_passdata.productIdIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_productIdIA5));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("productIdIA5", "IA5String");
					throw de;
				}
			} else
				_passdata.productIdIA5 = null;
			if (_haspassType) {
				try {
					if (_passdata.passType == null)
						_passdata.passType = new INTEGER();
					long _value = coder.decodeConstrainedWholeNumber(in, 1, 250);
					if (_value > 250)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.passType.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("passType", "INTEGER");
					throw de;
				}
			} else
				_passdata.passType = null;
			if (_haspassDescription) {
				try {
					_passdata.passDescription = new UTF8String16(PerUTF8.decode2(coder, in));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("passDescription", "UTF8String");
					throw de;
				}
			} else
				_passdata.passDescription = null;
			if (_hasclassCode) {
				try {
					// The enumeration is extensible. A leading 0 bit means a root index from 0 to
					// 11, and a 1 bit means an extension index.
					boolean _isextended = in.readBit();
					if (_isextended == false) {
						int _index = (int) coder.decodeConstrainedWholeNumber(in, 0, 11);
						if (_index < 0 || _index > 11)
							throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _index);
						_passdata.classCode = Asn1TravelClassType.valueAt(_index);
					} else {
						long _smallnumber = coder.decodeNormallySmallNumber(in);
						// Extension indices start after the 12 root values, so a small number of 3
						// gives index 15. Any such index maps to unknownEnumerator, so values from
						// later schema versions decode without failing. A negative index can only
						// come from the int cast wrapping an oversized number.
						int _enumindex = 12 + (int) _smallnumber;
						if (_enumindex < 0)
							throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _enumindex);
						_passdata.classCode = Asn1TravelClassType.unknownEnumerator();
					}
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("classCode", "TravelClassType");
					throw de;
				}
				// Under strict coding, a DEFAULT field that is present but equal to its default is
				// rejected, because a canonical encoding omits such a field. The same check is
				// made for validFromDay and validUntilDay.
				if (coder.isStrictCodingEnabled() && _passdata.classCode.abstractEqualTo(classCode__default))
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
			} else
				_passdata.classCode = null;
			if (_hasvalidFromDay) {
				try {
					if (_passdata.validFromDay == null)
						_passdata.validFromDay = new INTEGER();
					// The offset is taken from -367, so a day value of 0 is sent as 367 and 700 is
					// sent as 1067.
					long _value = coder.decodeConstrainedWholeNumber(in, -367, 700);
					if (_value > 700)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validFromDay.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validFromDay", "INTEGER");
					throw de;
				}
				if (coder.isStrictCodingEnabled() && _passdata.validFromDay.abstractEqualTo(validFromDay__default))
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
			} else
				_passdata.validFromDay = null;
			if (_hasvalidFromTime) {
				try {
					if (_passdata.validFromTime == null)
						_passdata.validFromTime = new INTEGER();
					// The range 0..1439 has 1440 values. Values above 1439 are rejected.
					long _value = coder.decodeConstrainedWholeNumber(in, 0, 1439);
					if (_value > 1439)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validFromTime.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validFromTime", "INTEGER");
					throw de;
				}
			} else
				_passdata.validFromTime = null;
			if (_hasvalidFromUTCOffset) {
				try {
					if (_passdata.validFromUTCOffset == null)
						_passdata.validFromUTCOffset = new INTEGER();
					// The range -60..60 has 121 values. An offset of -60 is sent as 0, and 0 is
					// sent as 60.
					long _value = coder.decodeConstrainedWholeNumber(in, -60, 60);
					if (_value > 60)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validFromUTCOffset.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validFromUTCOffset", "INTEGER");
					throw de;
				}
			} else
				_passdata.validFromUTCOffset = null;
			if (_hasvalidUntilDay) {
				try {
					if (_passdata.validUntilDay == null)
						_passdata.validUntilDay = new INTEGER();
					// The range starts at -1, so -1 is sent as 0 and the default 0 is sent as 1.
					long _value = coder.decodeConstrainedWholeNumber(in, -1, 370);
					if (_value > 370)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validUntilDay.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validUntilDay", "INTEGER");
					throw de;
				}
				if (coder.isStrictCodingEnabled() && _passdata.validUntilDay.abstractEqualTo(validUntilDay__default))
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
			} else
				_passdata.validUntilDay = null;
			if (_hasvalidUntilTime) {
				try {
					if (_passdata.validUntilTime == null)
						_passdata.validUntilTime = new INTEGER();
					long _value = coder.decodeConstrainedWholeNumber(in, 0, 1439);
					if (_value > 1439)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validUntilTime.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validUntilTime", "INTEGER");
					throw de;
				}
			} else
				_passdata.validUntilTime = null;
			if (_hasvalidUntilUTCOffset) {
				try {
					if (_passdata.validUntilUTCOffset == null)
						_passdata.validUntilUTCOffset = new INTEGER();
					long _value = coder.decodeConstrainedWholeNumber(in, -60, 60);
					if (_value > 60)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validUntilUTCOffset.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validUntilUTCOffset", "INTEGER");
					throw de;
				}
			} else
				_passdata.validUntilUTCOffset = null;
			// Nested types decode themselves into the reused or newly created instance, and read
			// their own preamble from the same stream.
			if (_hasvalidityPeriodDetails) {
				try {
					if (_passdata.validityPeriodDetails == null)
						_passdata.validityPeriodDetails = new Asn1ValidityPeriodDetailType();
					Asn1ValidityPeriodDetailType.decodeValue(coder, in, _passdata.validityPeriodDetails);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validityPeriodDetails", "ValidityPeriodDetailType");
					throw de;
				}
			} else
				_passdata.validityPeriodDetails = null;
			if (_hasnumberOfValidityDays) {
				try {
					if (_passdata.numberOfValidityDays == null)
						_passdata.numberOfValidityDays = new INTEGER();
					long _value = coder.decodeConstrainedWholeNumber(in, 0, 370);
					if (_value > 370)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.numberOfValidityDays.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("numberOfValidityDays", "INTEGER");
					throw de;
				}
			} else
				_passdata.numberOfValidityDays = null;
			if (_hastrainValidity) {
				try {
					if (_passdata.trainValidity == null)
						_passdata.trainValidity = new Asn1TrainValidityType();
					Asn1TrainValidityType.decodeValue(coder, in, _passdata.trainValidity);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("trainValidity", "TrainValidityType");
					throw de;
				}
			} else
				_passdata.trainValidity = null;
			if (_hasnumberOfPossibleTrips) {
				try {
					if (_passdata.numberOfPossibleTrips == null)
						_passdata.numberOfPossibleTrips = new INTEGER();
					long _value = coder.decodeConstrainedWholeNumber(in, 1, 250);
					if (_value > 250)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.numberOfPossibleTrips.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("numberOfPossibleTrips", "INTEGER");
					throw de;
				}
			} else
				_passdata.numberOfPossibleTrips = null;
			if (_hasnumberOfDaysOfTravel) {
				try {
					if (_passdata.numberOfDaysOfTravel == null)
						_passdata.numberOfDaysOfTravel = new INTEGER();
					long _value = coder.decodeConstrainedWholeNumber(in, 1, 250);
					if (_value > 250)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.numberOfDaysOfTravel.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("numberOfDaysOfTravel", "INTEGER");
					throw de;
				}
			} else
				_passdata.numberOfDaysOfTravel = null;
			// activatedDay is declared last among the fields but is decoded here, matching where
			// its presence bit sits in the preamble.
			if (_hasactivatedDay) {
				try {
					if (_passdata.activatedDay == null)
						_passdata.activatedDay = new ActivatedDay();
					ActivatedDay.decodeValue(coder, in, _passdata.activatedDay);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("activatedDay", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.activatedDay = null;
			if (_hascountries) {
				try {
					if (_passdata.countries == null)
						_passdata.countries = new Countries();
					Countries.decodeValue(coder, in, _passdata.countries);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("countries", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.countries = null;
			if (_hasincludedCarrierNum) {
				try {
					if (_passdata.includedCarrierNum == null)
						_passdata.includedCarrierNum = new IncludedCarrierNum();
					IncludedCarrierNum.decodeValue(coder, in, _passdata.includedCarrierNum);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("includedCarrierNum", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.includedCarrierNum = null;
			if (_hasincludedCarrierIA5) {
				try {
					if (_passdata.includedCarrierIA5 == null)
						_passdata.includedCarrierIA5 = new IncludedCarrierIA5();
					IncludedCarrierIA5.decodeValue(coder, in, _passdata.includedCarrierIA5);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("includedCarrierIA5", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.includedCarrierIA5 = null;
			if (_hasexcludedCarrierNum) {
				try {
					if (_passdata.excludedCarrierNum == null)
						_passdata.excludedCarrierNum = new ExcludedCarrierNum();
					ExcludedCarrierNum.decodeValue(coder, in, _passdata.excludedCarrierNum);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("excludedCarrierNum", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.excludedCarrierNum = null;
			if (_hasexcludedCarrierIA5) {
				try {
					if (_passdata.excludedCarrierIA5 == null)
						_passdata.excludedCarrierIA5 = new ExcludedCarrierIA5();
					ExcludedCarrierIA5.decodeValue(coder, in, _passdata.excludedCarrierIA5);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("excludedCarrierIA5", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.excludedCarrierIA5 = null;
			if (_hasincludedServiceBrands) {
				try {
					if (_passdata.includedServiceBrands == null)
						_passdata.includedServiceBrands = new IncludedServiceBrands();
					IncludedServiceBrands.decodeValue(coder, in, _passdata.includedServiceBrands);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.includedServiceBrands = null;
			if (_hasexcludedServiceBrands) {
				try {
					if (_passdata.excludedServiceBrands == null)
						_passdata.excludedServiceBrands = new ExcludedServiceBrands();
					ExcludedServiceBrands.decodeValue(coder, in, _passdata.excludedServiceBrands);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.excludedServiceBrands = null;
			if (_hasvalidRegion) {
				try {
					if (_passdata.validRegion == null)
						_passdata.validRegion = new ValidRegion();
					ValidRegion.decodeValue(coder, in, _passdata.validRegion);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validRegion", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.validRegion = null;
			if (_hastariffs) {
				try {
					if (_passdata.tariffs == null)
						_passdata.tariffs = new Tariffs();
					Tariffs.decodeValue(coder, in, _passdata.tariffs);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("tariffs", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.tariffs = null;
			if (_hasprice) {
				try {
					if (_passdata.price == null)
						_passdata.price = new INTEGER();
					_passdata.price.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("price", "INTEGER");
					throw de;
				}
			} else
				_passdata.price = null;
			if (_hasvatDetail) {
				try {
					if (_passdata.vatDetail == null)
						_passdata.vatDetail = new VatDetail();
					VatDetail.decodeValue(coder, in, _passdata.vatDetail);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("vatDetail", "SEQUENCE OF");
					throw de;
				}
			} else
				_passdata.vatDetail = null;
			if (_hasinfoText) {
				try {
					_passdata.infoText = new UTF8String16(PerUTF8.decode2(coder, in));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("infoText", "UTF8String");
					throw de;
				}
			} else
				_passdata.infoText = null;
			if (_hasextension) {
				try {
					if (_passdata.extension == null)
						_passdata.extension = new Asn1ExtensionData();
					Asn1ExtensionData.decodeValue(coder, in, _passdata.extension);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("extension", "ExtensionData");
					throw de;
				}
			} else
				_passdata.extension = null;
			// Without the extension bit, decoding stops here and no bits past the root fields are
			// consumed.
			if (!_hasextensions)
				return _passdata;
			// The extension-addition count uses a normally small length. A fragmented length,
			// meaning 16384 or more additions, is rejected.
			long _extlength = coder.decodeNormallySmallLength(in);
			if (coder.moreFragments())
				throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
			// This cast cannot overflow, because a fragmented length has already been rejected
			// above.
			int _exttotal = (int) _extlength;
			int _extpresentcount = 0;
			if (_exttotal > 0) {
				int _extbitcount = 0 + _exttotal;
				_extpresentcount = 0;
				// Only the number of set bits is kept, because this type has no known additions to
				// assign them to. A count of 0 skips the loop entirely.
				for (int _extprescount = 0; _extprescount < _extbitcount; _extprescount++)
					if (in.readBit())
						_extpresentcount++;
			}
			InputBitStream _extstream = (InputBitStream) coder.createNestedStream(in);
			_extstream.close();
			// unknown extension additions are skipped
			for (int _extindex = 0; _extindex < _extpresentcount; _extindex++)
				try {
					// Each present addition is an open type with its own length prefix, so
					// skipping it consumes exactly its octets. The error context records which
					// addition failed by its position.
					PerOctets.skip(coder, in);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendExtensionContext(null, _extindex);
					throw de;
				}
			if (coder.isStrictCodingEnabled())
				throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
			return _passdata;
		} catch (Throwable _throwable) {
			// Every throwable, checked or not, leaves through rethrow$, including the
			// field-context exceptions built above.
			throw rethrow$(_throwable);
		}
	}
}
