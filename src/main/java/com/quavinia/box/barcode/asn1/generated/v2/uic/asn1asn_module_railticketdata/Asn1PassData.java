/*
 * Converts one rail pass record between a Java object of optional fields and a PER bit stream.
 * decodeValue reads a sequence extension flag and 34 presence bits, then each present field in
 * that fixed order into a caller-supplied instance, nulling absent fields; encodeValue writes the
 * same preamble and values in the same order. Three fields with defaults (classCode, validFromDay,
 * validUntilDay) are left out by canonical encoding, refused by strict decoding when sent
 * explicitly, and filled in by equalTo, the getters and printValue when null. Nested list classes
 * code their elements behind length determinants, and every failure is tagged with its field or
 * element before it is rethrown.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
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
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.SequenceOf;
import java.util.ArrayList;

// Generated ASN.1 sequence describing a rail pass: default values, encoding
// metadata and the field declarations.
public class Asn1PassData extends Sequence {

  /**
   * Declaration order differs from the wire order used by decodeValue and encodeValue, where this
   * field is eighth, after passType. Null means absent; when present, decodeValue always stores a
   * newly built UTF8String16 instead of reusing the instance already held, and encodeValue writes
   * its string through PerUTF8.encode2.
   */
  public UTF8String16 passDescription;

  /**
   * Null means absent, which getClassCode, equalTo and printValue treat as classCode__default. On
   * the wire this enumerated value has its own extension bit: root indices 0..11 are sent as a
   * constrained number, later indices as a normally small number offset by 12.
   */
  public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType classCode;

  /**
   * Allowed range is -367..700, checked on both decode and encode. Null means absent, and
   * getValidFromDay and equalTo then use validFromDay__default, so a null field and an explicit 0
   * compare equal.
   */
  public com.obvivia.asn1.INTEGER validFromDay;

  /**
   * Range 0..1439 with no default. getValidFromTime calls longValue on this field directly, so
   * callers must check hasValidFromTime first when it may be null.
   */
  public com.obvivia.asn1.INTEGER validFromTime;

  /**
   * Range -60..60 in both directions; no default, so absence is kept as null and printed only when
   * present.
   */
  public com.obvivia.asn1.INTEGER validFromUTCOffset;


  /**
   * Range -1..370, narrower than validFromDay's. Null means validUntilDay__default for the getter,
   * equalTo and printValue, and strict decoding rejects an encoded value equal to that default.
   */
  public com.obvivia.asn1.INTEGER validUntilDay;

  /**
   * Range 0..1439, coded like validFromTime; getValidUntilTime needs the field to be present.
   */
  public com.obvivia.asn1.INTEGER validUntilTime;

  /**
   * Range -60..60, coded like validFromUTCOffset; sixteenth presence bit on the wire.
   */
  public com.obvivia.asn1.INTEGER validUntilUTCOffset;


  /**
   * Nested sequence whose coding is done by Asn1ValidityPeriodDetailType; decodeValue fills an
   * instance already held here instead of replacing it, so anything else referring to that object
   * sees the new contents.
   */
  public Asn1ValidityPeriodDetailType validityPeriodDetails;


  /**
   * Range 1..250; decodeValue checks the upper bound only, encodeValue checks both bounds before
   * writing.
   */
  public com.obvivia.asn1.INTEGER passType;


  /**
   * Range 1..250, the same constraint as passType and numberOfPossibleTrips; comes twentieth in
   * the presence preamble.
   */
  public com.obvivia.asn1.INTEGER numberOfDaysOfTravel;


  /**
   * Range 1..250; nineteenth presence bit, written after trainValidity.
   */
  public com.obvivia.asn1.INTEGER numberOfPossibleTrips;


  /**
   * Range 0..370, so unlike the trip and day counts it may be zero; seventeenth presence bit.
   */
  public com.obvivia.asn1.INTEGER numberOfValidityDays;


  /**
   * Optional text coded with PerUTF8 like passDescription; it is the second-to-last value on the
   * wire, just before the extension field.
   */
  public UTF8String16 infoText;


  /**
   * Coded as an unconstrained whole number, so neither side applies a range check here; any long
   * the INTEGER yields is passed to the coder.
   */
  public com.obvivia.asn1.INTEGER price;


  /**
   * Nested sequence coded by Asn1TrainValidityType; printValue walks its fields inline instead of
   * calling its own printer.
   */
  public Asn1TrainValidityType trainValidity;

  /**
   * List of INTEGER values in 0..370, coded by the nested ActivatedDay class with a length
   * determinant before the elements.
   */
  public ActivatedDay activatedDay;

  /**
   * List of INTEGER values in 1..250, coded by the nested Countries class.
   */
  public Countries countries;

  /**
   * List of INTEGER values in 1..32000 coded by IncludedCarrierNum; it and includedCarrierIA5 have
   * separate presence bits, so either, both or neither may be set.
   */
  public IncludedCarrierNum includedCarrierNum;

  /**
   * List of IA5 strings coded by IncludedCarrierIA5, each through PerKMCString with the element
   * alphabet info and -1 as the size argument.
   */
  public IncludedCarrierIA5 includedCarrierIA5;

  /**
   * List of INTEGER values in 1..32000 coded by ExcludedCarrierNum, with the same checks as
   * includedCarrierNum.
   */
  public ExcludedCarrierNum excludedCarrierNum;

  /**
   * List of IA5 strings coded by ExcludedCarrierIA5 in the same way as includedCarrierIA5.
   */
  public ExcludedCarrierIA5 excludedCarrierIA5;

  /**
   * List of INTEGER values in 1..32000 coded by IncludedServiceBrands.
   */
  public IncludedServiceBrands includedServiceBrands;

  /**
   * List of INTEGER values in 1..32000 coded by ExcludedServiceBrands.
   */
  public ExcludedServiceBrands excludedServiceBrands;

  /**
   * List of Asn1RegionalValidityType sequences; each element is coded by that type, and printValue
   * delegates to each element's own printValue.
   */
  public ValidRegion validRegion;

  /**
   * List of Asn1TariffType sequences coded element by element through Asn1TariffType.
   */
  public Tariffs tariffs;

  /**
   * List of Asn1VatDetailType sequences, coded and printed element by element like tariffs.
   */
  public VatDetail vatDetail;


  /**
   * Coded through PerKMCString with _cEPAInfo_productOwnerIA5; fourth on the wire, directly after
   * productOwnerNum.
   */
  public IA5String productOwnerIA5;


  /**
   * Range 1..32000; third value on the wire.
   */
  public com.obvivia.asn1.INTEGER productOwnerNum;


  /**
   * Coded through PerKMCString with _cEPAInfo_productIdIA5; sixth on the wire.
   */
  public IA5String productIdIA5;


  /**
   * Range 0..65535; fifth on the wire.
   */
  public com.obvivia.asn1.INTEGER productIdNum;


  /**
   * Coded through PerKMCString with _cEPAInfo_referenceIA5; second on the wire.
   */
  public IA5String referenceIA5;


  /**
   * Unconstrained whole number and the first presence bit and first value after the sequence
   * extension flag.
   */
  public com.obvivia.asn1.INTEGER referenceNum;


  /**
   * This is the last optional field of the root, coded by Asn1ExtensionData; it is unrelated to
   * the sequence extension flag, which encodeValue always writes as zero.
   */
  public Asn1ExtensionData extension;

  /**
   * Shared by all instances. Canonical encoding and strict decoding compare classCode against it,
   * getClassCode returns a clone of it, and setClassCodeToDefault stores this instance itself;
   * that is enough for classCode because decodeValue replaces the enum reference instead of
   * writing into it.
   */
  public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

  /**
   * Shared INTEGER holding 0. decodeValue writes into a non-null validFromDay with setValue, so if
   * this object were stored in the field directly, a later decode would change the default for
   * every instance; setValidFromDayToDefault therefore stores a clone.
   */
  public static final INTEGER validFromDay__default = new INTEGER(0);

  /**
   * Shared INTEGER holding 0 for validUntilDay; the same in-place setValue during decoding is why
   * setValidUntilDayToDefault stores a clone rather than this instance.
   */
  public static final INTEGER validUntilDay__default = new INTEGER(0);

  /**
   * Alphabet info handed to PerKMCString for referenceIA5 on both encode and decode; both sides
   * must pass the same info for the characters to round-trip.
   */
  public static final EPAInfo _cEPAInfo_referenceIA5  = IA5StringPAInfo.paInfo;

  /**
   * Same IA5StringPAInfo.paInfo as the other IA5 fields, passed for productOwnerIA5.
   */
  public static final EPAInfo _cEPAInfo_productOwnerIA5  = IA5StringPAInfo.paInfo;

  /**
   * Same IA5StringPAInfo.paInfo again, passed for productIdIA5.
   */
  public static final EPAInfo _cEPAInfo_productIdIA5  = IA5StringPAInfo.paInfo;




	/**
	 * Fills _passdata and returns that same object. INTEGERs and nested objects it already holds
	 * are reused and overwritten, strings and the enum are replaced, and each absent field is set
	 * to null, so nothing from an earlier decode into the same instance survives. The whole
	 * preamble is read before any value, because every presence bit comes before the first field
	 * value.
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
			// These 35 reads must keep exactly the order of encodeValue's writes; moving one
			// shifts every later flag, so for example passDescription's bit would then be taken as
			// classCode's and the rest of the stream would be misread.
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
			// From here on each field is handled in wire order. A present field is decoded inside
			// its own try so a failure names the field and its ASN.1 type through
			// appendFieldContext; an absent field is nulled.
			if (_hasreferenceNum) {
				try {
					// Only a missing INTEGER is allocated; an existing one is overwritten in
					// place, so any other holder of that INTEGER also sees the new value.
					if (_passdata.referenceNum == null)
						_passdata.referenceNum = new INTEGER();
					// No range check applies because the number is unconstrained.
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
					// A new IA5String is built every time, so a string held from a previous decode
					// is dropped rather than modified.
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
					// The coder adds the lower bound to a non-negative offset, so a result below 1
					// cannot come back, but one above 32000 can when the offset field has room to
					// spare: an offset of 32767 in a 15-bit field gives 32768, which the next
					// check rejects.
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
					// Same pattern for the range 0..65535: the offset is added to 0, so only the
					// upper limit needs testing.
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
					// 250 values occupy an 8-bit offset whose largest value 255 would give 256;
					// the check below turns that into a _valueRange error instead of storing it.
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
					// decode2 returns the text that is wrapped in a new UTF8String16;
					// passDescription is the last presence-bit field before classCode.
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
					// This bit belongs to the enumerated type, not to the sequence; false means
					// the value lies in the root of 12 entries.
					boolean _isextended = in.readBit();
					if (_isextended == false) {
						// Twelve root entries need a 4-bit index, so the coder can return 12..15
						// for unused codes; the check below rejects those before valueAt is
						// reached.
						int _index = (int) coder.decodeConstrainedWholeNumber(in, 0, 11);
						if (_index < 0 || _index > 11)
							throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _index);
						_passdata.classCode = Asn1TravelClassType.valueAt(_index);
					} else {
						// An index beyond the root arrives as a normally small number n meaning
						// index 12 + n; for example, n = 0 is index 12.
						long _smallnumber = coder.decodeNormallySmallNumber(in);
						int _enumindex = 12 + (int) _smallnumber;
						// Guards the int cast: a very large small number can wrap negative once
						// added to 12.
						if (_enumindex < 0)
							throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _enumindex);
						// Only the fact that the value was an extension is kept; the index itself
						// is dropped, and encodeValue refuses to write an unknown enumerator back.
						_passdata.classCode = Asn1TravelClassType.unknownEnumerator();
					}
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("classCode", "TravelClassType");
					throw de;
				}
				// Checked outside the try, only for a present value: a canonical encoder leaves
				// out a classCode equal to the default, so in strict mode finding it encoded means
				// the input was not canonical.
				if (coder.isStrictCodingEnabled() && _passdata.classCode.abstractEqualTo(classCode__default))
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
			} else
				_passdata.classCode = null;
			if (_hasvalidFromDay) {
				try {
					if (_passdata.validFromDay == null)
						_passdata.validFromDay = new INTEGER();
					// -367..700 holds 1068 values, which need an 11-bit offset reaching 2047; -367
					// + 2047 = 1680 would come back from the coder and fail the check below.
					long _value = coder.decodeConstrainedWholeNumber(in, -367, 700);
					if (_value > 700)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validFromDay.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validFromDay", "INTEGER");
					throw de;
				}
				// Same strict-mode rule as classCode: an explicit 0 should have been omitted.
				if (coder.isStrictCodingEnabled() && _passdata.validFromDay.abstractEqualTo(validFromDay__default))
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
			} else
				_passdata.validFromDay = null;
			if (_hasvalidFromTime) {
				try {
					if (_passdata.validFromTime == null)
						_passdata.validFromTime = new INTEGER();
					// 1440 values need 11 bits, so an offset of 2047 gives 2047, which exceeds
					// 1439 and is rejected.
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
					// 121 values need 7 bits; the largest offset 127 gives -60 + 127 = 67, which
					// is over 60 and rejected.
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
					// 372 values need 9 bits; offset 511 gives -1 + 511 = 510, which exceeds 370
					// and is refused.
					long _value = coder.decodeConstrainedWholeNumber(in, -1, 370);
					if (_value > 370)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);
					_passdata.validUntilDay.setValue(_value);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("validUntilDay", "INTEGER");
					throw de;
				}
				// Strict mode also refuses an explicit validUntilDay of 0, its default.
				if (coder.isStrictCodingEnabled() && _passdata.validUntilDay.abstractEqualTo(validUntilDay__default))
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
			} else
				_passdata.validUntilDay = null;
			if (_hasvalidUntilTime) {
				try {
					if (_passdata.validUntilTime == null)
						_passdata.validUntilTime = new INTEGER();
					// Same 0..1439 check as validFromTime.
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
					// Same -60..60 check as validFromUTCOffset.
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
			// The nested decoder writes into the held instance, so it must leave it in a complete
			// state or throw.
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
					// 371 values need 9 bits; an offset up to 511 can return up to 511, so values
					// over 370 are rejected here.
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
			// Decoded in place like validityPeriodDetails; its errors are labelled
			// TrainValidityType.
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
					// Same 1..250 constraint as passType.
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
					// Same 1..250 constraint; twentieth value in wire order.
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
			// The list classes below decode into an existing instance by clearing its element list
			// first, so a reused ActivatedDay does not keep earlier entries.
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
			// Countries decoding checks each element against 1..250.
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
			// includedCarrierNum is decoded before includedCarrierIA5, matching their presence
			// bits.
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
			// Each RegionalValidityType element is added to the list before it is decoded.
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
			// Tariff elements are decoded through Asn1TariffType into fresh objects.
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
					// Unconstrained like referenceNum, so any whole number the coder returns is
					// stored.
					_passdata.price.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("price", "INTEGER");
					throw de;
				}
			} else
				_passdata.price = null;
			// VAT elements are decoded through Asn1VatDetailType into fresh objects.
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
					// infoText is always rebuilt as a new UTF8String16, like passDescription.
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
					// This is the root field named extension; the sequence's own extension
					// additions are handled after it.
					Asn1ExtensionData.decodeValue(coder, in, _passdata.extension);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					de.appendFieldContext("extension", "ExtensionData");
					throw de;
				}
			} else
				_passdata.extension = null;
			// With the sequence extension flag clear, the last root field ends the encoding and
			// the stream is left just after it.
			if (!_hasextensions)
				return _passdata;
			// The normally small length gives how many addition presence bits follow; for example,
			// 3 means three bits, one per possible addition.
			long _extlength = coder.decodeNormallySmallLength(in);
			// A fragmented count would mean 16384 or more additions, which this decoder does not
			// handle, so decoding stops.
			if (coder.moreFragments())
				throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
			// The cast narrows the count; after the fragment check it is below 16384, so it fits
			// in an int.
			int _exttotal = (int) _extlength;
			int _extpresentcount = 0;
			// Only additions whose bit is set have an encoded value after the bitmap, so the set
			// bits are counted.
			if (_exttotal > 0) {
				int _extbitcount = 0 + _exttotal;
				_extpresentcount = 0;
				for (int _extprescount = 0; _extprescount < _extbitcount; _extprescount++)
					if (in.readBit())
						_extpresentcount++;
			}
			InputBitStream _extstream = (InputBitStream) coder.createNestedStream(in);
			_extstream.close();
			// unknown extension additions are skipped
			for (int _extindex = 0; _extindex < _extpresentcount; _extindex++)
				try {
					// Each present addition is an octet string; PerOctets.skip moves past it
					// without decoding, so these values are lost, and encodeValue, which always
					// writes a zero extension flag, cannot reproduce them.
					PerOctets.skip(coder, in);
				} catch (Exception e) {
					VisitorException de = DecoderException.wrapException(e);
					// The addition's position is attached so an error names which one failed to
					// skip.
					de.appendExtensionContext(null, _extindex);
					throw de;
				}
			// In strict mode an extension flag with no addition present is rejected, since a
			// canonical encoder would have sent that flag as zero.
			if (coder.isStrictCodingEnabled() && _extpresentcount == 0)
				throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
			// The stream is now positioned after the last skipped addition.
			return _passdata;
		} catch (Throwable _throwable) {
			// Every Throwable, checked ones included, leaves through rethrow$ unchanged, so the
			// declared exceptions reach the caller as they were thrown.
			throw rethrow$(_throwable);
		}
	}

/**
 * Encodes the value with PER and returns the number of bits written, preamble included.
 */
public static int encodeValue ( PerCoder coder, OutputBitStream buffer, Asn1PassData value ) throws IOException, EncoderException, EncodeFailedException
{
	// The one try around the whole body lets any exception, including those from the inner
	// wrappers, go through rethrow$ at the end.
	try
	{
		/* the extension bit and the 34 preamble bits */
		int octets = 35;
		// Only the defaulted fields get a separate flag, because canonical mode can switch their
		// presence bit off even when the field is non-null; the same flags decide later whether
		// the value is written, so preamble and body always agree.
		boolean writeclassCode = value.classCode != null;
		boolean writevalidFromDay = value.validFromDay != null;
		boolean writevalidUntilDay = value.validUntilDay != null;
		/* write extension bit */
		buffer.writeBit(false);
		
		/* write optional field bits */
		buffer.writeBit(value.referenceNum != null);
		// The remaining presence bits are written in the exact order decodeValue reads them;
		// reordering any write would desynchronise every field after it.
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
			// In canonical mode a value equal to the default is treated as absent: classCode set
			// to second writes a 0 bit and no value, and decoding restores second through the
			// getter.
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
		// A validFromDay of 0 in canonical mode is sent as absent in the same way.
		buffer.writeBit(writevalidFromDay);
		
		// Fields without a default go straight from the null test to the bit.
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
		// A validUntilDay of 0 in canonical mode is also sent as absent.
		buffer.writeBit(writevalidUntilDay);
		
		buffer.writeBit(value.validUntilTime != null);
		buffer.writeBit(value.validUntilUTCOffset != null);
		buffer.writeBit(value.validityPeriodDetails != null);
		buffer.writeBit(value.numberOfValidityDays != null);
		buffer.writeBit(value.trainValidity != null);
		buffer.writeBit(value.numberOfPossibleTrips != null);
		buffer.writeBit(value.numberOfDaysOfTravel != null);
		buffer.writeBit(value.activatedDay != null);
		buffer.writeBit(value.countries != null);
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
		
		// Values follow in preamble order. Each block adds the coder's returned count to the
		// running total and tags any failure with the field name and type.
		if (value.referenceNum != null)
		{
			try
			{
				// Unconstrained, so no range test comes before the call.
				octets += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("referenceNum", "INTEGER");
				throw ee;
			}
		}
		
		if (value.referenceIA5 != null)
		{
			try
			{
				// The same alphabet info as on decode is passed, so a string round-trips only if
				// its characters are allowed by it.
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
				// Both bounds are checked here, so a value such as 0 or 32001 is refused with
				// _valueRange and the field named, instead of failing inside the coder.
				final long tempValue = value.productOwnerNum.longValue();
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
				// Range 0..65535; a negative value or 65536 is refused before anything is written.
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
				// Range 1..250 checked on both sides before encoding.
				final long tempValue = value.passType.longValue();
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
				// Uses the same PerUTF8 variant that decodeValue reads with.
				octets += PerUTF8.encode2(coder, value.passDescription.stringValue(), buffer);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("passDescription", "UTF8String");
				throw ee;
			}
		}
		
		// Tests writeclassCode rather than the null check, so a default dropped in canonical mode
		// writes no value either.
		if (writeclassCode)
		{
			try
			{
				final Asn1TravelClassType tempValue = value.classCode;
				// An unknown enumerator, as decodeValue produces for an extended index, has no
				// index to send, so encoding stops with a relay error.
				if (tempValue.isUnknownEnumerator())
				{
					throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
				}
				// A negative index means the value is not one of the type's listed entries.
				final int enumValue = tempValue.indexOf();
				if (enumValue < 0)
				{
					throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + tempValue.longValue());
				}
				// Indices 0..11 lie in the root; the enumerated's own extension bit is 0 for them
				// and 1 otherwise.
				boolean smallEnumValue = (enumValue < 12);
				buffer.writeBit(!smallEnumValue);
				// Counts the single bit just written directly to the buffer, which the coder call
				// does not report.
				++octets;
				if (smallEnumValue)
				{
					// For example, index 5 is sent as a 0 bit followed by 5 in the range 0..11.
					octets += coder.encodeConstrainedWholeNumber(enumValue, 0L, 11L, buffer);
				}
				else
				{
					// For example, index 14 is sent as a 1 bit followed by the normally small
					// number 2.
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
		
		// Gated by writevalidFromDay so a canonical-mode 0 is not written.
		if (writevalidFromDay)
		{
			try
			{
				final long tempValue = value.validFromDay.longValue();
				// The range -367..700 matches the one decodeValue uses for this field.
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
		
		// Gated by writevalidUntilDay, mirroring validFromDay.
		if (writevalidUntilDay)
		{
			try
			{
				final long tempValue = value.validUntilDay.longValue();
				// The range -1..370 matches decodeValue.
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
				// The nested encoder returns its own count, which is added to the total.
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
		
		// Coded by Asn1TrainValidityType, in the same slot where decodeValue reads it.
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
				// The nested list class writes its length determinant and then each element,
				// returning what it wrote.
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
				// Unconstrained, so no range test.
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
				// The root field named extension is the last value written; no sequence extension
				// additions follow, since the flag was written as zero.
				octets += Asn1ExtensionData.encodeValue(coder, buffer, value.extension);
			}
			catch (Exception e)
			{
				VisitorException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("extension", "ExtensionData");
				throw ee;
			}
		}
		
		// The total starts at 35 for the flag and presence bits and grows by each coder result; an
		// object with every field null returns 35.
		return octets;
	}
	catch (Throwable t)
	{
		// The same rethrow pattern as decodeValue, so checked exceptions leave undeclared but
		// unchanged.
		throw rethrow$(t);
	}
}

/**
 * Compares the current object to another object of the same type.
 */
@Override
public boolean abstractEqualTo ( AbstractData object )
{
	// The cast throws ClassCastException if the argument is not an Asn1PassData.
	return equalTo((Asn1PassData)object);
}



/**
 * Deletes the optional activatedDay field.
 */
public void deleteActivatedDay ( )
{
	// A null field makes encodeValue write a 0 presence bit and nothing else for it.
	this.activatedDay = null;
}



/**
 * Deletes the optional classCode field.
 */
public void deleteClassCode ( )
{
	// After this, getClassCode returns a clone of the default and equalTo treats the object as
	// equal to one holding the default explicitly.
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
	// Clears only the root field named extension; it does not touch the sequence extension flag.
	this.extension = null;
}



/**
 * Deletes the optional includedCarrierIA5 field.
 */
public void deleteIncludedCarrierIA5 ( )
{
	this.includedCarrierIA5 = null;
}

    /**
     * Clears the value of the includedCarrierNum element.
     */
    public void deleteIncludedCarrierNum() {
        includedCarrierNum = null;
    }

    /**
     * Clears the value of the includedServiceBrands element.
     */
    public void deleteIncludedServiceBrands() {
        includedServiceBrands = null;
    }

    /**
     * Clears the value of the infoText element.
     */
    public void deleteInfoText() {
        infoText = null;
    }

    /**
     * Clears the value of the numberOfDaysOfTravel element.
     */
    public void deleteNumberOfDaysOfTravel() {
        numberOfDaysOfTravel = null;
    }

    /**
     * Clears the value of the numberOfPossibleTrips element.
     */
    public void deleteNumberOfPossibleTrips() {
        numberOfPossibleTrips = null;
    }

    /**
     * Clears the value of the numberOfValidityDays element.
     */
    public void deleteNumberOfValidityDays() {
        numberOfValidityDays = null;
    }

    /**
     * Clears the value of the passDescription element.
     */
    public void deletePassDescription() {
        passDescription = null;
    }

    /**
     * Clears the value of the passType element.
     */
    public void deletePassType() {
        passType = null;
    }

    /**
     * Clears the value of the price element.
     */
    public void deletePrice() {
        price = null;
    }

    /**
     * Clears the value of the productIdIA5 element.
     */
    public void deleteProductIdIA5() {
        productIdIA5 = null;
    }

    /**
     * Clears the value of the productIdNum element.
     */
    public void deleteProductIdNum() {
        productIdNum = null;
    }

    /**
     * Clears the value of the productOwnerIA5 element.
     */
    public void deleteProductOwnerIA5() {
        productOwnerIA5 = null;
    }

    /**
     * Clears the value of the productOwnerNum element.
     */
    public void deleteProductOwnerNum() {
        productOwnerNum = null;
    }

    /**
     * Clears the value of the referenceIA5 element.
     */
    public void deleteReferenceIA5() {
        referenceIA5 = null;
    }

    /**
     * Clears the value of the referenceNum element.
     */
    public void deleteReferenceNum() {
        referenceNum = null;
    }

    /**
     * Clears the value of the tariffs element.
     */
    public void deleteTariffs() {
        tariffs = null;
    }

    /**
     * Clears the value of the trainValidity element.
     */
    public void deleteTrainValidity() {
        trainValidity = null;
    }

    /**
     * Clears the value of the validFromDay element.
     */
    public void deleteValidFromDay() {
        // After this, getValidFromDay returns the default 0.
        validFromDay = null;
    }

    /**
     * Clears the value of the validFromTime element.
     */
    public void deleteValidFromTime() {
        validFromTime = null;
    }

    /**
     * Clears the value of the validFromUTCOffset element.
     */
    public void deleteValidFromUTCOffset() {
        validFromUTCOffset = null;
    }

    /**
     * Clears the value of the validRegion element.
     */
    public void deleteValidRegion() {
        validRegion = null;
    }

    /**
     * Clears the value of the validUntilDay element.
     */
    public void deleteValidUntilDay() {
        // After this, getValidUntilDay returns the default 0.
        validUntilDay = null;
    }

    /**
     * Clears the value of the validUntilTime element.
     */
    public void deleteValidUntilTime() {
        validUntilTime = null;
    }

    /**
     * Clears the value of the validUntilUTCOffset element.
     */
    public void deleteValidUntilUTCOffset() {
        validUntilUTCOffset = null;
    }

    /**
     * Clears the value of the validityPeriodDetails element.
     */
    public void deleteValidityPeriodDetails() {
        validityPeriodDetails = null;
    }

    /**
     * Clears the value of the vatDetail element.
     */
    public void deleteVatDetail() {
        vatDetail = null;
    }

    /**
     * Compares this object with another sequence for equality.
     *
     * @param other the object being compared against.
     * @return true when objects are equal.
     */
    @Override
    public boolean equalTo(Sequence other) {
        // The static type after the cast selects the equalTo(Asn1PassData) overload, so this does
        // not call itself again.
        return equalTo((Asn1PassData ) other);
    }

    /**
     * Returns the value of the activatedDay element.
     *
     * @return the current value of activatedDay
     */
    public ActivatedDay getActivatedDay() {
        return activatedDay;
    }

    /**
     * Returns the value of the classCode element. A default value of second is
     * returned if the element is absent from the encoding.
     *
     * @return the current value of classCode
     */
    public Asn1TravelClassType getClassCode() {
        // Hands out a clone of the shared default when absent, so a caller changing the result
        // cannot alter classCode__default.
        return hasClassCode() ? classCode :
            classCode__default.clone();
    }

    /**
     * Returns the value of the countries element.
     *
     * @return the current value of countries
     */
    public Countries getCountries() {
        return countries;
    }

    /**
     * Returns the value of the excludedCarrierIA5 element.
     *
     * @return the current value of excludedCarrierIA5
     */
    public ExcludedCarrierIA5 getExcludedCarrierIA5() {
        return excludedCarrierIA5;
    }

    /**
     * Returns the value of the excludedCarrierNum element.
     *
     * @return the current value of excludedCarrierNum
     */
    public ExcludedCarrierNum getExcludedCarrierNum() {
        return excludedCarrierNum;
    }

    /**
     * Returns the value of the excludedServiceBrands element.
     *
     * @return the current value of excludedServiceBrands
     */
    public ExcludedServiceBrands getExcludedServiceBrands() {
        return excludedServiceBrands;
    }

    /**
     * Returns the value of the extension element.
     *
     * @return the current value of extension
     */
    public Asn1ExtensionData getExtension() {
        return extension;
    }

    /**
     * Returns the value of the includedCarrierIA5 element.
     *
     * @return the current value of includedCarrierIA5
     */
    public IncludedCarrierIA5 getIncludedCarrierIA5() {
        return includedCarrierIA5;
    }

    /**
     * Returns the value of the includedCarrierNum element.
     *
     * @return the current value of includedCarrierNum
     */
    public IncludedCarrierNum getIncludedCarrierNum() {
        return includedCarrierNum;
    }

    /**
     * Returns the value of the includedServiceBrands element.
     *
     * @return the current value of includedServiceBrands
     */
    public IncludedServiceBrands getIncludedServiceBrands() {
        return includedServiceBrands;
    }

    /**
     * Returns the value of the infoText element.
     *
     * @return the current value of infoText
     */
    public UTF8String16 getInfoText() {
        return infoText;
    }

    /**
     * Returns the value of the numberOfDaysOfTravel element.
     *
     * @return the current value of numberOfDaysOfTravel
     */
    public long getNumberOfDaysOfTravel() {
        // Calls longValue on the field, so it throws NullPointerException when the field is
        // absent; check hasNumberOfDaysOfTravel first.
        return numberOfDaysOfTravel.longValue();
    }

    /**
     * Returns the value of the numberOfPossibleTrips element.
     *
     * @return the current value of numberOfPossibleTrips
     */
    public long getNumberOfPossibleTrips() {
        // Needs the field present, like the other long getters without a default.
        return numberOfPossibleTrips.longValue();
    }

    /**
     * Returns the value of the numberOfValidityDays element.
     *
     * @return the current value of numberOfValidityDays
     */
    public long getNumberOfValidityDays() {
        return numberOfValidityDays.longValue();
    }

    /**
     * Returns the value of the passDescription element.
     *
     * @return the current value of passDescription
     */
    public UTF8String16 getPassDescription() {
        return passDescription;
    }

    /**
     * Returns the value of the passType element.
     *
     * @return the current value of passType
     */
    public long getPassType() {
        return passType.longValue();
    }

    /**
     * Returns the value of the price element.
     *
     * @return the current value of price
     */
    public long getPrice() {
        // Needs price present; an absent price gives NullPointerException.
        return price.longValue();
    }

    /**
     * Returns the value of the productIdIA5 element.
     *
     * @return the current value of productIdIA5
     */
    public IA5String getProductIdIA5() {
        return productIdIA5;
    }

    /**
     * Returns the value of the productIdNum element.
     *
     * @return the current value of productIdNum
     */
    public long getProductIdNum() {
        return productIdNum.longValue();
    }

    /**
     * Returns the value of the productOwnerIA5 element.
     *
     * @return the current value of productOwnerIA5
     */
    public IA5String getProductOwnerIA5() {
        return productOwnerIA5;
    }

    /**
     * Returns the value of the productOwnerNum element.
     *
     * @return the current value of productOwnerNum
     */
    public long getProductOwnerNum() {
        return productOwnerNum.longValue();
    }

    /**
     * Returns the value of the referenceIA5 element.
     *
     * @return the current value of referenceIA5
     */
    public IA5String getReferenceIA5() {
        return referenceIA5;
    }

    /**
     * Returns the value of the referenceNum element.
     *
     * @return the current value of referenceNum
     */
    public long getReferenceNum() {
        return referenceNum.longValue();
    }

    /**
     * Returns the value of the tariffs element.
     *
     * @return the current value of tariffs
     */
    public Tariffs getTariffs() {
        return tariffs;
    }

    /**
     * Returns the value of the trainValidity element.
     *
     * @return the current value of trainValidity
     */
    public Asn1TrainValidityType getTrainValidity() {
        return trainValidity;
    }

    /**
     * Returns the value of the validFromDay element. A default value of 0 is
     * returned if the element is absent from the encoding.
     *
     * @return the current value of validFromDay
     */
    public long getValidFromDay() {
        // One of three long getters that fall back to a default instead of needing the field
        // present.
        return hasValidFromDay() ? validFromDay.longValue() :
            validFromDay__default.longValue();
    }

    /**
     * Returns the value of the validFromTime element.
     *
     * @return the current value of validFromTime
     */
    public long getValidFromTime() {
        return validFromTime.longValue();
    }

    /**
     * Returns the value of the validFromUTCOffset element.
     *
     * @return the current value of validFromUTCOffset
     */
    public long getValidFromUTCOffset() {
        return validFromUTCOffset.longValue();
    }

    /**
     * Returns the value of the validRegion element.
     *
     * @return the current value of validRegion
     */
    public ValidRegion getValidRegion() {
        return validRegion;
    }

    /**
     * Returns the value of the validUntilDay element. A default value of 0 is
     * returned if the element is absent from the encoding.
     *
     * @return the current value of validUntilDay
     */
    public long getValidUntilDay() {
        // Falls back to validUntilDay__default, 0, when the field is null.
        return hasValidUntilDay() ? validUntilDay.longValue() :
            validUntilDay__default.longValue();
    }

    /**
     * Returns the value of the validUntilTime element.
     *
     * @return the current value of validUntilTime
     */
    public long getValidUntilTime() {
        return validUntilTime.longValue();
    }

    /**
     * Returns the value of the validUntilUTCOffset element.
     *
     * @return the current value of validUntilUTCOffset
     */
    public long getValidUntilUTCOffset() {
        return validUntilUTCOffset.longValue();
    }

    /**
     * Returns the value of the validityPeriodDetails element.
     *
     * @return the current value of validityPeriodDetails
     */
    public Asn1ValidityPeriodDetailType getValidityPeriodDetails() {
        return validityPeriodDetails;
    }

    /**
     * Returns the value of the vatDetail element.
     *
     * @return the current value of vatDetail
     */
    public VatDetail getVatDetail() {
        return vatDetail;
    }

    /**
     * Returns true if the activatedDay element is available.
     *
     * @return true if activatedDay is present
     */
    public boolean hasActivatedDay() {
        return (activatedDay != null);
    }

    /**
     * Returns true if the classCode element is available.
     *
     * @return true if classCode is present
     */
    public boolean hasClassCode() {
        return (classCode != null);
    }

    /**
     * Returns true if the countries element is available.
     *
     * @return true if countries is present
     */
    public boolean hasCountries() {
        return (countries != null);
    }

    /**
     * Returns true if the default value or a non-default value is available. In
     * other words, always return true because the classCode element has a
     * default value.
     *
     * @return true because the classCode element has a default value
     */
    public boolean hasDefaultClassCode() {
        // Always true whatever the field holds; use hasClassCode to learn whether a value was set
        // explicitly.
        return true;
    }

    /**
     * Returns true if the default value or a non-default value is available. In
     * other words, always return true because the validFromDay element has a
     * default value.
     *
     * @return true because the validFromDay element has a default value
     */
    public boolean hasDefaultValidFromDay() {
        return true;
    }

    /**
     * Returns true if the default value or a non-default value is available. In
     * other words, always return true because the validUntilDay element has a
     * default value.
     *
     * @return true because the validUntilDay element has a default value
     */
    public boolean hasDefaultValidUntilDay() {
        return true;
    }

    /**
     * Returns true if the excludedCarrierIA5 element is available.
     *
     * @return true if excludedCarrierIA5 is present
     */
    public boolean hasExcludedCarrierIA5() {
        return (excludedCarrierIA5 != null);
    }

    /**
     * Returns true if the excludedCarrierNum element is available.
     *
     * @return true if excludedCarrierNum is present
     */
    public boolean hasExcludedCarrierNum() {
        return (excludedCarrierNum != null);
    }

    /**
     * Returns true if the excludedServiceBrands element is available.
     *
     * @return true if excludedServiceBrands is present
     */
    public boolean hasExcludedServiceBrands() {
        return (excludedServiceBrands != null);
    }

    /**
     * Returns true if the extension element is available.
     *
     * @return true if extension is present
     */
    public boolean hasExtension() {
        return (extension != null);
    }

    /**
     * Returns true if the includedCarrierIA5 element is available.
     *
     * @return true if includedCarrierIA5 is present
     */
    public boolean hasIncludedCarrierIA5() {
        return (includedCarrierIA5 != null);
    }

    /**
     * Returns true if the includedCarrierNum element is available.
     *
     * @return true if includedCarrierNum is present
     */
    public boolean hasIncludedCarrierNum() {
        return (includedCarrierNum != null);
    }

    /**
     * Returns true if the includedServiceBrands element is available.
     *
     * @return true if includedServiceBrands is present
     */
    public boolean hasIncludedServiceBrands() {
        return (includedServiceBrands != null);
    }

    /**
     * Returns true if the infoText element is available.
     *
     * @return true if infoText is present
     */
    public boolean hasInfoText() {
        return (infoText != null);
    }

    /**
     * Returns true if the numberOfDaysOfTravel element is available.
     *
     * @return true if numberOfDaysOfTravel is present
     */
    public boolean hasNumberOfDaysOfTravel() {
        return (numberOfDaysOfTravel != null);
    }

    /**
     * Returns true if the numberOfPossibleTrips element is available.
     *
     * @return true if numberOfPossibleTrips is present
     */
    public boolean hasNumberOfPossibleTrips() {
        return (numberOfPossibleTrips != null);
    }

    /**
     * Returns true if the numberOfValidityDays element is available.
     *
     * @return true if numberOfValidityDays is present
     */
    public boolean hasNumberOfValidityDays() {
        return (numberOfValidityDays != null);
    }

    /**
     * Returns true if the passDescription element is available.
     *
     * @return true if passDescription is present
     */
    public boolean hasPassDescription() {
        return (passDescription != null);
    }

    /**
     * Returns true if the passType element is available.
     *
     * @return true if passType is present
     */
    public boolean hasPassType() {
        return (passType != null);
    }

    /**
     * Returns true if the price element is available.
     *
     * @return true if price is present
     */
    public boolean hasPrice() {
        return (price != null);
    }

    /**
     * Returns true if the productIdIA5 element is available.
     *
     * @return true if productIdIA5 is present
     */
    public boolean hasProductIdIA5() {
        return (productIdIA5 != null);
    }

    /**
     * Returns true if the productIdNum element is available.
     *
     * @return true if productIdNum is present
     */
    public boolean hasProductIdNum() {
        return (productIdNum != null);
    }

    /**
     * Returns true if the productOwnerIA5 element is available.
     *
     * @return true if productOwnerIA5 is present
     */
    public boolean hasProductOwnerIA5() {
        return (productOwnerIA5 != null);
    }

    /**
     * Returns true if the productOwnerNum element is available.
     *
     * @return true if productOwnerNum is present
     */
    public boolean hasProductOwnerNum() {
        return (productOwnerNum != null);
    }

    /**
     * Returns true if the referenceIA5 element is available.
     *
     * @return true if referenceIA5 is present
     */
    public boolean hasReferenceIA5() {
        return (referenceIA5 != null);
    }

    /**
     * Returns true if the referenceNum element is available.
     *
     * @return true if referenceNum is present
     */
    public boolean hasReferenceNum() {
        return (referenceNum != null);
    }

    /**
     * Returns true if the tariffs element is available.
     *
     * @return true if tariffs is present
     */
    public boolean hasTariffs() {
        return (tariffs != null);
    }

    /**
     * Returns true if the trainValidity element is available.
     *
     * @return true if trainValidity is present
     */
    public boolean hasTrainValidity() {
        return (trainValidity != null);
    }

    /**
     * Returns true if the validFromDay element is available.
     *
     * @return true if validFromDay is present
     */
    public boolean hasValidFromDay() {
        return (validFromDay != null);
    }

    /**
     * Returns true if the validFromTime element is available.
     *
     * @return true if validFromTime is present
     */
    public boolean hasValidFromTime() {
        return (validFromTime != null);
    }

    /**
     * Returns true if the validFromUTCOffset element is available.
     *
     * @return true if validFromUTCOffset is present
     */
    public boolean hasValidFromUTCOffset() {
        return (validFromUTCOffset != null);
    }

    /**
     * Returns true if the validRegion element is available.
     *
     * @return true if validRegion is present
     */
    public boolean hasValidRegion() {
        return (validRegion != null);
    }

    /**
     * Returns true if the validUntilDay element is available.
     *
     * @return true if validUntilDay is present
     */
    public boolean hasValidUntilDay() {
        return (validUntilDay != null);
    }

    /**
     * Returns true if the validUntilTime element is available.
     *
     * @return true if validUntilTime is present
     */
    public boolean hasValidUntilTime() {
        return (validUntilTime != null);
    }

    /**
     * Returns true if the validUntilUTCOffset element is available.
     *
     * @return true if validUntilUTCOffset is present
     */
    public boolean hasValidUntilUTCOffset() {
        return (validUntilUTCOffset != null);
    }

    /**
     * Returns true if the validityPeriodDetails element is available.
     *
     * @return true if validityPeriodDetails is present
     */
    public boolean hasValidityPeriodDetails() {
        return (validityPeriodDetails != null);
    }

    /**
     * Returns true if the vatDetail element is available.
     *
     * @return true if vatDetail is present
     */
    public boolean hasVatDetail() {
        return (vatDetail != null);
    }

    /**
     * Computes the hashCode of the data object.
     *
     * @return the computed hashCode
     */
    @Override
    public int hashCode() {
        // Starts at 123 and folds each field with multiplier 41, in wire order. A null field adds
        // 0; any other field adds its own hashCode.
        int hash = 123;
        // The first field is added without multiplying; each later step multiplies the running
        // hash by 41 before adding.
        hash = hash + (referenceNum != null ? referenceNum.hashCode() : 0);
        hash = 41 * hash + (referenceIA5 != null ? referenceIA5.hashCode() : 0);
        hash = 41 * hash + (productOwnerNum != null ? productOwnerNum.hashCode() : 0);
        hash = 41 * hash + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0);
        hash = 41 * hash + (productIdNum != null ? productIdNum.hashCode() : 0);
        hash = 41 * hash + (productIdIA5 != null ? productIdIA5.hashCode() : 0);
        hash = 41 * hash + (passType != null ? passType.hashCode() : 0);
        hash = 41 * hash + (passDescription != null ? passDescription.hashCode() : 0);
        hash = 41 * hash + (classCode != null ? classCode.hashCode() : 0);
        hash = 41 * hash + (validFromDay != null ? validFromDay.hashCode() : 0);
        hash = 41 * hash + (validFromTime != null ? validFromTime.hashCode() : 0);
        hash = 41 * hash + (validFromUTCOffset != null ? validFromUTCOffset.hashCode() : 0);
        hash = 41 * hash + (validUntilDay != null ? validUntilDay.hashCode() : 0);
        hash = 41 * hash + (validUntilTime != null ? validUntilTime.hashCode() : 0);
        hash = 41 * hash + (validUntilUTCOffset != null ? validUntilUTCOffset.hashCode() : 0);
        hash = 41 * hash + (validityPeriodDetails != null ? validityPeriodDetails.hashCode() : 0);
        hash = 41 * hash + (numberOfValidityDays != null ? numberOfValidityDays.hashCode() : 0);
        hash = 41 * hash + (trainValidity != null ? trainValidity.hashCode() : 0);
        hash = 41 * hash + (numberOfPossibleTrips != null ? numberOfPossibleTrips.hashCode() : 0);
        hash = 41 * hash + (numberOfDaysOfTravel != null ? numberOfDaysOfTravel.hashCode() : 0);
        hash = 41 * hash + (activatedDay != null ? activatedDay.hashCode() : 0);
        hash = 41 * hash + (countries != null ? countries.hashCode() : 0);
        hash = 41 * hash + (includedCarrierNum != null ? includedCarrierNum.hashCode() : 0);
        hash = 41 * hash + (includedCarrierIA5 != null ? includedCarrierIA5.hashCode() : 0);
        hash = 41 * hash + (excludedCarrierNum != null ? excludedCarrierNum.hashCode() : 0);
        hash = 41 * hash + (excludedCarrierIA5 != null ? excludedCarrierIA5.hashCode() : 0);
        hash = 41 * hash + (includedServiceBrands != null ? includedServiceBrands.hashCode() : 0);
        hash = 41 * hash + (excludedServiceBrands != null ? excludedServiceBrands.hashCode() : 0);
        hash = 41 * hash + (validRegion != null ? validRegion.hashCode() : 0);
        hash = 41 * hash + (tariffs != null ? tariffs.hashCode() : 0);
        hash = 41 * hash + (price != null ? price.hashCode() : 0);
        hash = 41 * hash + (vatDetail != null ? vatDetail.hashCode() : 0);
        hash = 41 * hash + (infoText != null ? infoText.hashCode() : 0);
        hash = 41 * hash + (extension != null ? extension.hashCode() : 0);
        return hash;
    }
    
    
    /**
     * Writes the value in a brace-delimited text form. Each field is printed inside its own try,
     * so an error is reported through the printer and printing goes on with the next field.
     */
    @Override
    public void printValue(DataPrinter aPrinter, PrintWriter aPw)
        throws Exception {
        aPw.print('{');
        aPrinter.indent();
        
        // Tracks whether a field has been printed yet, so a comma goes before every field but the
        // first and the closing newline is written only when the braces are not empty.
        boolean someFieldWasPrinted = false;
    
        if (referenceNum != null) {
            try {
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("referenceNum ");
                // Numbers go straight to the PrintWriter as longs; strings and enums go through
                // the printer's own print methods.
                aPw.print(referenceNum.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (referenceIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("referenceIA5 ");
                // The printer formats the IA5 string.
                aPrinter.print(referenceIA5, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productOwnerNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productOwnerNum ");
                aPw.print(productOwnerNum.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productOwnerIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productOwnerIA5 ");
                aPrinter.print(productOwnerIA5, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productIdNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productIdNum ");
                aPw.print(productIdNum.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productIdIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productIdIA5 ");
                aPrinter.print(productIdIA5, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (passType != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("passType ");
                aPw.print(passType.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (passDescription != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("passDescription ");
                aPrinter.print(passDescription, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // A defaulted field is printed even when null if the printer asks for implied values, and
        // then the default is shown.
        if ((classCode != null) || 
                aPrinter.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("classCode ");
                if (classCode == null) {
                    // The constant name list lets the printer show the enum by name.
                    aPrinter.print(classCode__default, aPw, Asn1TravelClassType.cConstantNameList);
                } else {
                    aPrinter.print(classCode, aPw, Asn1TravelClassType.cConstantNameList);
                }
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if ((validFromDay != null) || 
                aPrinter.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validFromDay ");
                if (validFromDay == null) {
                    aPw.print(validFromDay__default.longValue());
                } else {
                    aPw.print(validFromDay.longValue());
                }
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validFromTime != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validFromTime ");
                aPw.print(validFromTime.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validFromUTCOffset != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validFromUTCOffset ");
                aPw.print(validFromUTCOffset.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if ((validUntilDay != null) || 
                aPrinter.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validUntilDay ");
                if (validUntilDay == null) {
                    aPw.print(validUntilDay__default.longValue());
                } else {
                    aPw.print(validUntilDay.longValue());
                }
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validUntilTime != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validUntilTime ");
                aPw.print(validUntilTime.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validUntilUTCOffset != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validUntilUTCOffset ");
                aPw.print(validUntilUTCOffset.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // The nested detail is printed inline here, walking its validityPeriod and
        // excludedTimeRange lists directly rather than calling its own printValue.
        if (validityPeriodDetails != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validityPeriodDetails ");
                aPw.print('{');
                aPrinter.indent();
                
                boolean printedValidityPeriodDetailsField = false;
                    
                if (validityPeriodDetails.validityPeriod != null) {
                    try {
                        if (printedValidityPeriodDetailsField) {
                               aPw.print(',');
                        }
                        printedValidityPeriodDetailsField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validityPeriod ");
                        int printedValidityPeriodDetailsField_validityPeriod_listSize = 0;
                        // Null elements are treated as an empty list, which prints as {}.
                        if (validityPeriodDetails.validityPeriod.elements != null) {
                            printedValidityPeriodDetailsField_validityPeriod_listSize = 
                                    validityPeriodDetails.validityPeriod.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedValidityPeriodDetailsField_validityPeriod_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print('{');
                            aPrinter.indent();
                            boolean printedValidityPeriodDetailsField_validityPeriod_listElement = false;
                            
                            // Inside each period element the same implied-value rule applies to
                            // its own defaulted days, using Asn1ValidityPeriodType's defaults.
                            if ((validityPeriodDetails.validityPeriod.elements.get(i).validFromDay != null) || 
                                    aPrinter.isPrintingOfImpliedValuesEnabled()) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validFromDay ");
                                    
                                    if (validityPeriodDetails.validityPeriod.elements.get(i).validFromDay == null) {
                                        aPw.print(Asn1ValidityPeriodType.validFromDay__default.longValue());
                                    } else {
                                        aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validFromDay.longValue());
                                    }
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validFromTime != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validFromTime ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validFromTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validFromUTCOffset != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validFromUTCOffset ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validFromUTCOffset.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if ((validityPeriodDetails.validityPeriod.elements.get(i).validUntilDay != null) || 
                                    aPrinter.isPrintingOfImpliedValuesEnabled()) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validUntilDay ");
                                    
                                    if (validityPeriodDetails.validityPeriod.elements.get(i).validUntilDay == null) {
                                        aPw.print(Asn1ValidityPeriodType.validUntilDay__default.longValue());
                                    } else {
                                        aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validUntilDay.longValue());
                                    }
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validUntilTime != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validUntilTime ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validUntilTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validUntilUTCOffset != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validUntilUTCOffset ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validUntilUTCOffset.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            // The indent is dropped before the final newline so the closing brace
                            // lines up with the element's opening one; an element with nothing
                            // printed closes as {} on the same line.
                            aPrinter.undent();
                            if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                aPrinter.newLine(aPw);
                            }
                            aPw.print('}');
                        }
                        aPrinter.undent();
                        if (printedValidityPeriodDetailsField_validityPeriod_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (validityPeriodDetails.excludedTimeRange != null) {
                    try {
                        if (printedValidityPeriodDetailsField) {
                               aPw.print(',');
                        }
                        printedValidityPeriodDetailsField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedTimeRange ");
                        int printedValidityPeriodDetailsField_excludedTimeRange_listSize = 0;
                        if (validityPeriodDetails.excludedTimeRange.elements != null) {
                            printedValidityPeriodDetailsField_excludedTimeRange_listSize = 
                                    validityPeriodDetails.excludedTimeRange.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedValidityPeriodDetailsField_excludedTimeRange_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print('{');
                            aPrinter.indent();
                            boolean printedValidityPeriodDetailsField_excludedTimeRange_listElement = false;
                            
                            {
                                // fromTime and untilTime are printed with no presence test, and
                                // the element's closing newline below is always written.
                                try {
                                    if (printedValidityPeriodDetailsField_excludedTimeRange_listElement) {
                                           aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_excludedTimeRange_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("fromTime ");
                                    aPw.print(validityPeriodDetails.excludedTimeRange.elements.get(i).fromTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            {
                                try {
                                    if (printedValidityPeriodDetailsField_excludedTimeRange_listElement) {
                                           aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_excludedTimeRange_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("untilTime ");
                                    aPw.print(validityPeriodDetails.excludedTimeRange.elements.get(i).untilTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            aPrinter.undent();
                            aPrinter.newLine(aPw);
                            aPw.print('}');
                        }
                        aPrinter.undent();
                        if (printedValidityPeriodDetailsField_excludedTimeRange_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                aPrinter.undent();
                if (printedValidityPeriodDetailsField) {
                    aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (numberOfValidityDays != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("numberOfValidityDays ");
                aPw.print(numberOfValidityDays.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // trainValidity is also printed inline, field by field, with its own comma flag.
        if (trainValidity != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("trainValidity ");
                aPw.print('{');
                aPrinter.indent();
                
                boolean printedTrainValidityField = false;
                    
                // Uses Asn1TrainValidityType's defaults for the implied validFromDay.
                if ((trainValidity.validFromDay != null) || 
                        aPrinter.isPrintingOfImpliedValuesEnabled()) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validFromDay ");
                        if (trainValidity.validFromDay == null) {
                            aPw.print(Asn1TrainValidityType.validFromDay__default.longValue());
                        } else {
                            aPw.print(trainValidity.validFromDay.longValue());
                        }
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validFromTime != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validFromTime ");
                        aPw.print(trainValidity.validFromTime.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validFromUTCOffset != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validFromUTCOffset ");
                        aPw.print(trainValidity.validFromUTCOffset.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if ((trainValidity.validUntilDay != null) || 
                        aPrinter.isPrintingOfImpliedValuesEnabled()) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validUntilDay ");
                        if (trainValidity.validUntilDay == null) {
                            aPw.print(Asn1TrainValidityType.validUntilDay__default.longValue());
                        } else {
                            aPw.print(trainValidity.validUntilDay.longValue());
                        }
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validUntilTime != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validUntilTime ");
                        aPw.print(trainValidity.validUntilTime.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validUntilUTCOffset != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validUntilUTCOffset ");
                        aPw.print(trainValidity.validUntilUTCOffset.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.includedCarrierNum != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("includedCarrierNum ");
                        int printedTrainValidityField_includedCarrierNum_listSize = 0;
                        if (trainValidity.includedCarrierNum.elements != null) {
                            printedTrainValidityField_includedCarrierNum_listSize = 
                                    trainValidity.includedCarrierNum.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_includedCarrierNum_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            // Carrier numbers are printed as plain longs, one per line.
                            aPw.print(trainValidity.includedCarrierNum.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_includedCarrierNum_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.includedCarrierIA5 != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("includedCarrierIA5 ");
                        int printedTrainValidityField_includedCarrierIA5_listSize = 0;
                        if (trainValidity.includedCarrierIA5.elements != null) {
                            printedTrainValidityField_includedCarrierIA5_listSize = 
                                    trainValidity.includedCarrierIA5.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_includedCarrierIA5_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            // IA5 elements go through the printer so they are formatted as
                            // strings.
                            aPrinter.print(trainValidity.includedCarrierIA5.elements.get(i), aPw);
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_includedCarrierIA5_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.excludedCarrierNum != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedCarrierNum ");
                        int printedTrainValidityField_excludedCarrierNum_listSize = 0;
                        if (trainValidity.excludedCarrierNum.elements != null) {
                            printedTrainValidityField_excludedCarrierNum_listSize = 
                                    trainValidity.excludedCarrierNum.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_excludedCarrierNum_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print(trainValidity.excludedCarrierNum.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_excludedCarrierNum_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.excludedCarrierIA5 != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedCarrierIA5 ");
                        int printedTrainValidityField_excludedCarrierIA5_listSize = 0;
                        if (trainValidity.excludedCarrierIA5.elements != null) {
                            printedTrainValidityField_excludedCarrierIA5_listSize = 
                                    trainValidity.excludedCarrierIA5.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_excludedCarrierIA5_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPrinter.print(trainValidity.excludedCarrierIA5.elements.get(i), aPw);
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_excludedCarrierIA5_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.includedServiceBrands != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("includedServiceBrands ");
                        int printedTrainValidityField_includedServiceBrands_listSize = 0;
                        if (trainValidity.includedServiceBrands.elements != null) {
                            printedTrainValidityField_includedServiceBrands_listSize = 
                                    trainValidity.includedServiceBrands.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_includedServiceBrands_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print(trainValidity.includedServiceBrands.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_includedServiceBrands_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.excludedServiceBrands != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedServiceBrands ");
                        int printedTrainValidityField_excludedServiceBrands_listSize = 0;
                        if (trainValidity.excludedServiceBrands.elements != null) {
                            printedTrainValidityField_excludedServiceBrands_listSize = 
                                    trainValidity.excludedServiceBrands.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_excludedServiceBrands_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print(trainValidity.excludedServiceBrands.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_excludedServiceBrands_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                // boardingOrArrival has a default in Asn1TrainValidityType and is printed by name
                // through the type's constant list.
                if ((trainValidity.boardingOrArrival != null) || 
                        aPrinter.isPrintingOfImpliedValuesEnabled()) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("boardingOrArrival ");
                        if (trainValidity.boardingOrArrival == null) {
                            aPrinter.print(Asn1TrainValidityType.boardingOrArrival__default, aPw, Asn1BoardingOrArrivalRestrictionType.cConstantNameList);
                        } else {
                            aPrinter.print(trainValidity.boardingOrArrival, aPw, Asn1BoardingOrArrivalRestrictionType.cConstantNameList);
                        }
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                // Closes the trainValidity braces with the same empty-body rule as the outer
                // object.
                aPrinter.undent();
                if (printedTrainValidityField) {
                    aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (numberOfPossibleTrips != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("numberOfPossibleTrips ");
                aPw.print(numberOfPossibleTrips.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (numberOfDaysOfTravel != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("numberOfDaysOfTravel ");
                aPw.print(numberOfDaysOfTravel.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (activatedDay != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("activatedDay ");
                // A null element list counts as zero entries, printed as {}.
                int activatedDay_listSize = 0;
                if (activatedDay.elements != null) {
                    activatedDay_listSize = activatedDay.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < activatedDay_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(activatedDay.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (activatedDay_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (countries != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("countries ");
                int countries_listSize = 0;
                if (countries.elements != null) {
                    countries_listSize = countries.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < countries_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(countries.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (countries_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (includedCarrierNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("includedCarrierNum ");
                int includedCarrierNum_listSize = 0;
                if (includedCarrierNum.elements != null) {
                    includedCarrierNum_listSize = includedCarrierNum.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < includedCarrierNum_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(includedCarrierNum.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (includedCarrierNum_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (includedCarrierIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("includedCarrierIA5 ");
                int includedCarrierIA5_listSize = 0;
                if (includedCarrierIA5.elements != null) {
                    includedCarrierIA5_listSize = includedCarrierIA5.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < includedCarrierIA5_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPrinter.print(includedCarrierIA5.elements.get(i), aPw);
                }
                aPrinter.undent();
                if (includedCarrierIA5_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (excludedCarrierNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("excludedCarrierNum ");
                int excludedCarrierNum_listSize = 0;
                if (excludedCarrierNum.elements != null) {
                    excludedCarrierNum_listSize = excludedCarrierNum.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < excludedCarrierNum_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(excludedCarrierNum.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (excludedCarrierNum_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (excludedCarrierIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("excludedCarrierIA5 ");
                int excludedCarrierIA5_listSize = 0;
                if (excludedCarrierIA5.elements != null) {
                    excludedCarrierIA5_listSize = excludedCarrierIA5.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < excludedCarrierIA5_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPrinter.print(excludedCarrierIA5.elements.get(i), aPw);
                }
                aPrinter.undent();
                if (excludedCarrierIA5_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (includedServiceBrands != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("includedServiceBrands ");
                int includedServiceBrands_listSize = 0;
                if (includedServiceBrands.elements != null) {
                    includedServiceBrands_listSize = includedServiceBrands.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < includedServiceBrands_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(includedServiceBrands.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (includedServiceBrands_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (excludedServiceBrands != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("excludedServiceBrands ");
                int excludedServiceBrands_listSize = 0;
                if (excludedServiceBrands.elements != null) {
                    excludedServiceBrands_listSize = excludedServiceBrands.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < excludedServiceBrands_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(excludedServiceBrands.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (excludedServiceBrands_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validRegion != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validRegion ");
                int validRegion_listSize = 0;
                if (validRegion.elements != null) {
                    validRegion_listSize = validRegion.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < validRegion_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    // Region elements print themselves through their own printValue, under the
                    // same indentation.
                    validRegion.elements.get(i).printValue(aPrinter, aPw);
                }
                aPrinter.undent();
                if (validRegion_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (tariffs != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("tariffs ");
                int tariffs_listSize = 0;
                if (tariffs.elements != null) {
                    tariffs_listSize = tariffs.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < tariffs_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    // Tariff elements print themselves.
                    tariffs.elements.get(i).printValue(aPrinter, aPw);
                }
                aPrinter.undent();
                if (tariffs_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (price != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("price ");
                aPw.print(price.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (vatDetail != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("vatDetail ");
                int vatDetail_listSize = 0;
                if (vatDetail.elements != null) {
                    vatDetail_listSize = vatDetail.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < vatDetail_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    // VAT elements print themselves.
                    vatDetail.elements.get(i).printValue(aPrinter, aPw);
                }
                aPrinter.undent();
                if (vatDetail_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (infoText != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("infoText ");
                aPrinter.print(infoText, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (extension != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("extension ");
                // The extension field prints itself after its label.
                extension.printValue(aPrinter, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // The outer indent set at the start is removed, and a newline comes before the closing
        // brace only when some field was printed.
        aPrinter.undent();
        if (someFieldWasPrinted) {
            aPrinter.newLine(aPw);
        }
        aPw.print('}');
    }

    public void setActivatedDay(ActivatedDay activatedDay) {
        this.activatedDay = activatedDay;
    }

    public void setClassCode(Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }

    /**
     * Stores the shared classCode__default itself rather than a clone. hasClassCode then returns
     * true, and a canonical encoder still omits it because it equals the default.
     */
    public void setClassCodeToDefault() {
        setClassCode(classCode__default);
    }

    public void setCountries(Countries countries) {
        this.countries = countries;
    }

    public void setExcludedCarrierIA5(ExcludedCarrierIA5 excludedCarrierIA5) {
        this.excludedCarrierIA5 = excludedCarrierIA5;
    }

    public void setExcludedCarrierNum(ExcludedCarrierNum excludedCarrierNum) {
        this.excludedCarrierNum = excludedCarrierNum;
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands excludedServiceBrands) {
        this.excludedServiceBrands = excludedServiceBrands;
    }

    public void setExtension(Asn1ExtensionData extension) {
        this.extension = extension;
    }

    public void setIncludedCarrierIA5(IncludedCarrierIA5 includedCarrierIA5) {
        this.includedCarrierIA5 = includedCarrierIA5;
    }

    public void setIncludedCarrierNum(IncludedCarrierNum includedCarrierNum) {
        this.includedCarrierNum = includedCarrierNum;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands includedServiceBrands) {
        this.includedServiceBrands = includedServiceBrands;
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    /**
     * The long overload wraps the number in a new INTEGER, so the field becomes present even for a
     * value a canonical encoder would otherwise drop.
     */
    public void setNumberOfDaysOfTravel(long numberOfDaysOfTravel) {
        setNumberOfDaysOfTravel(new INTEGER(numberOfDaysOfTravel));
    }

    public void setNumberOfPossibleTrips(long numberOfPossibleTrips) {
        setNumberOfPossibleTrips(new INTEGER(numberOfPossibleTrips));
    }

    public void setNumberOfValidityDays(long numberOfValidityDays) {
        setNumberOfValidityDays(new INTEGER(numberOfValidityDays));
    }

    public void setPassDescription(UTF8String16 passDescription) {
        this.passDescription = passDescription;
    }

    public void setPassType(long passType) {
        setPassType(new INTEGER(passType));
    }

    public void setPrice(long price) {
        setPrice(new INTEGER(price));
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setProductIdNum(long productIdNum) {
        setProductIdNum(new INTEGER(productIdNum));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        setProductOwnerNum(new INTEGER(productOwnerNum));
    }

    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setReferenceNum(long referenceNum) {
        setReferenceNum(new INTEGER(referenceNum));
    }

    public void setTariffs(Tariffs tariffs) {
        this.tariffs = tariffs;
    }

    public void setTrainValidity(Asn1TrainValidityType trainValidity) {
        this.trainValidity = trainValidity;
    }

    /**
     * Even 0 makes the field present, though canonical encoding still omits it because it equals
     * the default.
     */
    public void setValidFromDay(long validFromDay) {
        setValidFromDay(new INTEGER(validFromDay));
    }

    /**
     * Unlike setValidFromDay(long), this passes a copy of the shared default instead of wrapping a new zero.
     */
    public void setValidFromDayToDefault() {
        // decodeValue later writes into this INTEGER with setValue, which is why the field must
        // not hold the shared default instance itself.
        setValidFromDay(validFromDay__default.clone());
    }

    public void setValidFromTime(long validFromTime) {
        setValidFromTime(new INTEGER(validFromTime));
    }

    public void setValidFromUTCOffset(long validFromUTCOffset) {
        setValidFromUTCOffset(new INTEGER(validFromUTCOffset));
    }

    public void setValidRegion(ValidRegion validRegion) {
        this.validRegion = validRegion;
    }

    public void setValidUntilDay(long validUntilDay) {
        setValidUntilDay(new INTEGER(validUntilDay));
    }

    /**
     * Unlike setValidUntilDay(long), this passes a copy of the shared default instead of wrapping
     * a new zero.
     */
    public void setValidUntilDayToDefault() {
        // As with validFromDay, the clone protects the shared default from an in-place decode.
        setValidUntilDay(validUntilDay__default.clone());
    }

    public void setValidUntilTime(long validUntilTime) {
        setValidUntilTime(new INTEGER(validUntilTime));
    }

    public void setValidUntilUTCOffset(long validUntilUTCOffset) {
        setValidUntilUTCOffset(new INTEGER(validUntilUTCOffset));
    }

    public void setValidityPeriodDetails(Asn1ValidityPeriodDetailType validityPeriodDetails) {
        this.validityPeriodDetails = validityPeriodDetails;
    }

    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    /**
     * Every field starts null, so encoding this object writes only 35 zero bits.
     */
    public Asn1PassData() {}

    /**
     * Takes every field in wire order; passing null for any argument leaves that field absent.
     */
    public Asn1PassData(
            INTEGER referenceNum,
            IA5String referenceIA5,
            INTEGER productOwnerNum,
            IA5String productOwnerIA5,
            INTEGER productIdNum,
            IA5String productIdIA5,
            INTEGER passType,
            UTF8String16 passDescription,
            Asn1TravelClassType classCode,
            INTEGER validFromDay,
            INTEGER validFromTime,
            INTEGER validFromUTCOffset,
            INTEGER validUntilDay,
            INTEGER validUntilTime,
            INTEGER validUntilUTCOffset,
            Asn1ValidityPeriodDetailType validityPeriodDetails,
            INTEGER numberOfValidityDays,
            Asn1TrainValidityType trainValidity,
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
            Asn1ExtensionData extension) {

        // The INTEGER arguments select the setters taking INTEGER, so each reference is stored as
        // given and null stays null.
        setReferenceNum(referenceNum);
        setReferenceIA5(referenceIA5);
        setProductOwnerNum(productOwnerNum);
        setProductOwnerIA5(productOwnerIA5);
        setProductIdNum(productIdNum);
        setProductIdIA5(productIdIA5);
        setPassType(passType);
        setPassDescription(passDescription);
        // Setting classCode to second stores it as present; only canonical encoding drops it.
        setClassCode(classCode);
        setValidFromDay(validFromDay);
        setValidFromTime(validFromTime);
        setValidFromUTCOffset(validFromUTCOffset);
        setValidUntilDay(validUntilDay);
        setValidUntilTime(validUntilTime);
        setValidUntilUTCOffset(validUntilUTCOffset);
        setValidityPeriodDetails(validityPeriodDetails);
        setNumberOfValidityDays(numberOfValidityDays);
        setTrainValidity(trainValidity);
        setNumberOfPossibleTrips(numberOfPossibleTrips);
        setNumberOfDaysOfTravel(numberOfDaysOfTravel);
        setActivatedDay(activatedDay);
        setCountries(countries);
        setIncludedCarrierNum(includedCarrierNum);
        setIncludedCarrierIA5(includedCarrierIA5);
        setExcludedCarrierNum(excludedCarrierNum);
        setExcludedCarrierIA5(excludedCarrierIA5);
        setIncludedServiceBrands(includedServiceBrands);
        setExcludedServiceBrands(excludedServiceBrands);
        setValidRegion(validRegion);
        setTariffs(tariffs);
        setPrice(price);
        setVatDetail(vatDetail);
        setInfoText(infoText);
        setExtension(extension);
    }

    /**
     * Deep copy: every non-null field is cloned, so changes to the copy's INTEGERs, strings or
     * lists do not reach the original.
     */
    @Override
    public Asn1PassData clone() {
        // super.clone copies the field references first; the lines below replace each non-null one
        // with its own clone.
        Asn1PassData _clone = (Asn1PassData) super.clone();
        if (referenceNum != null) {
            _clone.referenceNum = referenceNum.clone();
        }
        if (referenceIA5 != null) {
            _clone.referenceIA5 = referenceIA5.clone();
        }
        if (productOwnerNum != null) {
            _clone.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            _clone.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            _clone.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            _clone.productIdIA5 = productIdIA5.clone();
        }
        if (passType != null) {
            _clone.passType = passType.clone();
        }
        if (passDescription != null) {
            _clone.passDescription = passDescription.clone();
        }
        if (classCode != null) {
            _clone.classCode = classCode.clone();
        }
        if (validFromDay != null) {
            _clone.validFromDay = validFromDay.clone();
        }
        if (validFromTime != null) {
            _clone.validFromTime = validFromTime.clone();
        }
        if (validFromUTCOffset != null) {
            _clone.validFromUTCOffset = validFromUTCOffset.clone();
        }
        if (validUntilDay != null) {
            _clone.validUntilDay = validUntilDay.clone();
        }
        if (validUntilTime != null) {
            _clone.validUntilTime = validUntilTime.clone();
        }
        if (validUntilUTCOffset != null) {
            _clone.validUntilUTCOffset = validUntilUTCOffset.clone();
        }
        if (validityPeriodDetails != null) {
            _clone.validityPeriodDetails = validityPeriodDetails.clone();
        }
        if (numberOfValidityDays != null) {
            _clone.numberOfValidityDays = numberOfValidityDays.clone();
        }
        if (trainValidity != null) {
            _clone.trainValidity = trainValidity.clone();
        }
        if (numberOfPossibleTrips != null) {
            _clone.numberOfPossibleTrips = numberOfPossibleTrips.clone();
        }
        if (numberOfDaysOfTravel != null) {
            _clone.numberOfDaysOfTravel = numberOfDaysOfTravel.clone();
        }
        if (activatedDay != null) {
            _clone.activatedDay = activatedDay.clone();
        }
        if (countries != null) {
            _clone.countries = countries.clone();
        }
        if (includedCarrierNum != null) {
            _clone.includedCarrierNum = includedCarrierNum.clone();
        }
        if (includedCarrierIA5 != null) {
            _clone.includedCarrierIA5 = includedCarrierIA5.clone();
        }
        if (excludedCarrierNum != null) {
            _clone.excludedCarrierNum = excludedCarrierNum.clone();
        }
        if (excludedCarrierIA5 != null) {
            _clone.excludedCarrierIA5 = excludedCarrierIA5.clone();
        }
        if (includedServiceBrands != null) {
            _clone.includedServiceBrands = includedServiceBrands.clone();
        }
        if (excludedServiceBrands != null) {
            _clone.excludedServiceBrands = excludedServiceBrands.clone();
        }
        if (validRegion != null) {
            _clone.validRegion = validRegion.clone();
        }
        if (tariffs != null) {
            _clone.tariffs = tariffs.clone();
        }
        if (price != null) {
            _clone.price = price.clone();
        }
        if (vatDetail != null) {
            _clone.vatDetail = vatDetail.clone();
        }
        if (infoText != null) {
            _clone.infoText = infoText.clone();
        }
        if (extension != null) {
            _clone.extension = extension.clone();
        }
        return _clone;
    }

    /**
     * Compares field by field in wire order and stops at the first difference. Most fields must
     * both be null or both be non-null and equal; the three defaulted ones also match when one
     * side is absent and the other holds the default.
     */
    public boolean equalTo(Asn1PassData value) {
        INTEGER referenceNum = this.referenceNum;
        // Here null versus any value is a difference, since referenceNum has no default.
        if (referenceNum != null) {
            INTEGER referenceNum2 = value.referenceNum;
            if (referenceNum2 == null || !referenceNum.equalTo(referenceNum2)) {
                return false;
            }
        } else if (value.referenceNum != null) {
            return false;
        }
        AbstractString16 referenceIA5 = this.referenceIA5;
        if (referenceIA5 != null) {
            IA5String referenceIA52 = value.referenceIA5;
            if (referenceIA52 == null || !referenceIA5.equalTo(referenceIA52)) {
                return false;
            }
        } else if (value.referenceIA5 != null) {
            return false;
        }
        INTEGER productOwnerNum = this.productOwnerNum;
        if (productOwnerNum != null) {
            INTEGER productOwnerNum2 = value.productOwnerNum;
            if (productOwnerNum2 == null || !productOwnerNum.equalTo(productOwnerNum2)) {
                return false;
            }
        } else if (value.productOwnerNum != null) {
            return false;
        }
        AbstractString16 productOwnerIA5 = this.productOwnerIA5;
        if (productOwnerIA5 != null) {
            IA5String productOwnerIA52 = value.productOwnerIA5;
            if (productOwnerIA52 == null || !productOwnerIA5.equalTo(productOwnerIA52)) {
                return false;
            }
        } else if (value.productOwnerIA5 != null) {
            return false;
        }
        INTEGER productIdNum = this.productIdNum;
        if (productIdNum != null) {
            INTEGER productIdNum2 = value.productIdNum;
            if (productIdNum2 == null || !productIdNum.equalTo(productIdNum2)) {
                return false;
            }
        } else if (value.productIdNum != null) {
            return false;
        }
        AbstractString16 productIdIA5 = this.productIdIA5;
        if (productIdIA5 != null) {
            IA5String productIdIA52 = value.productIdIA5;
            if (productIdIA52 == null || !productIdIA5.equalTo(productIdIA52)) {
                return false;
            }
        } else if (value.productIdIA5 != null) {
            return false;
        }
        INTEGER passType = this.passType;
        if (passType != null) {
            INTEGER passType2 = value.passType;
            if (passType2 == null || !passType.equalTo(passType2)) {
                return false;
            }
        } else if (value.passType != null) {
            return false;
        }
        AbstractString16 passDescription = this.passDescription;
        if (passDescription != null) {
            UTF8String16 passDescription2 = value.passDescription;
            if (passDescription2 == null || !passDescription.equalTo(passDescription2)) {
                return false;
            }
        } else if (value.passDescription != null) {
            return false;
        }
        // A missing value with a default compares equal to that default
        Enumerated classCode = this.classCode;
        Asn1TravelClassType classCode2;
        // Three cases: both present compares them directly; only this side present compares it
        // with the default; otherwise the other side must be absent or equal to the default.
        if (classCode != null && (classCode2 = value.classCode) != null) {
            if (!classCode.equalTo(classCode2)) {
                return false;
            }
        } else if (classCode != null) {
            if (!classCode.equalTo(classCode__default)) {
                return false;
            }
        } else {
            Asn1TravelClassType classCode3 = value.classCode;
            if (classCode3 != null && !classCode__default.equalTo(classCode3)) {
                return false;
            }
        }
        // For example, a null validFromDay equals an INTEGER 0 but not an INTEGER 5.
        INTEGER validFromDay = this.validFromDay;
        INTEGER validFromDay2;
        if (validFromDay != null && (validFromDay2 = value.validFromDay) != null) {
            if (!validFromDay.equalTo(validFromDay2)) {
                return false;
            }
        } else if (validFromDay != null) {
            if (!validFromDay.equalTo(validFromDay__default)) {
                return false;
            }
        } else {
            INTEGER validFromDay3 = value.validFromDay;
            if (validFromDay3 != null && !validFromDay__default.equalTo(validFromDay3)) {
                return false;
            }
        }
        INTEGER validFromTime = this.validFromTime;
        if (validFromTime != null) {
            INTEGER validFromTime2 = value.validFromTime;
            if (validFromTime2 == null || !validFromTime.equalTo(validFromTime2)) {
                return false;
            }
        } else if (value.validFromTime != null) {
            return false;
        }
        INTEGER validFromUTCOffset = this.validFromUTCOffset;
        if (validFromUTCOffset != null) {
            INTEGER validFromUTCOffset2 = value.validFromUTCOffset;
            if (validFromUTCOffset2 == null || !validFromUTCOffset.equalTo(validFromUTCOffset2)) {
                return false;
            }
        } else if (value.validFromUTCOffset != null) {
            return false;
        }
        // Same default-aware test for validUntilDay, again with default 0.
        INTEGER validUntilDay = this.validUntilDay;
        INTEGER validUntilDay2;
        if (validUntilDay != null && (validUntilDay2 = value.validUntilDay) != null) {
            if (!validUntilDay.equalTo(validUntilDay2)) {
                return false;
            }
        } else if (validUntilDay != null) {
            if (!validUntilDay.equalTo(validUntilDay__default)) {
                return false;
            }
        } else {
            INTEGER validUntilDay3 = value.validUntilDay;
            if (validUntilDay3 != null && !validUntilDay__default.equalTo(validUntilDay3)) {
                return false;
            }
        }
        INTEGER validUntilTime = this.validUntilTime;
        if (validUntilTime != null) {
            INTEGER validUntilTime2 = value.validUntilTime;
            if (validUntilTime2 == null || !validUntilTime.equalTo(validUntilTime2)) {
                return false;
            }
        } else if (value.validUntilTime != null) {
            return false;
        }
        INTEGER validUntilUTCOffset = this.validUntilUTCOffset;
        if (validUntilUTCOffset != null) {
            INTEGER validUntilUTCOffset2 = value.validUntilUTCOffset;
            if (validUntilUTCOffset2 == null || !validUntilUTCOffset.equalTo(validUntilUTCOffset2)) {
                return false;
            }
        } else if (value.validUntilUTCOffset != null) {
            return false;
        }
        // Nested sequences compare through their own equalTo.
        Asn1ValidityPeriodDetailType validityPeriodDetails = this.validityPeriodDetails;
        if (validityPeriodDetails != null) {
            Asn1ValidityPeriodDetailType validityPeriodDetails2 = value.validityPeriodDetails;
            if (validityPeriodDetails2 == null || !validityPeriodDetails.equalTo(validityPeriodDetails2)) {
                return false;
            }
        } else if (value.validityPeriodDetails != null) {
            return false;
        }
        INTEGER numberOfValidityDays = this.numberOfValidityDays;
        if (numberOfValidityDays != null) {
            INTEGER numberOfValidityDays2 = value.numberOfValidityDays;
            if (numberOfValidityDays2 == null || !numberOfValidityDays.equalTo(numberOfValidityDays2)) {
                return false;
            }
        } else if (value.numberOfValidityDays != null) {
            return false;
        }
        Asn1TrainValidityType trainValidity = this.trainValidity;
        if (trainValidity != null) {
            Asn1TrainValidityType trainValidity2 = value.trainValidity;
            if (trainValidity2 == null || !trainValidity.equalTo(trainValidity2)) {
                return false;
            }
        } else if (value.trainValidity != null) {
            return false;
        }
        INTEGER numberOfPossibleTrips = this.numberOfPossibleTrips;
        if (numberOfPossibleTrips != null) {
            INTEGER numberOfPossibleTrips2 = value.numberOfPossibleTrips;
            if (numberOfPossibleTrips2 == null || !numberOfPossibleTrips.equalTo(numberOfPossibleTrips2)) {
                return false;
            }
        } else if (value.numberOfPossibleTrips != null) {
            return false;
        }
        INTEGER numberOfDaysOfTravel = this.numberOfDaysOfTravel;
        if (numberOfDaysOfTravel != null) {
            INTEGER numberOfDaysOfTravel2 = value.numberOfDaysOfTravel;
            if (numberOfDaysOfTravel2 == null || !numberOfDaysOfTravel.equalTo(numberOfDaysOfTravel2)) {
                return false;
            }
        } else if (value.numberOfDaysOfTravel != null) {
            return false;
        }
        // Lists compare through the nested classes' equalTo, which is order-sensitive.
        ActivatedDay activatedDay2 = this.activatedDay;
        if (activatedDay2 != null) {
            ActivatedDay activatedDay3 = value.activatedDay;
            if (activatedDay3 == null || !activatedDay2.equalTo(activatedDay3)) {
                return false;
            }
        } else if (value.activatedDay != null) {
            return false;
        }
        Countries countries2 = this.countries;
        if (countries2 != null) {
            Countries countries3 = value.countries;
            if (countries3 == null || !countries2.equalTo(countries3)) {
                return false;
            }
        } else if (value.countries != null) {
            return false;
        }
        IncludedCarrierNum includedCarrierNum2 = this.includedCarrierNum;
        if (includedCarrierNum2 != null) {
            IncludedCarrierNum includedCarrierNum3 = value.includedCarrierNum;
            if (includedCarrierNum3 == null || !includedCarrierNum2.equalTo(includedCarrierNum3)) {
                return false;
            }
        } else if (value.includedCarrierNum != null) {
            return false;
        }
        IncludedCarrierIA5 includedCarrierIA5 = this.includedCarrierIA5;
        if (includedCarrierIA5 != null) {
            IncludedCarrierIA5 includedCarrierIA52 = value.includedCarrierIA5;
            if (includedCarrierIA52 == null || !includedCarrierIA5.equalTo(includedCarrierIA52)) {
                return false;
            }
        } else if (value.includedCarrierIA5 != null) {
            return false;
        }
        ExcludedCarrierNum excludedCarrierNum2 = this.excludedCarrierNum;
        if (excludedCarrierNum2 != null) {
            ExcludedCarrierNum excludedCarrierNum3 = value.excludedCarrierNum;
            if (excludedCarrierNum3 == null || !excludedCarrierNum2.equalTo(excludedCarrierNum3)) {
                return false;
            }
        } else if (value.excludedCarrierNum != null) {
            return false;
        }
        ExcludedCarrierIA5 excludedCarrierIA5 = this.excludedCarrierIA5;
        if (excludedCarrierIA5 != null) {
            ExcludedCarrierIA5 excludedCarrierIA52 = value.excludedCarrierIA5;
            if (excludedCarrierIA52 == null || !excludedCarrierIA5.equalTo(excludedCarrierIA52)) {
                return false;
            }
        } else if (value.excludedCarrierIA5 != null) {
            return false;
        }
        IncludedServiceBrands includedServiceBrands2 = this.includedServiceBrands;
        if (includedServiceBrands2 != null) {
            IncludedServiceBrands includedServiceBrands3 = value.includedServiceBrands;
            if (includedServiceBrands3 == null || !includedServiceBrands2.equalTo(includedServiceBrands3)) {
                return false;
            }
        } else if (value.includedServiceBrands != null) {
            return false;
        }
        ExcludedServiceBrands excludedServiceBrands2 = this.excludedServiceBrands;
        if (excludedServiceBrands2 != null) {
            ExcludedServiceBrands excludedServiceBrands3 = value.excludedServiceBrands;
            if (excludedServiceBrands3 == null || !excludedServiceBrands2.equalTo(excludedServiceBrands3)) {
                return false;
            }
        } else if (value.excludedServiceBrands != null) {
            return false;
        }
        ValidRegion validRegion2 = this.validRegion;
        if (validRegion2 != null) {
            ValidRegion validRegion3 = value.validRegion;
            if (validRegion3 == null || !validRegion2.equalTo(validRegion3)) {
                return false;
            }
        } else if (value.validRegion != null) {
            return false;
        }
        Tariffs tariffs2 = this.tariffs;
        if (tariffs2 != null) {
            Tariffs tariffs3 = value.tariffs;
            if (tariffs3 == null || !tariffs2.equalTo(tariffs3)) {
                return false;
            }
        } else if (value.tariffs != null) {
            return false;
        }
        INTEGER price = this.price;
        if (price != null) {
            INTEGER price2 = value.price;
            if (price2 == null || !price.equalTo(price2)) {
                return false;
            }
        } else if (value.price != null) {
            return false;
        }
        VatDetail vatDetail2 = this.vatDetail;
        if (vatDetail2 != null) {
            VatDetail vatDetail3 = value.vatDetail;
            if (vatDetail3 == null || !vatDetail2.equalTo(vatDetail3)) {
                return false;
            }
        } else if (value.vatDetail != null) {
            return false;
        }
        AbstractString16 infoText = this.infoText;
        if (infoText != null) {
            UTF8String16 infoText2 = value.infoText;
            if (infoText2 == null || !infoText.equalTo(infoText2)) {
                return false;
            }
        } else if (value.infoText != null) {
            return false;
        }
        Asn1ExtensionData extension = this.extension;
        if (extension != null) {
            Asn1ExtensionData extension2 = value.extension;
            if (extension2 == null || !extension.equalTo(extension2)) {
                return false;
            }
        } else if (value.extension != null) {
            return false;
        }
        // Only reached when no field differed.
        return true;
    }

    /**
     * The INTEGER overloads store the given reference, so the caller and this object then share
     * that INTEGER.
     */
    public void setNumberOfDaysOfTravel(INTEGER integer) {
        this.numberOfDaysOfTravel = integer;
    }

    public void setNumberOfPossibleTrips(INTEGER integer) {
        this.numberOfPossibleTrips = integer;
    }

    public void setNumberOfValidityDays(INTEGER integer) {
        this.numberOfValidityDays = integer;
    }

    public void setPassType(INTEGER integer) {
        this.passType = integer;
    }

    public void setPrice(INTEGER integer) {
        this.price = integer;
    }

    public void setProductIdNum(INTEGER integer) {
        this.productIdNum = integer;
    }

    public void setProductOwnerNum(INTEGER integer) {
        this.productOwnerNum = integer;
    }

    public void setReferenceNum(INTEGER integer) {
        this.referenceNum = integer;
    }

    /**
     * Holding a shared INTEGER matters here, because decodeValue overwrites a present validFromDay
     * in place.
     */
    public void setValidFromDay(INTEGER integer) {
        this.validFromDay = integer;
    }

    public void setValidFromTime(INTEGER integer) {
        this.validFromTime = integer;
    }

    public void setValidFromUTCOffset(INTEGER integer) {
        this.validFromUTCOffset = integer;
    }

    public void setValidUntilDay(INTEGER integer) {
        this.validUntilDay = integer;
    }

    public void setValidUntilTime(INTEGER integer) {
        this.validUntilTime = integer;
    }

    public void setValidUntilUTCOffset(INTEGER integer) {
        this.validUntilUTCOffset = integer;
    }

    /**
     * Every numeric argument is wrapped in a new INTEGER, so every numeric field ends up present;
     * to leave one absent, use the INTEGER constructor with null.
     */
    public Asn1PassData(long referenceNum, IA5String referenceIA5, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5, long passType, UTF8String16 passDescription, Asn1TravelClassType classCode, long validFromDay, long validFromTime, long validFromUTCOffset, long validUntilDay, long validUntilTime, long validUntilUTCOffset, Asn1ValidityPeriodDetailType validityPeriodDetails, long numberOfValidityDays, Asn1TrainValidityType trainValidity, long numberOfPossibleTrips, long numberOfDaysOfTravel, ActivatedDay activatedDay, Countries countries, IncludedCarrierNum includedCarrierNum, IncludedCarrierIA5 includedCarrierIA5, ExcludedCarrierNum excludedCarrierNum, ExcludedCarrierIA5 excludedCarrierIA5, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, ValidRegion validRegion, Tariffs tariffs, long price, VatDetail vatDetail, UTF8String16 infoText, Asn1ExtensionData extension) {
        this(new INTEGER(referenceNum), referenceIA5, new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, new INTEGER(passType), passDescription, classCode, new INTEGER(validFromDay), new INTEGER(validFromTime), new INTEGER(validFromUTCOffset), new INTEGER(validUntilDay), new INTEGER(validUntilTime), new INTEGER(validUntilUTCOffset), validityPeriodDetails, new INTEGER(numberOfValidityDays), trainValidity, new INTEGER(numberOfPossibleTrips), new INTEGER(numberOfDaysOfTravel), activatedDay, countries, includedCarrierNum, includedCarrierIA5, excludedCarrierNum, excludedCarrierIA5, includedServiceBrands, excludedServiceBrands, validRegion, tariffs, new INTEGER(price), vatDetail, infoText, extension);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked Throwable passes
        // without being declared; the return type lets callers write throw so the compiler sees
        // the path end.
        throw (T) thrown;
    }

    /**
     * List of INTEGER values in 0..370, with its own PER coding and comparison.
     */
    public static class ActivatedDay extends SequenceOf<INTEGER> {
        public ActivatedDay() {
        }

        @Override
        public boolean abstractEqualTo(AbstractData abstractData) {
            return equalTo((ActivatedDay) abstractData);
        }

        @Override
        public boolean equalTo(SequenceOf sequenceOf) {
            return equalTo((ActivatedDay) sequenceOf);
        }

        @Override
        public ActivatedDay clone() {
            ActivatedDay activatedDay = (ActivatedDay) super.clone();
            // The copy gets a new list of cloned elements; elements must not be null here.
            activatedDay.elements = new ArrayList<>(this.elements.size());
            for (INTEGER integer : this.elements) {
                activatedDay.elements.add(integer.clone());
            }
            return activatedDay;
        }

        /**
         * Equal only when sizes match and each element equals the one at the same position.
         */
        public boolean equalTo(ActivatedDay activatedDay) {
            int size = getSize();
            if (size != activatedDay.getSize()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!get(i).equalTo(activatedDay.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<INTEGER> elements = this.elements;
            // 553 plus the list's hash, or 553 alone when the list is null.
            return elements != null ? elements.hashCode() + 553 : 553;
        }

        public ActivatedDay(INTEGER[] integerArr) {
            super(integerArr);
        }

        /**
         * Reads a length determinant and then that many elements, continuing with further
         * determinants while the coder reports more fragments.
         */
        public static ActivatedDay decodeValue(PerCoder perCoder, InputBitStream inputBitStream, ActivatedDay activatedDay) throws IOException, DecoderException, DecodeFailedException {
            try {
                // -1 marks the first determinant, before any fragment length is known.
                int remaining = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                ArrayList<INTEGER> elements = activatedDay.elements;
                if (elements != null) {
                    elements.clear();
                } else {
                    // A new list is sized from the first determinant; an existing one is cleared
                    // so no old entries remain.
                    activatedDay.elements = new ArrayList<>(remaining);
                }
                int index = 0;
                int fragmentLength = remaining;
                while (remaining > 0) {
                    try {
                        INTEGER integer = new INTEGER();
                        // Same 0..370 constraint as numberOfValidityDays; only the upper bound is
                        // rechecked.
                        long decoded = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 370L);
                        if (decoded > 370L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                        }
                        integer.setValue(decoded);
                        activatedDay.elements.add(integer);
                    } catch (Exception e) {
                        VisitorException wrapException = DecoderException.wrapException(e);
                        wrapException.appendElementContext(null, "INTEGER", index);
                        throw wrapException;
                    }
                    // Counts down the current fragment; index keeps counting across fragments for
                    // error messages.
                    remaining--;
                    index++;
                    // Fragmented encoding: read the length of the next fragment
                    if (remaining == 0 && moreFragments) {
                        // For example, if the first fragment held 16384 items of 20000, this reads
                        // the next determinant, and remaining becomes 3616.
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        moreFragments = perCoder.moreFragments();
                        remaining = fragmentLength;
                    }
                }
                return activatedDay;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Writes the element count and then each value, splitting into fragments when the coder
         * says the determinant covered only part of the list.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitStream, ActivatedDay activatedDay) throws IOException, EncoderException, EncodeFailedException {
            try {
                int size = activatedDay.elements.size();
                int encodedLength = perCoder.encodeLengthDeterminant(size, outputBitStream) + 0;
                boolean moreFragments = perCoder.moreFragments();
                // Without fragmentation the whole list is one fragment.
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : size;
                int index = 0;
                while (size > 0) {
                    int encodeConstrainedWholeNumber;
                    try {
                        long longValue = activatedDay.elements.get(index).longValue();
                        if (longValue < 0L || longValue > 370L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        encodeConstrainedWholeNumber = perCoder.encodeConstrainedWholeNumber(longValue, 0L, 370L, outputBitStream);
                    } catch (Exception e) {
                        VisitorException wrapException = EncoderException.wrapException(e);
                        wrapException.appendElementContext(null, "INTEGER", index);
                        throw wrapException;
                    }
                    encodedLength += encodeConstrainedWholeNumber;
                    size--;
                    fragmentLength--;
                    index++;
                    // Fragmented encoding: write the length of the next fragment
                    if (fragmentLength == 0 && moreFragments) {
                        // The next determinant is written for the items still left, not for the
                        // whole list.
                        encodedLength += perCoder.encodeLengthDeterminant(size, outputBitStream);
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            fragmentLength = perCoder.fragmentLength();
                            continue;
                        }
                        // The final fragment covers every remaining item.
                        fragmentLength = size;
                    }
                }
                // Returns the summed counts from the determinants and elements.
                return encodedLength;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of carrier numbers in 1..32000, coded like ActivatedDay but with a different range.
     */
    public static class ExcludedCarrierNum extends SequenceOf<INTEGER> {

        public ExcludedCarrierNum() {}
        
        public ExcludedCarrierNum(INTEGER[] elements) {
            super(elements);
        }

        public boolean equalTo(ExcludedCarrierNum other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ExcludedCarrierNum)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((ExcludedCarrierNum) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public ExcludedCarrierNum clone() {
            ExcludedCarrierNum cpy = (ExcludedCarrierNum)super.clone();

            // elements must be non-null for the copy; each INTEGER is cloned.
            cpy.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }



        /**
         * Clears or allocates the element list, then reads elements fragment by fragment until the
         * determinants are used up.
         */
        public static ExcludedCarrierNum decodeValue (PerCoder coder, InputBitStream is, 
                ExcludedCarrierNum dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<INTEGER> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<INTEGER>(segLen));
            }

            while (segLen > 0) {
                try {
                    INTEGER e = new INTEGER();


                    {
                    long val;
                    // 32000 values in a 15-bit offset can reach 32768, which the check below
                    // rejects.
                    val = coder.decodeConstrainedWholeNumber (is, 1, 32000);
                    if (val > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                    }

                    
                    e.setValue(val);
            }

                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", numDecoded);
                    throw __vex;
                }

                segLen--;

                // With more fragments pending, the next determinant gives the size of the next
                // fragment.
                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                ExcludedCarrierNum src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            // segLen counts what is left in the current fragment; remaining counts the whole list.
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    INTEGER e = src.elements.get(i);

                    
                    {
                    long val;
                    val =e.longValue();
                    // Both bounds are checked so 0 or 32001 is reported against this element's
                    // index.
                    if (( val < 1 ) || (val > 32000)) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    }
                    numBytes +=
                    coder.encodeConstrainedWholeNumber (val, 1, 32000, os);
                }

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                // After a full fragment, the count still remaining is written before the next
                // elements.
                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        // No further fragments follow, so the rest of the list goes in this last
                        // one.
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * List of IA5 strings, coded with the same alphabet info as the top-level IA5 fields.
     */
    public static class ExcludedCarrierIA5 extends SequenceOf<IA5String> {
        
        public ExcludedCarrierIA5() {}
        
        public ExcludedCarrierIA5(IA5String[] elements) {
            super(elements);
        }

        public boolean equalTo(ExcludedCarrierIA5 other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ExcludedCarrierIA5)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((ExcludedCarrierIA5) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public ExcludedCarrierIA5 clone() {
            ExcludedCarrierIA5 cpy = (ExcludedCarrierIA5)super.clone();

            cpy.elements = new java.util.ArrayList<IA5String>(elements.size());
            for (IA5String item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }


        /**
         * Alphabet info used for every element on both encode and decode.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        

        public static ExcludedCarrierIA5 decodeValue (PerCoder coder, InputBitStream is, 
                ExcludedCarrierIA5 dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<IA5String> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<IA5String>(segLen));
            }

            while (segLen > 0) {
                try {
                    // Each element is a fresh IA5String read with -1 as the size argument.
                    IA5String e = new IA5String(
                PerKMCString.decode (coder, is, -1, _cEPAInfo_element));


                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                ExcludedCarrierIA5 src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    IA5String e = src.elements.get(i);

                    
                    // The string value is written with the element alphabet info.
                    numBytes +=
                    PerKMCString.encode (coder, e.stringValue(), _cEPAInfo_element, os);

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
    /**
     * List of INTEGER values in 1..250.
     */
    public static class Countries extends SequenceOf<INTEGER> {

        public Countries() {}

        public Countries(INTEGER[] elements) {
            super(elements);
        }

        public boolean equalTo(Countries other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((Countries)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((Countries) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public Countries clone() {
            Countries cpy = (Countries)super.clone();

            cpy.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }



        public static Countries decodeValue (PerCoder coder, InputBitStream is, 
                Countries dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<INTEGER> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<INTEGER>(segLen));
            }

            while (segLen > 0) {
                try {
                    INTEGER e = new INTEGER();


                    {
                    long val;
                    // 250 values in an 8-bit offset can reach 256, which is rejected below.
                    val = coder.decodeConstrainedWholeNumber (is, 1, 250);
                    if (val > 250) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                    }

                    
                    e.setValue(val);
            }

                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                Countries src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    INTEGER e = src.elements.get(i);

                    
                    {
                    long val;
                    val =e.longValue();
                    // Refuses 0 and 251 before anything is written for the element.
                    if (( val < 1 ) || (val > 250)) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    }
                    numBytes +=
                    coder.encodeConstrainedWholeNumber (val, 1, 250, os);
                }

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Same coding as ExcludedCarrierIA5, for included carriers.
     */
    public static class IncludedCarrierIA5 extends SequenceOf<IA5String> {
        
        public IncludedCarrierIA5() {}
        
        public IncludedCarrierIA5(IA5String[] elements) {
            super(elements);
        }

        public boolean equalTo(IncludedCarrierIA5 other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((IncludedCarrierIA5)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((IncludedCarrierIA5) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public IncludedCarrierIA5 clone() {
            IncludedCarrierIA5 cpy = (IncludedCarrierIA5)super.clone();

            cpy.elements = new java.util.ArrayList<IA5String>(elements.size());
            for (IA5String item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }


        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        

        public static IncludedCarrierIA5 decodeValue (PerCoder coder, InputBitStream is, 
                IncludedCarrierIA5 dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<IA5String> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<IA5String>(segLen));
            }

            while (segLen > 0) {
                try {
                    // Every decoded string is new; no element from an earlier decode is reused.
                    IA5String e = new IA5String(
                PerKMCString.decode (coder, is, -1, _cEPAInfo_element));


                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                IncludedCarrierIA5 src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    IA5String e = src.elements.get(i);

                    
                    numBytes +=
                    PerKMCString.encode (coder, e.stringValue(), _cEPAInfo_element, os);

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Same coding and 1..32000 range as ExcludedCarrierNum.
     */
    public static class IncludedCarrierNum extends SequenceOf<INTEGER> {

        public IncludedCarrierNum() {}

        public IncludedCarrierNum(INTEGER[] elements) {
            super(elements);
        }

        public boolean equalTo(IncludedCarrierNum other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((IncludedCarrierNum)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((IncludedCarrierNum) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public IncludedCarrierNum clone() {
            IncludedCarrierNum cpy = (IncludedCarrierNum)super.clone();

            cpy.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }



        public static IncludedCarrierNum decodeValue (PerCoder coder, InputBitStream is, 
                IncludedCarrierNum dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<INTEGER> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<INTEGER>(segLen));
            }

            while (segLen > 0) {
                try {
                    INTEGER e = new INTEGER();


                    {
                    long val;
                    // Only the upper bound is rechecked, as the lower one is built into the
                    // offset.
                    val = coder.decodeConstrainedWholeNumber (is, 1, 32000);
                    if (val > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                    }

                    
                    e.setValue(val);
            }

                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                IncludedCarrierNum src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    INTEGER e = src.elements.get(i);

                    
                    {
                    long val;
                    val =e.longValue();
                    if (( val < 1 ) || (val > 32000)) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    }
                    numBytes +=
                    coder.encodeConstrainedWholeNumber (val, 1, 32000, os);
                }

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * List of INTEGER brand numbers in 1..32000.
     */
    public static class IncludedServiceBrands
            extends SequenceOf<INTEGER> {

        public IncludedServiceBrands() {
        }

        public IncludedServiceBrands(INTEGER[] integers) {
            super(integers);
        }

        public static IncludedServiceBrands decodeValue(PerCoder coder, InputBitStream stream, IncludedServiceBrands brands) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (brands.elements != null) {
                    brands.elements.clear();
                } else {
                    brands.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        INTEGER integer = new INTEGER();
                        // Range 1..32000, the same as the carrier lists.
                        long value = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if (value > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        integer.setValue(value);
                        brands.elements.add(integer);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return brands;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, IncludedServiceBrands brands) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = brands.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                // fragmentLeft counts what is left in the current fragment; without fragmentation
                // it covers the whole list.
                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        long value = brands.elements.get(index).longValue();
                        if ((value < 1L) || (value > 32000L)) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        bits += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);

                        moreFragments = coder.moreFragments();

                        // After each full fragment the next fragment length comes from the coder,
                        // or is the whole remainder when none follows.
                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        @Override
        public IncludedServiceBrands clone() {
            IncludedServiceBrands cloned = (IncludedServiceBrands) super.clone();

            // elements must be non-null here; each INTEGER is cloned.
            cloned.elements = new ArrayList<>(this.elements.size());

            for (INTEGER integer : this.elements) {
                cloned.elements.add(integer.clone());
            }
            return cloned;
        }

        public boolean equalTo(IncludedServiceBrands brands) {
            int size = getSize();
            if (size != brands.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(brands.get(j))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((IncludedServiceBrands) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((IncludedServiceBrands) data);
        }

        @Override
        public int hashCode() {
            // 553 plus the list's hash, or 553 alone when the list is null.
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Coded exactly like IncludedServiceBrands, for excluded brands.
     */
    public static class ExcludedServiceBrands
            extends SequenceOf<INTEGER> {

        public ExcludedServiceBrands() {
        }

        public ExcludedServiceBrands(INTEGER[] integers) {
            super(integers);
        }


        public static ExcludedServiceBrands decodeValue(PerCoder coder, InputBitStream stream, ExcludedServiceBrands brands) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (brands.elements != null) {
                    brands.elements.clear();
                } else {
                    brands.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        INTEGER integer = new INTEGER();
                        // The same 1..32000 bound, rechecked at the top end.
                        long value = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if (value > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        integer.setValue(value);
                        brands.elements.add(integer);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return brands;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, ExcludedServiceBrands brands) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = brands.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        long value = brands.elements.get(index).longValue();
                        if ((value < 1L) || (value > 32000L)) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        // The value is written only after both bounds pass.
                        bits += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);

                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands cloned = (ExcludedServiceBrands) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (INTEGER integer : this.elements) {
                cloned.elements.add(integer.clone());
            }
            return cloned;
        }

        public boolean equalTo(ExcludedServiceBrands brands) {
            int size = getSize();
            if (size != brands.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(brands.get(j))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((ExcludedServiceBrands) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ExcludedServiceBrands) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * List of regional validity sequences, each coded by Asn1RegionalValidityType.
     */
    public static class ValidRegion extends SequenceOf<Asn1RegionalValidityType> {
        public ValidRegion() {
        }

        public ValidRegion(Asn1RegionalValidityType[] types) {
            super(types);
        }

        public static ValidRegion decodeValue(PerCoder coder, InputBitStream stream, ValidRegion region) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (region.elements != null) {
                    region.elements.clear();
                } else {
                    region.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        Asn1RegionalValidityType type = new Asn1RegionalValidityType();

                        // The element is added before it is decoded, so if its decode throws, the
                        // list already holds that partly filled element.
                        region.elements.add(type);

                        Asn1RegionalValidityType.decodeValue(coder, stream, type);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "RegionalValidityType", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return region;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidRegion region) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = region.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        // Each element encodes itself and returns its count, which is added to the
                        // total.
                        bits += Asn1RegionalValidityType.encodeValue(coder, stream, region.elements.get(index));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "RegionalValidityType", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);
                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        @Override
        public ValidRegion clone() {
            ValidRegion cloned = (ValidRegion) super.clone();

            // elements must be non-null; each region element is cloned.
            cloned.elements = new ArrayList<>(this.elements.size());

            for (Asn1RegionalValidityType type : this.elements) {
                cloned.elements.add(type.clone());
            }
            return cloned;
        }

        public boolean equalTo(ValidRegion region) {
            int size = getSize();
            if (size != region.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                // Compares elements in order through their own equalTo.
                if (!get(j).equalTo(region.get(j))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((ValidRegion) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ValidRegion) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * List of tariff sequences, each coded by Asn1TariffType.
     */
    public static class Tariffs extends SequenceOf<Asn1TariffType> {
        public Tariffs() {
        }

        public Tariffs(Asn1TariffType[] types) {
            super(types);
        }

        public static Tariffs decodeValue(PerCoder coder, InputBitStream stream, Tariffs tariffs) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (tariffs.elements != null) {
                    tariffs.elements.clear();
                } else {
                    tariffs.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        Asn1TariffType type = new Asn1TariffType();

                        // Added before decoding, as in ValidRegion, so a failed element stays in
                        // the list.
                        tariffs.elements.add(type);

                        Asn1TariffType.decodeValue(coder, stream, type);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "TariffType", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return tariffs;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, Tariffs tariffs) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = tariffs.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        // A failing tariff is reported by its index as a TariffType element.
                        bits += Asn1TariffType.encodeValue(coder, stream, tariffs.elements.get(index));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "TariffType", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);
                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        @Override
        public Tariffs clone() {
            Tariffs cloned = (Tariffs) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (Asn1TariffType type : this.elements) {
                cloned.elements.add(type.clone());
            }
            return cloned;
        }

        public boolean equalTo(Tariffs tariffs) {
            int size = getSize();
            if (size != tariffs.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(tariffs.get(j))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((Tariffs) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((Tariffs) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of VAT detail sequences, each coded by Asn1VatDetailType.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {
        public VatDetail() {
        }

        public VatDetail(Asn1VatDetailType[] types) {
            super(types);
        }

        public static VatDetail decodeValue(PerCoder coder, InputBitStream stream, VatDetail detail) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (detail.elements != null) {
                    detail.elements.clear();
                } else {
                    detail.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        Asn1VatDetailType type = new Asn1VatDetailType();

                        // Added to the list before Asn1VatDetailType.decodeValue fills it.
                        detail.elements.add(type);

                        Asn1VatDetailType.decodeValue(coder, stream, type);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "VatDetailType", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return detail;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, VatDetail detail) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = detail.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        // Each element writes itself; failures are tagged with the element index.
                        bits += Asn1VatDetailType.encodeValue(coder, stream, detail.elements.get(index));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "VatDetailType", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);

                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        @Override
        public VatDetail clone() {
            VatDetail cloned = (VatDetail) super.clone();

            // A copy of the list with each VAT element cloned; elements must be non-null.
            cloned.elements = new ArrayList<>(this.elements.size());

            for (Asn1VatDetailType type : this.elements) {
                cloned.elements.add(type.clone());
            }
            return cloned;
        }

        public boolean equalTo(VatDetail detail) {
            int size = getSize();
            if (size != detail.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(detail.get(j))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((VatDetail) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((VatDetail) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
