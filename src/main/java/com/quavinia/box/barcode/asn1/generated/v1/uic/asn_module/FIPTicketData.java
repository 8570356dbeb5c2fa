/*
 * Holds one ticket record as an ASN.1 SEQUENCE and converts it to and from a PER bit stream. Each
 * optional field counts as present when its reference is non-null. numberOfTravelDays and
 * includesSupplements are mandatory, and validFromDay, validUntilDay and classCode fall back to
 * static defaults when absent. encodeValue writes an extension bit, thirteen presence bits in
 * field order, then each present field after a range check, and decodeValue reads them back in
 * that same order into a reusable result object. Three nested list types encode the SEQUENCE OF
 * fields, including fragmented length determinants, and both coders rethrow every failure through
 * sneakyThrow.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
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
 * The order of the presence bits and of the field steps must be the same in encodeValue and
 * decodeValue. Reordering the Java field declarations has no effect on the encoding, but
 * reordering steps in either coder breaks decoding of existing data.
 */
public class FIPTicketData extends Sequence {

	/**
	 * Shared default objects. A null validFromDay or validUntilDay reads as 0 in the getters and
	 * compares equal to an explicit 0 in equalTo. Under strict decoding an encoded 0 is rejected,
	 * because a value equal to its DEFAULT must be left out.
	 */
	public static final INTEGER validFromDay__default = new INTEGER(0);
	public static final INTEGER validUntilDay__default = new INTEGER(0);
	/**
	 * Enumerator that a null classCode stands for in getClassCode and equalTo. The strict decoder
	 * rejects it when it is sent explicitly.
	 */
	public static final TravelClassType classCode__default = TravelClassType.second;

	/**
	 * Null marks an absent optional field. encodeValue derives each presence bit only from this
	 * null check, and decodeValue sets absent fields back to null.
	 */
	public IA5String referenceIA5;
	public INTEGER referenceNum;
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	public INTEGER productIdNum;
	public IA5String productIdIA5;
	public INTEGER validFromDay;
	public INTEGER validUntilDay;
	public ActivatedDay activatedDay;
	public CarrierNum carrierNum;
	public CarrierIA5 carrierIA5;
	/**
	 * The two mandatory fields have no presence bit. The getters, clone, equalTo and encodeValue
	 * dereference them without a null check, so both must be set before any of those run.
	 */
	public INTEGER numberOfTravelDays;
	public BOOLEAN includesSupplements;
	public TravelClassType classCode;
	public ExtensionData extension;

	/**
	 * Leaves every field null, so the mandatory fields must be set before the object is encoded,
	 * cloned or compared.
	 */
	public FIPTicketData() {
	}

	/**
	 * Each delete method makes its field absent, so it is left out of the next encoding. For the
	 * three defaulted fields the getters then report the default.
	 */
	public void deleteActivatedDay() {
		activatedDay = null;
	}

	public void deleteCarrierIA5() {
		carrierIA5 = null;
	}

	public void deleteCarrierNum() {
		carrierNum = null;
	}

	/**
	 * After this call getClassCode returns a copy of classCode__default, and the presence bit for
	 * classCode is written as 0.
	 */
	public void deleteClassCode() {
		classCode = null;
	}

	public void deleteExtension() {
		extension = null;
	}

	public void deleteProductIdIA5() {
		productIdIA5 = null;
	}

	public void deleteProductIdNum() {
		productIdNum = null;
	}

	public void deleteProductOwnerIA5() {
		productOwnerIA5 = null;
	}

	public void deleteProductOwnerNum() {
		productOwnerNum = null;
	}

	public void deleteReferenceIA5() {
		referenceIA5 = null;
	}

	public void deleteReferenceNum() {
		referenceNum = null;
	}

	public void deleteValidFromDay() {
		validFromDay = null;
	}

	public void deleteValidUntilDay() {
		validUntilDay = null;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this object; the result is
	 * null when the field is absent.
	 */
	public ActivatedDay getActivatedDay() {
		return activatedDay;
	}

	public CarrierIA5 getCarrierIA5() {
		return carrierIA5;
	}

	public CarrierNum getCarrierNum() {
		return carrierNum;
	}

	/**
	 * Returns a clone when the field is absent, so changes the caller makes to the result never
	 * reach the shared default.
	 */
	public TravelClassType getClassCode() {
		if (hasClassCode())
			return classCode;
		else
			return (TravelClassType)classCode__default.clone();
	}

	public ExtensionData getExtension() {
		return extension;
	}

	/**
	 * No fallback here: includesSupplements must have been set by a constructor, a setter or a
	 * decode.
	 */
	public boolean getIncludesSupplements() {
		return includesSupplements.booleanValue();
	}

	/**
	 * Requires numberOfTravelDays to be set; a value decoded from a stream is always within
	 * 1..200.
	 */
	public long getNumberOfTravelDays() {
		return numberOfTravelDays.longValue();
	}

	public IA5String getProductIdIA5() {
		return productIdIA5;
	}

	/**
	 * Unlike the defaulted getters this has no fallback, because an absent field is null here.
	 * Call hasProductIdNum first.
	 */
	public long getProductIdNum() {
		return productIdNum.longValue();
	}

	public IA5String getProductOwnerIA5() {
		return productOwnerIA5;
	}

	public long getProductOwnerNum() {
		return productOwnerNum.longValue();
	}

	public IA5String getReferenceIA5() {
		return referenceIA5;
	}

	/**
	 * Same precondition as the other numeric getters: check hasReferenceNum before calling.
	 */
	public long getReferenceNum() {
		return referenceNum.longValue();
	}

	/**
	 * Example: after deleteValidFromDay this returns 0 from the default; after setValidFromDay(-1)
	 * it returns -1.
	 */
	public long getValidFromDay() {
		return hasValidFromDay() ? validFromDay.longValue() : validFromDay__default.longValue();
	}

	public long getValidUntilDay() {
		return hasValidUntilDay() ? validUntilDay.longValue() : validUntilDay__default.longValue();
	}

	public boolean hasActivatedDay() {
		return activatedDay != null;
	}

	public boolean hasCarrierIA5() {
		return carrierIA5 != null;
	}

	public boolean hasCarrierNum() {
		return carrierNum != null;
	}

	public boolean hasClassCode() {
		return classCode != null;
	}

	/**
	 * Always true because the field carries a DEFAULT, so an absent value is read as that default
	 * rather than as missing.
	 */
	public boolean hasDefaultClassCode() {
		return true;
	}

	public boolean hasDefaultValidFromDay() {
		return true;
	}

	public boolean hasDefaultValidUntilDay() {
		return true;
	}

	public boolean hasExtension() {
		return extension != null;
	}

	public boolean hasProductIdIA5() {
		return productIdIA5 != null;
	}

	public boolean hasProductIdNum() {
		return productIdNum != null;
	}

	public boolean hasProductOwnerIA5() {
		return productOwnerIA5 != null;
	}

	public boolean hasProductOwnerNum() {
		return productOwnerNum != null;
	}

	public boolean hasReferenceIA5() {
		return referenceIA5 != null;
	}

	public boolean hasReferenceNum() {
		return referenceNum != null;
	}

	public boolean hasValidFromDay() {
		return validFromDay != null;
	}

	public boolean hasValidUntilDay() {
		return validUntilDay != null;
	}

	public void setActivatedDay(ActivatedDay activatedDay) {
		this.activatedDay = activatedDay;
	}

	public void setCarrierIA5(CarrierIA5 carrierIA5) {
		this.carrierIA5 = carrierIA5;
	}

	public void setCarrierNum(CarrierNum carrierNum) {
		this.carrierNum = carrierNum;
	}

	public void setClassCode(TravelClassType classCode) {
		this.classCode = classCode;
	}

	/**
	 * Makes classCode present with the default enumerator. encodeValue writes any non-null value,
	 * so the default is then encoded explicitly, and a strict decoder rejects it.
	 */
	public void setClassCodeToDefault() {
		setClassCode(classCode__default);
	}

	public void setExtension(ExtensionData extension) {
		this.extension = extension;
	}

	/**
	 * Wraps the primitive in a new BOOLEAN and delegates to the object overload.
	 */
	public void setIncludesSupplements(boolean includesSupplements) {
		setIncludesSupplements(new BOOLEAN(includesSupplements));
	}

	public void setIncludesSupplements(BOOLEAN includesSupplements) {
		this.includesSupplements = includesSupplements;
	}

	/**
	 * No range check here. Values outside 1..200 are stored and only rejected with a valueRange
	 * error when encodeValue runs.
	 */
	public void setNumberOfTravelDays(long numberOfTravelDays) {
		setNumberOfTravelDays(new INTEGER(numberOfTravelDays));
	}

	public void setNumberOfTravelDays(INTEGER numberOfTravelDays) {
		this.numberOfTravelDays = numberOfTravelDays;
	}

	public void setProductIdIA5(IA5String productIdIA5) {
		this.productIdIA5 = productIdIA5;
	}

	/**
	 * Accepts any long; encodeValue later enforces 0..65535.
	 */
	public void setProductIdNum(long productIdNum) {
		setProductIdNum(new INTEGER(productIdNum));
	}

	public void setProductIdNum(INTEGER productIdNum) {
		this.productIdNum = productIdNum;
	}

	public void setProductOwnerIA5(IA5String productOwnerIA5) {
		this.productOwnerIA5 = productOwnerIA5;
	}

	/**
	 * Accepts any long; encodeValue later enforces 1..32000.
	 */
	public void setProductOwnerNum(long productOwnerNum) {
		setProductOwnerNum(new INTEGER(productOwnerNum));
	}

	public void setProductOwnerNum(INTEGER productOwnerNum) {
		this.productOwnerNum = productOwnerNum;
	}

	public void setReferenceIA5(IA5String referenceIA5) {
		this.referenceIA5 = referenceIA5;
	}

	public void setReferenceNum(long referenceNum) {
		setReferenceNum(new INTEGER(referenceNum));
	}

	public void setReferenceNum(INTEGER referenceNum) {
		this.referenceNum = referenceNum;
	}

	/**
	 * Accepts any long; encodeValue later enforces -1..700.
	 */
	public void setValidFromDay(long validFromDay) {
		setValidFromDay(new INTEGER(validFromDay));
	}

	public void setValidFromDay(INTEGER validFromDay) {
		this.validFromDay = validFromDay;
	}

	/**
	 * Stores a copy of the shared static default object, so changing this INTEGER in place
	 * afterwards leaves validFromDay__default unchanged.
	 */
	public void setValidFromDayToDefault() {
		// The value is present after this call, so encodeValue writes the 0, which a strict
		// decoder rejects as an encoded default.
		setValidFromDay(validFromDay__default.clone());
	}

	/**
	 * Accepts any long; encodeValue later enforces -1..370.
	 */
	public void setValidUntilDay(long validUntilDay) {
		setValidUntilDay(new INTEGER(validUntilDay));
	}

	public void setValidUntilDay(INTEGER validUntilDay) {
		this.validUntilDay = validUntilDay;
	}

	/**
	 * Stores a copy of the shared static default object, so changing this INTEGER in place
	 * afterwards leaves validUntilDay__default unchanged.
	 */
	public void setValidUntilDayToDefault() {
		setValidUntilDay(validUntilDay__default.clone());
	}

	/**
	 * Passing null for an optional argument leaves that field absent. numberOfTravelDays and
	 * includesSupplements must not be null if the object will later be encoded, cloned or
	 * compared.
	 */
	public FIPTicketData(IA5String referenceIA5, INTEGER referenceNum, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER validFromDay, INTEGER validUntilDay, ActivatedDay activatedDay, CarrierNum carrierNum, CarrierIA5 carrierIA5, INTEGER numberOfTravelDays, BOOLEAN includesSupplements, TravelClassType classCode, ExtensionData extension) {
		setReferenceIA5(referenceIA5);
		setReferenceNum(referenceNum);
		setProductOwnerNum(productOwnerNum);
		setProductOwnerIA5(productOwnerIA5);
		setProductIdNum(productIdNum);
		setProductIdIA5(productIdIA5);
		setValidFromDay(validFromDay);
		setValidUntilDay(validUntilDay);
		setActivatedDay(activatedDay);
		setCarrierNum(carrierNum);
		setCarrierIA5(carrierIA5);
		setNumberOfTravelDays(numberOfTravelDays);
		setIncludesSupplements(includesSupplements);
		setClassCode(classCode);
		setExtension(extension);
	}

	/**
	 * Every long argument becomes a present INTEGER here, so validFromDay and validUntilDay are
	 * always written explicitly. Example: passing 0 for validFromDay encodes a 0 that a strict
	 * decoder rejects.
	 */
	public FIPTicketData(IA5String referenceIA5, long referenceNum, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5, long validFromDay, long validUntilDay, ActivatedDay activatedDay, CarrierNum carrierNum, CarrierIA5 carrierIA5, long numberOfTravelDays, boolean includesSupplements, TravelClassType classCode, ExtensionData extension) {
		this(referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, new INTEGER(validFromDay), new INTEGER(validUntilDay), activatedDay, carrierNum, carrierIA5, new INTEGER(numberOfTravelDays), new BOOLEAN(includesSupplements), classCode, extension);
	}

	/**
	 * Sets only the mandatory fields. All others stay absent, so validFromDay and validUntilDay
	 * read as 0 and classCode reads as its default.
	 */
	public FIPTicketData(long numberOfTravelDays, boolean includesSupplements) {
		setNumberOfTravelDays(numberOfTravelDays);
		setIncludesSupplements(includesSupplements);
	}

	@Override
	public FIPTicketData clone() {
		// super.clone copies the field references, and each non-null field is then replaced with
		// its own clone, so the copy shares none of this object's field values.
		FIPTicketData result = (FIPTicketData)super.clone();
		if (referenceIA5 != null) result.referenceIA5 = referenceIA5.clone();
		if (referenceNum != null) result.referenceNum = referenceNum.clone();
		if (productOwnerNum != null) result.productOwnerNum = productOwnerNum.clone();
		if (productOwnerIA5 != null) result.productOwnerIA5 = productOwnerIA5.clone();
		if (productIdNum != null) result.productIdNum = productIdNum.clone();
		if (productIdIA5 != null) result.productIdIA5 = productIdIA5.clone();
		if (validFromDay != null) result.validFromDay = validFromDay.clone();
		if (validUntilDay != null) result.validUntilDay = validUntilDay.clone();
		if (activatedDay != null) result.activatedDay = activatedDay.clone();
		if (carrierNum != null) result.carrierNum = carrierNum.clone();
		if (carrierIA5 != null) result.carrierIA5 = carrierIA5.clone();
		// These two fields are cloned without a null check, so both mandatory fields must be set.
		result.numberOfTravelDays = numberOfTravelDays.clone();
		result.includesSupplements = includesSupplements.clone();
		if (classCode != null) result.classCode = classCode.clone();
		if (extension != null) result.extension = extension.clone();
		return result;
	}

	@Override
	public boolean abstractEqualTo(AbstractData obj) {
		// Casts without a type check, so passing any other AbstractData type throws
		// ClassCastException.
		return equalTo((FIPTicketData)obj);
	}

	@Override
	public boolean equalTo(Sequence obj) {
		return equalTo((FIPTicketData)obj);
	}

	/**
	 * Plain optional fields must match in both presence and value. The defaulted fields treat
	 * absence as the default, so a null validFromDay equals a validFromDay of 0.
	 */
	public boolean equalTo(FIPTicketData obj) {
		if (referenceIA5 != null ? (obj.referenceIA5 == null || !referenceIA5.equalTo(obj.referenceIA5)) : obj.referenceIA5 != null) return false;
		if (referenceNum != null ? (obj.referenceNum == null || !referenceNum.equalTo(obj.referenceNum)) : obj.referenceNum != null) return false;
		if (productOwnerNum != null ? (obj.productOwnerNum == null || !productOwnerNum.equalTo(obj.productOwnerNum)) : obj.productOwnerNum != null) return false;
		if (productOwnerIA5 != null ? (obj.productOwnerIA5 == null || !productOwnerIA5.equalTo(obj.productOwnerIA5)) : obj.productOwnerIA5 != null) return false;
		if (productIdNum != null ? (obj.productIdNum == null || !productIdNum.equalTo(obj.productIdNum)) : obj.productIdNum != null) return false;
		if (productIdIA5 != null ? (obj.productIdIA5 == null || !productIdIA5.equalTo(obj.productIdIA5)) : obj.productIdIA5 != null) return false;
		// If only one side has a value, it is compared with the default instead. Example: 5
		// against an absent field compares 5 with 0 and fails, while 0 against an absent field
		// passes. If both sides are absent, no check is made.
		if (validFromDay != null && obj.validFromDay != null) {
			if (!validFromDay.equalTo(obj.validFromDay)) return false;
		} else if (validFromDay != null) {
			if (!validFromDay.equalTo(validFromDay__default)) return false;
		} else if (obj.validFromDay != null) {
			if (!validFromDay__default.equalTo(obj.validFromDay)) return false;
		}
		if (validUntilDay != null && obj.validUntilDay != null) {
			if (!validUntilDay.equalTo(obj.validUntilDay)) return false;
		} else if (validUntilDay != null) {
			if (!validUntilDay.equalTo(validUntilDay__default)) return false;
		} else if (obj.validUntilDay != null) {
			if (!validUntilDay__default.equalTo(obj.validUntilDay)) return false;
		}
		if (activatedDay != null ? (obj.activatedDay == null || !activatedDay.equalTo(obj.activatedDay)) : obj.activatedDay != null) return false;
		if (carrierNum != null ? (obj.carrierNum == null || !carrierNum.equalTo(obj.carrierNum)) : obj.carrierNum != null) return false;
		if (carrierIA5 != null ? (obj.carrierIA5 == null || !carrierIA5.equalTo(obj.carrierIA5)) : obj.carrierIA5 != null) return false;
		if (!numberOfTravelDays.equalTo(obj.numberOfTravelDays)) return false;
		if (!includesSupplements.equalTo(obj.includesSupplements)) return false;
		// Same default rule as validFromDay: an absent classCode is compared as
		// classCode__default.
		if (classCode != null && obj.classCode != null) {
			if (!classCode.equalTo(obj.classCode)) return false;
		} else if (classCode != null) {
			if (!classCode.equalTo(classCode__default)) return false;
		} else if (obj.classCode != null) {
			if (!classCode__default.equalTo(obj.classCode)) return false;
		}
		if (extension != null ? (obj.extension == null || !extension.equalTo(obj.extension)) : obj.extension != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from 123 and folds in each field in declaration order as (result + field hash) *
		// 41, using 0 for an absent field. The last field is added without a final multiply, and
		// int overflow simply wraps around.
		int result = 123;
		result = (result + (referenceIA5 != null ? referenceIA5.hashCode() : 0)) * 41;
		result = (result + (referenceNum != null ? referenceNum.hashCode() : 0)) * 41;
		result = (result + (productOwnerNum != null ? productOwnerNum.hashCode() : 0)) * 41;
		result = (result + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0)) * 41;
		result = (result + (productIdNum != null ? productIdNum.hashCode() : 0)) * 41;
		result = (result + (productIdIA5 != null ? productIdIA5.hashCode() : 0)) * 41;
		result = (result + (validFromDay != null ? validFromDay.hashCode() : 0)) * 41;
		result = (result + (validUntilDay != null ? validUntilDay.hashCode() : 0)) * 41;
		result = (result + (activatedDay != null ? activatedDay.hashCode() : 0)) * 41;
		result = (result + (carrierNum != null ? carrierNum.hashCode() : 0)) * 41;
		result = (result + (carrierIA5 != null ? carrierIA5.hashCode() : 0)) * 41;
		result = (result + (numberOfTravelDays != null ? numberOfTravelDays.hashCode() : 0)) * 41;
		result = (result + (includesSupplements != null ? includesSupplements.hashCode() : 0)) * 41;
		result = (result + (classCode != null ? classCode.hashCode() : 0)) * 41;
		return result + (extension != null ? extension.hashCode() : 0);
	}

	/**
	 * Reads in exactly the order encodeValue writes. result is filled in place: absent fields are
	 * set to null, present INTEGER, BOOLEAN and list fields reuse an existing object, and strings
	 * and classCode are replaced with new values.
	 */
	public static FIPTicketData decodeValue(PerCoder coder, InputBitStream strm, FIPTicketData result) throws IOException, DecoderException, DecodeFailedException {
		try {
			// This leading bit says whether extension additions follow the root fields. It is only
			// acted on at the end, after every root field has been read.
			boolean hasExt = strm.readBit();

			// Thirteen presence bits follow, one for each optional field in declaration order. The
			// two mandatory fields have no presence bit.
			boolean hasReferenceIA5 = strm.readBit();
			boolean hasReferenceNum = strm.readBit();
			boolean hasProductOwnerNum = strm.readBit();
			boolean hasProductOwnerIA5 = strm.readBit();
			boolean hasProductIdNum = strm.readBit();
			boolean hasProductIdIA5 = strm.readBit();
			boolean hasValidFromDay = strm.readBit();
			boolean hasValidUntilDay = strm.readBit();
			boolean hasActivatedDay = strm.readBit();
			boolean hasCarrierNum = strm.readBit();
			boolean hasCarrierIA5 = strm.readBit();
			boolean hasClassCode = strm.readBit();
			boolean hasExtension = strm.readBit();

			if (hasReferenceIA5) {
				try {
					// The string is decoded with the permitted-alphabet info in
					// _cEPAInfo_referenceIA5. On failure the exception is wrapped and tagged with
					// the field name and type before it is rethrown.
					result.referenceIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_referenceIA5));
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("referenceIA5", "IA5String");
					throw ve;
				}
			} else {
				result.referenceIA5 = null;
			}

			if (hasReferenceNum) {
				try {
					if (result.referenceNum == null) result.referenceNum = new INTEGER();
					// An unconstrained integer has no range, so no bound check follows.
					result.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(strm));
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("referenceNum", "INTEGER");
					throw ve;
				}
			} else {
				result.referenceNum = null;
			}

			if (hasProductOwnerNum) {
				try {
					if (result.productOwnerNum == null) result.productOwnerNum = new INTEGER();
					// The upper check is needed because the decoder adds a bit-field offset to the
					// lower bound, and that field can hold more values than the range. Example:
					// 32000 values need at least 15 bits, which already carry offsets up to 32767,
					// giving up to 32768. No lower check is needed, because the offset is never
					// negative.
					long value = coder.decodeConstrainedWholeNumber(strm, 1, 32000);
					if (value > 32000) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
					result.productOwnerNum.setValue(value);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("productOwnerNum", "INTEGER");
					throw ve;
				}
			} else {
				result.productOwnerNum = null;
			}

			if (hasProductOwnerIA5) {
				try {
					result.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_productOwnerIA5));
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("productOwnerIA5", "IA5String");
					throw ve;
				}
			} else {
				result.productOwnerIA5 = null;
			}

			if (hasProductIdNum) {
				try {
					if (result.productIdNum == null) result.productIdNum = new INTEGER();
					// The range 0..65535 is checked the same way as productOwnerNum.
					long value = coder.decodeConstrainedWholeNumber(strm, 0, 65535);
					if (value > 65535) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
					result.productIdNum.setValue(value);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("productIdNum", "INTEGER");
					throw ve;
				}
			} else {
				result.productIdNum = null;
			}

			if (hasProductIdIA5) {
				try {
					result.productIdIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_productIdIA5));
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("productIdIA5", "IA5String");
					throw ve;
				}
			} else {
				result.productIdIA5 = null;
			}

			if (hasValidFromDay) {
				try {
					if (result.validFromDay == null) result.validFromDay = new INTEGER();
					// The lower bound is -1, so an offset of 0 decodes as -1 and an offset of 701
					// as 700.
					long value = coder.decodeConstrainedWholeNumber(strm, -1, 700);
					if (value > 700) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
					result.validFromDay.setValue(value);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("validFromDay", "INTEGER");
					throw ve;
				}
				// Under strict coding a value equal to the default 0 should have been omitted, so
				// its presence rejects the whole message. This check runs outside the field's try
				// block, so the exception carries no field context.
				if (coder.isStrictCodingEnabled()) {
					if (result.validFromDay.abstractEqualTo(validFromDay__default)) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				result.validFromDay = null;
			}

			if (hasValidUntilDay) {
				try {
					if (result.validUntilDay == null) result.validUntilDay = new INTEGER();
					// Same layout as validFromDay, but with an upper bound of 370.
					long value = coder.decodeConstrainedWholeNumber(strm, -1, 370);
					if (value > 370) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
					result.validUntilDay.setValue(value);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("validUntilDay", "INTEGER");
					throw ve;
				}
				if (coder.isStrictCodingEnabled()) {
					if (result.validUntilDay.abstractEqualTo(validUntilDay__default)) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				result.validUntilDay = null;
			}

			if (hasActivatedDay) {
				try {
					// The existing list object is reused; ActivatedDay.decodeValue clears it and
					// then rebuilds its elements.
					if (result.activatedDay == null) result.activatedDay = new ActivatedDay();
					ActivatedDay.decodeValue(coder, strm, result.activatedDay);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("activatedDay", "SEQUENCE OF");
					throw ve;
				}
			} else {
				result.activatedDay = null;
			}

			if (hasCarrierNum) {
				try {
					// Same reuse as activatedDay, with elements kept in 1..32000.
					if (result.carrierNum == null) result.carrierNum = new CarrierNum();
					CarrierNum.decodeValue(coder, strm, result.carrierNum);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("carrierNum", "SEQUENCE OF");
					throw ve;
				}
			} else {
				result.carrierNum = null;
			}

			if (hasCarrierIA5) {
				try {
					if (result.carrierIA5 == null) result.carrierIA5 = new CarrierIA5();
					CarrierIA5.decodeValue(coder, strm, result.carrierIA5);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("carrierIA5", "SEQUENCE OF");
					throw ve;
				}
			} else {
				result.carrierIA5 = null;
			}

			// This field is mandatory, so it is decoded unconditionally after the optional fields
			// that come before it. Example: 200 values fit in 8 bits, whose offsets reach 255, so
			// 1 + 255 = 256 would pass without the upper check.
			try {
				if (result.numberOfTravelDays == null) result.numberOfTravelDays = new INTEGER();
				long value = coder.decodeConstrainedWholeNumber(strm, 1, 200);
				if (value > 200) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
				result.numberOfTravelDays.setValue(value);
			} catch (Exception e) {
				VisitorException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("numberOfTravelDays", "INTEGER");
				throw ve;
			}

			try {
				if (result.includesSupplements == null) result.includesSupplements = new BOOLEAN();
				// The BOOLEAN is a single bit with no length or padding.
				result.includesSupplements.setValue(strm.readBit());
			} catch (Exception e) {
				VisitorException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("includesSupplements", "BOOLEAN");
				throw ve;
			}

			// classCode is an extensible enumeration with 12 root values. A 0 bit means a root
			// index 0..11 in a constrained number. A 1 bit means an extension index, sent as a
			// normally-small number offset by 12.
			if (hasClassCode) {
				try {
					int index;
					boolean extended = strm.readBit();
					if (!extended) {
						index = (int)coder.decodeConstrainedWholeNumber(strm, 0, 11);
						if (index < 0 || index > 11) throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
						result.classCode = TravelClassType.valueAt(index);
					} else {
						index = (int)coder.decodeNormallySmallNumber(strm) + 12;
						// Adding 12 to a large decoded number cast to int can overflow to a
						// negative value; this check rejects that case.
						if (index < 0) throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
						// The decoded extension index is discarded, because only unknownEnumerator
						// represents values outside the root.
						result.classCode = TravelClassType.unknownEnumerator(); // an extended value
					}
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("classCode", "TravelClassType");
					throw ve;
				}
				// Same strict rule as validFromDay: explicitly encoding the default enumerator is
				// invalid.
				if (coder.isStrictCodingEnabled()) {
					if (result.classCode.abstractEqualTo(classCode__default)) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				result.classCode = null;
			}

			if (hasExtension) {
				try {
					if (result.extension == null) result.extension = new ExtensionData();
					ExtensionData.decodeValue(coder, strm, result.extension);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("extension", "ExtensionData");
					throw ve;
				}
			} else {
				result.extension = null;
			}
			// Extension additions are not stored. The decoder reads the bitmap length, counts the
			// set bits, and skips one encoded addition per set bit. Example: a 3-bit bitmap of
			// 1,0,1 gives a count of 2, so two additions are skipped.
			if (hasExt) {
				int i;
				int extLength = coder.decodeNormallySmallLength(strm);
				// A fragmented bitmap length would mean 16384 or more additions, which this
				// decoder refuses.
				if (coder.moreFragments()) throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
				int count = 0;
				if (extLength > 0) {
					for (i = 0; i < extLength + 0; ++i) {
						boolean isPresent = strm.readBit();
						if (isPresent) ++count;
					}
				}
				coder.createNestedStream(strm).close();
				for (i = 0; i < count; ++i) {
					try {
						PerOctets.skip(coder, strm);
					} catch (Exception e) {
						VisitorException ve = DecoderException.wrapException(e);
						// Skip failures are tagged with the addition's position among the present
						// additions, not among the bitmap bits.
						ve.appendExtensionContext(null, i);
						throw ve;
					}
				}
				// Under strict coding, an extension bit of 1 requires at least one set bit in the
				// bitmap.
				if (coder.isStrictCodingEnabled() && count == 0) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Returns a running total of bits written, built from each sub-encoder's result plus the fixed
	 * parts: 14 for the header bits, 1 for the BOOLEAN and 1 for the classCode root/extension bit.
	 * Values are range-checked here, because the setters accept any number.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream strm, FIPTicketData obj) throws IOException, EncoderException, EncodeFailedException {
		try {
			boolean hasReferenceIA5 = obj.referenceIA5 != null;
			boolean hasReferenceNum = obj.referenceNum != null;
			boolean hasProductOwnerNum = obj.productOwnerNum != null;
			boolean hasProductOwnerIA5 = obj.productOwnerIA5 != null;
			boolean hasProductIdNum = obj.productIdNum != null;
			boolean hasProductIdIA5 = obj.productIdIA5 != null;
			boolean hasValidFromDay = obj.validFromDay != null;
			boolean hasValidUntilDay = obj.validUntilDay != null;
			boolean hasActivatedDay = obj.activatedDay != null;
			boolean hasCarrierNum = obj.carrierNum != null;
			boolean hasCarrierIA5 = obj.carrierIA5 != null;
			boolean hasClassCode = obj.classCode != null;
			boolean hasExtension = obj.extension != null;

			// A 0 here means the decoder will expect no extension bitmap at the end.
			strm.writeBit(false); // the extension bit
			strm.writeBit(hasReferenceIA5);
			strm.writeBit(hasReferenceNum);
			strm.writeBit(hasProductOwnerNum);
			strm.writeBit(hasProductOwnerIA5);
			strm.writeBit(hasProductIdNum);
			strm.writeBit(hasProductIdIA5);
			strm.writeBit(hasValidFromDay);
			strm.writeBit(hasValidUntilDay);
			strm.writeBit(hasActivatedDay);
			strm.writeBit(hasCarrierNum);
			strm.writeBit(hasCarrierIA5);
			strm.writeBit(hasClassCode);
			strm.writeBit(hasExtension);

			// The fixed prefix already written: 1 extension bit plus 13 presence bits.
			int len = 14;

			if (hasReferenceIA5) {
				try {
					len += PerKMCString.encode(coder, obj.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("referenceIA5", "IA5String");
					throw ve;
				}
			}
			if (hasReferenceNum) {
				try {
					long value = obj.referenceNum.longValue();
					len += coder.encodeUnconstrainedWholeNumber(value, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("referenceNum", "INTEGER");
					throw ve;
				}
			}
			if (hasProductOwnerNum) {
				try {
					long value = obj.productOwnerNum.longValue();
					// Checked before writing, so an out-of-range value fails with a valueRange
					// error tagged productOwnerNum before any of its bits are written.
					if (value < 1 || value > 32000) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
					len += coder.encodeConstrainedWholeNumber(value, 1, 32000, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("productOwnerNum", "INTEGER");
					throw ve;
				}
			}
			if (hasProductOwnerIA5) {
				try {
					len += PerKMCString.encode(coder, obj.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("productOwnerIA5", "IA5String");
					throw ve;
				}
			}
			if (hasProductIdNum) {
				try {
					long value = obj.productIdNum.longValue();
					if (value < 0 || value > 65535) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
					len += coder.encodeConstrainedWholeNumber(value, 0, 65535, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("productIdNum", "INTEGER");
					throw ve;
				}
			}
			if (hasProductIdIA5) {
				try {
					len += PerKMCString.encode(coder, obj.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("productIdIA5", "IA5String");
					throw ve;
				}
			}
			if (hasValidFromDay) {
				try {
					long value = obj.validFromDay.longValue();
					// -1 is the lowest allowed value, so a validFromDay of -1 encodes as offset 0.
					if (value < -1 || value > 700) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
					len += coder.encodeConstrainedWholeNumber(value, -1, 700, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("validFromDay", "INTEGER");
					throw ve;
				}
			}
			if (hasValidUntilDay) {
				try {
					long value = obj.validUntilDay.longValue();
					if (value < -1 || value > 370) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
					len += coder.encodeConstrainedWholeNumber(value, -1, 370, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("validUntilDay", "INTEGER");
					throw ve;
				}
			}
			if (hasActivatedDay) {
				try {
					len += ActivatedDay.encodeValue(coder, strm, obj.activatedDay);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("activatedDay", "SEQUENCE OF");
					throw ve;
				}
			}
			if (hasCarrierNum) {
				try {
					len += CarrierNum.encodeValue(coder, strm, obj.carrierNum);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("carrierNum", "SEQUENCE OF");
					throw ve;
				}
			}
			if (hasCarrierIA5) {
				try {
					len += CarrierIA5.encodeValue(coder, strm, obj.carrierIA5);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("carrierIA5", "SEQUENCE OF");
					throw ve;
				}
			}
			// This field is written even when it is null. The resulting exception is caught,
			// wrapped and tagged with the field name.
			try {
				long value = obj.numberOfTravelDays.longValue();
				if (value < 1 || value > 200) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
				len += coder.encodeConstrainedWholeNumber(value, 1, 200, strm);
			} catch (Exception e) {
				VisitorException ve = EncoderException.wrapException(e);
				ve.appendFieldContext("numberOfTravelDays", "INTEGER");
				throw ve;
			}
			try {
				strm.writeBit(obj.includesSupplements.booleanValue());
			} catch (Exception e) {
				VisitorException ve = EncoderException.wrapException(e);
				ve.appendFieldContext("includesSupplements", "BOOLEAN");
				throw ve;
			}
			// The BOOLEAN's single bit is counted here, outside the try block.
			len += 1;
			if (hasClassCode) {
				try {
					// decodeValue turns any extension index into unknownEnumerator, and it is
					// refused here. A message carrying an extended classCode therefore cannot be
					// re-encoded unchanged.
					if (obj.classCode.isUnknownEnumerator()) {
						throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
					}
					// Counts the root-or-extension bit written below.
					len += 1;
					int index = obj.classCode.indexOf();
					if (index < 0) throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + obj.classCode.longValue());
					// The local named extended is true for root indices 0..11, so the bit written
					// for them is 0. Example: index 3 writes bit 0 and then 3 in the 0..11 range;
					// index 13 would write bit 1 and then the normally-small number 1.
					boolean extended = index < 12;
					strm.writeBit(!extended);
					len += extended ? coder.encodeConstrainedWholeNumber(index, 0, 11, strm) : coder.encodeNormallySmallNumber(index - 12, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("classCode", "TravelClassType");
					throw ve;
				}
			}
			if (hasExtension) {
				try {
					len += ExtensionData.encodeValue(coder, strm, obj.extension);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("extension", "ExtensionData");
					throw ve;
				}
			}
			return len;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased, so no cast happens at run time and the original throwable
		// propagates unchanged. The RuntimeException return type lets callers write throw
		// sneakyThrow(t), so the compiler sees the method end.
		throw (T) thrown;
	}

	/**
	 * List of day numbers, each kept in 0..370 by both of its coders.
	 */
	public static class ActivatedDay extends SequenceOf<INTEGER> {

	public ActivatedDay() {}

	public ActivatedDay(INTEGER[] obj) {
		super(obj);
	}

	@Override
	public ActivatedDay clone() {
		// Replaces the copied element list with a new list of cloned elements. Both the list and
		// every element must be non-null.
		ActivatedDay result = (ActivatedDay)super.clone();
		result.elements = new ArrayList<INTEGER>(elements.size());
		for (INTEGER e : elements)
			result.elements.add(e.clone());
		return result;
	}

	@Override
	public boolean abstractEqualTo(AbstractData obj) {
		return equalTo((ActivatedDay)obj);
	}

	@Override
	public boolean equalTo(SequenceOf obj) {
		return equalTo((ActivatedDay)obj);
	}

	/**
	 * Equal only when sizes match and each element matches at the same index, so order matters.
	 */
	public boolean equalTo(ActivatedDay obj) {
		int len = getSize();
		if (len != obj.getSize()) return false;
		for (int i = 0; i < len; ++i) {
			if (!get(i).equalTo(obj.get(i))) return false;
		}
		return true;
	}

	/**
	 * The first determinant gives the count of the first fragment. When the coder reports more
	 * fragments, another determinant follows each fully read fragment. An empty list reads a count
	 * of 0 and leaves the cleared list empty.
	 */
	public static ActivatedDay decodeValue(PerCoder coder, InputBitStream strm, ActivatedDay result) throws IOException, DecoderException, DecodeFailedException {
		try {
			int remaining = coder.decodeLengthDeterminant(strm, -1);
			boolean moreFragments = coder.moreFragments();
			// An existing list is cleared, so decoding into a previously used object replaces its
			// contents instead of appending to them.
			if (result.elements != null) result.elements.clear();
			else result.elements = new ArrayList<INTEGER>(remaining);
			int i = 0;
			int fragmentLength = remaining;
			while (remaining > 0) {
				try {
					INTEGER elem = new INTEGER();
					long value = coder.decodeConstrainedWholeNumber(strm, 0, 370);
					if (value > 370) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
					elem.setValue(value);
					result.elements.add(elem);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext(null, "INTEGER", i);
					throw ve;
				}
				--remaining; ++i;
				// The next determinant is read only after the current fragment is used up. The
				// loop ends once a fragment is consumed and no further fragment was announced.
				if (remaining == 0 && moreFragments) {
					fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
					moreFragments = coder.moreFragments();
					remaining = fragmentLength;
				}
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Writes the total size first. If the coder then reports fragmentation, elements are written
	 * in blocks of fragmentLength, with a new determinant for the remaining count after each
	 * block.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream strm, ActivatedDay obj) throws IOException, EncoderException, EncodeFailedException {
		try {
			int len = 0, i = 0, totalSize = obj.elements.size(), blockSize;
			len += coder.encodeLengthDeterminant(totalSize, strm);
			boolean moreFragments = coder.moreFragments();
			blockSize = moreFragments ? coder.fragmentLength() : totalSize;
			while (totalSize > 0) {
				try {
					long value = obj.elements.get(i).longValue();
					if (value < 0 || value > 370) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
					len += coder.encodeConstrainedWholeNumber(value, 0, 370, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext(null, "INTEGER", i);
					throw ve;
				}
				--totalSize; ++i; --blockSize;
				// When the last block uses up every element while fragmenting, the determinant
				// written here is 0, which ends the list.
				if (blockSize == 0 && moreFragments) {
					len += coder.encodeLengthDeterminant(totalSize, strm);
					moreFragments = coder.moreFragments();
					blockSize = moreFragments ? coder.fragmentLength() : totalSize;
				}
			}
			return len;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public int hashCode() {
		// The seed 553 plus the list's own hash, which depends on element order and element
		// hashes.
		int result = 553;
		result += (elements != null ? elements.hashCode() : 0);
		return result;
	}

	}

	/**
	 * Same layout and fragment handling as ActivatedDay, but each element must lie in 1..32000.
	 */
	public static class CarrierNum extends SequenceOf<INTEGER> {

	public CarrierNum() {}

	public CarrierNum(INTEGER[] obj) {
		super(obj);
	}

	@Override
	public CarrierNum clone() {
		CarrierNum result = (CarrierNum)super.clone();
		result.elements = new ArrayList<INTEGER>(elements.size());
		for (INTEGER e : elements)
			result.elements.add(e.clone());
		return result;
	}

	@Override
	public boolean abstractEqualTo(AbstractData obj) {
		return equalTo((CarrierNum)obj);
	}

	@Override
	public boolean equalTo(SequenceOf obj) {
		return equalTo((CarrierNum)obj);
	}

	/**
	 * Element-by-element comparison in order, as in ActivatedDay.
	 */
	public boolean equalTo(CarrierNum obj) {
		int len = getSize();
		if (len != obj.getSize()) return false;
		for (int i = 0; i < len; ++i) {
			if (!get(i).equalTo(obj.get(i))) return false;
		}
		return true;
	}

	public static CarrierNum decodeValue(PerCoder coder, InputBitStream strm, CarrierNum result) throws IOException, DecoderException, DecodeFailedException {
		try {
			int remaining = coder.decodeLengthDeterminant(strm, -1);
			boolean moreFragments = coder.moreFragments();
			if (result.elements != null) result.elements.clear();
			else result.elements = new ArrayList<INTEGER>(remaining);
			int i = 0;
			int fragmentLength = remaining;
			while (remaining > 0) {
				try {
					INTEGER elem = new INTEGER();
					long value = coder.decodeConstrainedWholeNumber(strm, 1, 32000);
					// Upper check as for productOwnerNum: 32000 values need at least 15 bits,
					// whose offsets can reach 32767.
					if (value > 32000) throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
					elem.setValue(value);
					result.elements.add(elem);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext(null, "INTEGER", i);
					throw ve;
				}
				--remaining; ++i;
				if (remaining == 0 && moreFragments) {
					fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
					moreFragments = coder.moreFragments();
					remaining = fragmentLength;
				}
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierNum obj) throws IOException, EncoderException, EncodeFailedException {
		try {
			int len = 0, i = 0, totalSize = obj.elements.size(), blockSize;
			len += coder.encodeLengthDeterminant(totalSize, strm);
			boolean moreFragments = coder.moreFragments();
			blockSize = moreFragments ? coder.fragmentLength() : totalSize;
			while (totalSize > 0) {
				try {
					long value = obj.elements.get(i).longValue();
					// Both bounds are checked before writing, so the element index in the error
					// points to the first bad value.
					if (value < 1 || value > 32000) throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
					len += coder.encodeConstrainedWholeNumber(value, 1, 32000, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext(null, "INTEGER", i);
					throw ve;
				}
				--totalSize; ++i; --blockSize;
				if (blockSize == 0 && moreFragments) {
					len += coder.encodeLengthDeterminant(totalSize, strm);
					moreFragments = coder.moreFragments();
					blockSize = moreFragments ? coder.fragmentLength() : totalSize;
				}
			}
			return len;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public int hashCode() {
		int result = 553;
		result += (elements != null ? elements.hashCode() : 0);
		return result;
	}

	}

	/**
	 * List of IA5 strings, each encoded with _cEPAInfo_element, the same permitted-alphabet info
	 * used by the string fields of FIPTicketData.
	 */
	public static class CarrierIA5 extends SequenceOf<IA5String> {
	public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

	public CarrierIA5() {}

	public CarrierIA5(IA5String[] obj) {
		super(obj);
	}

	@Override
	public CarrierIA5 clone() {
		CarrierIA5 result = (CarrierIA5)super.clone();
		result.elements = new ArrayList<IA5String>(elements.size());
		for (IA5String e : elements)
			result.elements.add(e.clone());
		return result;
	}

	@Override
	public boolean abstractEqualTo(AbstractData obj) {
		return equalTo((CarrierIA5)obj);
	}

	@Override
	public boolean equalTo(SequenceOf obj) {
		return equalTo((CarrierIA5)obj);
	}

	public boolean equalTo(CarrierIA5 obj) {
		int len = getSize();
		if (len != obj.getSize()) return false;
		for (int i = 0; i < len; ++i) {
			if (!get(i).equalTo(obj.get(i))) return false;
		}
		return true;
	}

	public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream strm, CarrierIA5 result) throws IOException, DecoderException, DecodeFailedException {
		try {
			int remaining = coder.decodeLengthDeterminant(strm, -1);
			boolean moreFragments = coder.moreFragments();
			if (result.elements != null) result.elements.clear();
			else result.elements = new ArrayList<IA5String>(remaining);
			int i = 0;
			int fragmentLength = remaining;
			while (remaining > 0) {
				try {
					// Each element is decoded as a new IA5String; on failure the error is tagged
					// with the element's index.
					IA5String elem = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_element));
					result.elements.add(elem);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext(null, "IA5String", i);
					throw ve;
				}
				--remaining; ++i;
				if (remaining == 0 && moreFragments) {
					fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
					moreFragments = coder.moreFragments();
					remaining = fragmentLength;
				}
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierIA5 obj) throws IOException, EncoderException, EncodeFailedException {
		try {
			int len = 0, i = 0, totalSize = obj.elements.size(), blockSize;
			len += coder.encodeLengthDeterminant(totalSize, strm);
			boolean moreFragments = coder.moreFragments();
			blockSize = moreFragments ? coder.fragmentLength() : totalSize;
			while (totalSize > 0) {
				try {
					// Each element is written using its stringValue; a null element fails here and
					// is tagged with its index.
					len += PerKMCString.encode(coder, obj.elements.get(i).stringValue(), _cEPAInfo_element, strm);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext(null, "IA5String", i);
					throw ve;
				}
				--totalSize; ++i; --blockSize;
				if (blockSize == 0 && moreFragments) {
					len += coder.encodeLengthDeterminant(totalSize, strm);
					moreFragments = coder.moreFragments();
					blockSize = moreFragments ? coder.fragmentLength() : totalSize;
				}
			}
			return len;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public int hashCode() {
		int result = 553;
		result += (elements != null ? elements.hashCode() : 0);
		return result;
	}

		}

	/**
	 * Declared after the nested classes but read only at run time by the coders, so they are set
	 * once the class has been initialized.
	 */
	public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
	/**
	 * Textual order matters: each alias reads the constant declared just above it, and a forward
	 * reference in a static initializer would not compile. All three names refer to one EPAInfo
	 * object.
	 */
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
}
