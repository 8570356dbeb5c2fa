/*
 * Holds one route section of up to seven optional fields and converts it to and from a PER bit
 * stream. decodeValue and encodeValue both handle a leading block of seven presence bits, one per
 * field and in the same order, followed by only the present fields in that same order. A null
 * field means absent, and the presence bits are derived from that. stationCodeTable has a default:
 * equalTo treats an absent table as that default, and the getter returns it when the table is
 * absent. The remaining members are accessors, deep-ish cloning, equality and hashing over the
 * seven fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

public class RouteSectionType extends Sequence {

	/**
	 * Shared constant used by the getter, equalTo, setStationCodeTableToDefault and the
	 * strict-decoding check; setStationCodeTableToDefault stores this very object rather than a
	 * clone.
	 */
	public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType stationCodeTable__default = com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType.stationUIC;

	public static final EPAInfo _cEPAInfo_fromStationIA5 = IA5StringPAInfo.paInfo;
	/**
	 * Both IA5 station strings are coded with the same permitted-alphabet info object.
	 */
	public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

	/**
	 * Each of these fields is null when absent, and that nullness is exactly what encodeValue
	 * writes as the presence bit. Their declaration order matches the bit order and the field
	 * order on the wire.
	 */
	public CodeTableType stationCodeTable;
	public INTEGER fromStationNum;
	public IA5String fromStationIA5;
	public INTEGER toStationNum;
	public IA5String toStationIA5;
	public UTF8String16 fromStationNameUTF8;
	public UTF8String16 toStationNameUTF8;

	public RouteSectionType() {
	}

	/**
	 * Always true, because stationCodeTable is the only field here with a declared default.
	 */
	public boolean hasDefaultStationCodeTable()
	{
		return (true);
	}
	/**
	 * Fills the supplied instance rather than a new one and returns it. Every absent field is set
	 * to null, so old contents never leak through. An existing INTEGER for either number is reused
	 * and overwritten via setValue.
	 */
	public static RouteSectionType decodeValue(PerCoder coder, InputBitStream bitstream, RouteSectionType value) throws java.io.IOException, DecoderException, DecodeFailedException
	{
		// All seven presence bits must be read before any field value, because the encoder writes
		// them as one block ahead of the values.
		boolean stationCodeTablePresent = bitstream.readBit();
		boolean fromStationNumPresent = bitstream.readBit();
		boolean fromStationIA5Present = bitstream.readBit();
		boolean toStationNumPresent = bitstream.readBit();
		boolean toStationIA5Present = bitstream.readBit();
		boolean fromStationNameUTF8Present = bitstream.readBit();
		boolean toStationNameUTF8Present = bitstream.readBit();

		if (stationCodeTablePresent)
		{
			try {
				// The table index lies in the constrained range 0..4, five values, which PER
				// stores in three bits.
				int index = (int)coder.decodeConstrainedWholeNumber(bitstream, 0, 4);

				if (index < 0 || index > 4) {
					throw new DecoderException(ExceptionDescriptor._not_enumerated
							, null, "index = " + index);
				}
				value.stationCodeTable = CodeTableType.valueAt(index);
			}
			catch (Exception e) {
				// Any failure, including the range checks above, is rewrapped with the field name
				// and type, so errors say which member broke.
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("stationCodeTable", "CodeTableType");
				throw dexc;
			}
			// With strict coding, an explicitly encoded default is rejected, because a canonical
			// encoding must leave a defaulted field out. Without strict coding it is accepted and
			// kept as present.
			if (coder.isStrictCodingEnabled() && value.stationCodeTable.abstractEqualTo(stationCodeTable__default))
				throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
		}
		else
			value.stationCodeTable = null;

		if (fromStationNumPresent)
		{
			try {
				if (value.fromStationNum == null)
					value.fromStationNum = new INTEGER();

				// Station numbers are constrained to 1..9999999; this check and the one for
				// toStationNum reject only values above the upper bound.
				long val = coder.decodeConstrainedWholeNumber(bitstream, 1, 9999999);

				if (val > 9999999)
					throw new DecoderException(ExceptionDescriptor._valueRange, null, val);

				value.fromStationNum.setValue(val);

			}
			catch (Exception e) {
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("fromStationNum", "INTEGER");
				throw dexc;
			}
		}
		else
			value.fromStationNum = null;

		if (fromStationIA5Present)
		{
			try {
				// Decoding uses the permitted-alphabet info, so only characters allowed by it are
				// produced.
				String systemString = PerKMCString.decode( coder, bitstream, -1, _cEPAInfo_fromStationIA5 );
				value.fromStationIA5 = new IA5String(systemString);

			}
			catch (Exception e) {
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("fromStationIA5", "IA5String");
				throw dexc;
			}
		}
		else
			value.fromStationIA5 = null;

		if (toStationNumPresent)
		{
			try {
				if (value.toStationNum == null)
					value.toStationNum = new INTEGER();

				long val = coder.decodeConstrainedWholeNumber(bitstream, 1, 9999999);

				if (val > 9999999)
					throw new DecoderException(ExceptionDescriptor._valueRange, null, val);

				value.toStationNum.setValue(val);

			}
			catch (Exception e) {
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("toStationNum", "INTEGER");
				throw dexc;
			}
		}
		else
			value.toStationNum = null;

		if (toStationIA5Present)
		{
			try {
				String systemString = PerKMCString.decode( coder, bitstream, -1, _cEPAInfo_toStationIA5 );
				value.toStationIA5 = new IA5String(systemString);

			}
			catch (Exception e) {
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("toStationIA5", "IA5String");
				throw dexc;
			}
		}
		else
			value.toStationIA5 = null;

		if (fromStationNameUTF8Present)
		{
			try {
				// Both name fields go through PerUTF8.decode2, and encodeValue mirrors this with
				// encode2, so the two calls must stay paired.
				value.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2( coder, bitstream ));

			}
			catch (Exception e) {
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("fromStationNameUTF8", "UTF8String");
				throw dexc;
			}
		}
		else
			value.fromStationNameUTF8 = null;

		if (toStationNameUTF8Present)
		{
			try {
				value.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2( coder, bitstream ));

			}
			catch (Exception e) {
				DecoderException dexc = DecoderException.wrapException(e);
				dexc.appendFieldContext("toStationNameUTF8", "UTF8String");
				throw dexc;
			}
		}
		else
			value.toStationNameUTF8 = null;

		return (value);
	}
	/**
	 * Returns the number of bits written. That is 7 for the presence block plus whatever each
	 * coder call reports; for example, a value holding only stationCodeTable gives 7 + 3 = 10.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream bitstream, RouteSectionType value) throws java.io.IOException, EncoderException, EncodeFailedException
	{
		int totalBits = 0;

		// The bit order here must match the read order in decodeValue exactly, or every later
		// field would be misread.
		bitstream.writeBit(value.stationCodeTable != null);
		bitstream.writeBit(value.fromStationNum != null);
		bitstream.writeBit(value.fromStationIA5 != null);
		bitstream.writeBit(value.toStationNum != null);
		bitstream.writeBit(value.toStationIA5 != null);
		bitstream.writeBit(value.fromStationNameUTF8 != null);
		bitstream.writeBit(value.toStationNameUTF8 != null);
		totalBits += 7;

		if (value.stationCodeTable != null)
		{
			try {
				// indexOf maps the enum to its position in 0..4, and a negative result means the
				// value is not one of the enumerated entries.
				int index = value.stationCodeTable.indexOf();

				if (index < 0) {
					throw new EncoderException(ExceptionDescriptor._not_enumerated
							, null, "value = " + value.stationCodeTable.longValue());
				}
				totalBits += coder.encodeConstrainedWholeNumber(index, 0, 4, bitstream);
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("stationCodeTable", "CodeTableType");
				throw eexc;
			}
		}

		if (value.fromStationNum != null)
		{
			try {
				long val = value.fromStationNum.longValue();

				// Unlike the decoder, the encoder checks both bounds, so 0 or a negative station
				// number fails before anything is written for this field.
				if (val < 1 || val > 9999999)
					throw new EncoderException(ExceptionDescriptor._valueRange, null, val);

				totalBits += coder.encodeConstrainedWholeNumber(val, 1, 9999999, bitstream);
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("fromStationNum", "INTEGER");
				throw eexc;
			}
		}

		if (value.fromStationIA5 != null)
		{
			try {
				// The IA5 value is written through the same info object that the decoder uses,
				// keeping the alphabet constraint symmetric.
				totalBits += PerKMCString.encode( coder, value.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, bitstream );
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("fromStationIA5", "IA5String");
				throw eexc;
			}
		}

		if (value.toStationNum != null)
		{
			try {
				long val = value.toStationNum.longValue();

				if (val < 1 || val > 9999999)
					throw new EncoderException(ExceptionDescriptor._valueRange, null, val);

				totalBits += coder.encodeConstrainedWholeNumber(val, 1, 9999999, bitstream);
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("toStationNum", "INTEGER");
				throw eexc;
			}
		}

		if (value.toStationIA5 != null)
		{
			try {
				totalBits += PerKMCString.encode( coder, value.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, bitstream );
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("toStationIA5", "IA5String");
				throw eexc;
			}
		}

		// The two UTF-8 names come last in the stream, after both numeric and both IA5 fields, not
		// next to their station codes.
		if (value.fromStationNameUTF8 != null)
		{
			try {
				totalBits += PerUTF8.encode2(coder, value.fromStationNameUTF8.stringValue(), bitstream);
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("fromStationNameUTF8", "UTF8String");
				throw eexc;
			}
		}

		if (value.toStationNameUTF8 != null)
		{
			try {
				totalBits += PerUTF8.encode2(coder, value.toStationNameUTF8.stringValue(), bitstream);
			}
			catch (Exception e) {
				EncoderException eexc = EncoderException.wrapException(e);
				eexc.appendFieldContext("toStationNameUTF8", "UTF8String");
				throw eexc;
			}
		}

		return totalBits;
	}

	/**
	 * The cast throws ClassCastException if other is not a RouteSectionType.
	 */
	@Override
	public boolean abstractEqualTo(AbstractData other) {
		return this.equalTo((RouteSectionType)other);
	}

    public void deleteFromStationIA5()
{
	fromStationIA5 = null;
}
    public void deleteFromStationNameUTF8()
{
	fromStationNameUTF8 = null;
}
    public void deleteFromStationNum()
{
	fromStationNum = null;
}
    public void deleteStationCodeTable()
{
	stationCodeTable = null;
}
    public void deleteToStationIA5()
{
	toStationIA5 = null;
}
    public void deleteToStationNameUTF8()
{
	toStationNameUTF8 = null;
}
    public void deleteToStationNum()
{
	toStationNum = null;
}
	@Override
	public boolean equalTo(Sequence other) {
		return this.equalTo((RouteSectionType)other);
	}
	public IA5String getFromStationIA5()
{
	return(fromStationIA5);
}
	public UTF8String16 getFromStationNameUTF8()
{
	return(fromStationNameUTF8);
}
	/**
	 * Call only when hasFromStationNum is true; an absent field makes longValue throw
	 * NullPointerException. getToStationNum behaves the same way.
	 */
	public long getFromStationNum()
{
	return(fromStationNum.longValue());
}
	/**
	 * Never returns null, because an absent table reads as a clone of the default.
	 */
	public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType getStationCodeTable()
{
	if (hasStationCodeTable())
		return(stationCodeTable);
	else
		return(stationCodeTable__default.clone());
}
	public IA5String getToStationIA5()
{
	return(toStationIA5);
}
	public UTF8String16 getToStationNameUTF8()
{
	return(toStationNameUTF8);
}
	public long getToStationNum()
{
	return(toStationNum.longValue());
}
	public boolean hasFromStationIA5()
{
	return((fromStationIA5 != null));
}
	public boolean hasFromStationNameUTF8()
{
	return((fromStationNameUTF8 != null));
}
	public boolean hasFromStationNum()
{
	return((fromStationNum != null));
}
	public boolean hasStationCodeTable()
{
	return((stationCodeTable != null));
}
	public boolean hasToStationIA5()
{
	return((toStationIA5 != null));
}
	public boolean hasToStationNameUTF8()
{
	return((toStationNameUTF8 != null));
}
	public boolean hasToStationNum()
{
	return((toStationNum != null));
}
	/**
	 * Folds each field into a running value, starting from 3 and multiplying by 41 per step, with
	 * a null field contributing 0. For example, all fields null gives 3·41^7.
	 */
	@Override
	public int hashCode() {
		int hash = 3;

		hash = 41 * hash + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0);
		hash = 41 * hash + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0);
		hash = 41 * hash + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0);
		hash = 41 * hash + (this.toStationNum != null ? this.toStationNum.hashCode() : 0);
		hash = 41 * hash + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0);
		hash = 41 * hash + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0);
		hash = 41 * hash + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0);
		return hash;
	}
	public void setFromStationIA5(IA5String val)
{
	fromStationIA5 = val;
}
	public void setFromStationNameUTF8(UTF8String16 val)
{
	fromStationNameUTF8 = val;
}
	/**
	 * Wraps the primitive in a new INTEGER, so the field becomes present even for out-of-range
	 * values; range is only checked at encode time.
	 */
	public void setFromStationNum(long val)
{
	setFromStationNum(new INTEGER(val));
}
	public void setStationCodeTable(CodeTableType val)
{
	stationCodeTable = val;
}
	/**
	 * This makes the field present, so encodeValue writes it explicitly, and a decoder with strict
	 * coding enabled rejects that encoding. deleteStationCodeTable gives the same logical value
	 * without writing it.
	 */
	public void setStationCodeTableToDefault()
{
	setStationCodeTable(stationCodeTable__default);
}
	public void setToStationIA5(IA5String val)
{
	toStationIA5 = val;
}
	public void setToStationNameUTF8(UTF8String16 val)
{
	toStationNameUTF8 = val;
}
	public void setToStationNum(long val)
{
	setToStationNum(new INTEGER(val));
}
	/**
	 * Goes through the setters, so nulls passed here leave the matching fields absent.
	 */
	public RouteSectionType(CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8)
{
	this.setStationCodeTable(stationCodeTable);
	this.setFromStationNum(fromStationNum);
	this.setFromStationIA5(fromStationIA5);
	this.setToStationNum(toStationNum);
	this.setToStationIA5(toStationIA5);
	this.setFromStationNameUTF8(fromStationNameUTF8);
	this.setToStationNameUTF8(toStationNameUTF8);
}
	/**
	 * Both station numbers always become present with this form, since a long cannot express
	 * absence.
	 */
	public RouteSectionType(CodeTableType stationCodeTable, long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8)
{
	this(stationCodeTable, new INTEGER(fromStationNum), fromStationIA5, new INTEGER(toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8);
}

	@Override
	public RouteSectionType clone()
	{
		// super.clone() gives a shallow copy; each non-null field is then replaced by that field's
		// own clone(), while null fields stay null.
		RouteSectionType theClone = (RouteSectionType)super.clone();

		if (this.stationCodeTable != null)
			theClone.stationCodeTable = this.stationCodeTable.clone();

		if (this.fromStationNum != null)
			theClone.fromStationNum = this.fromStationNum.clone();

		if (this.fromStationIA5 != null)
			theClone.fromStationIA5 = this.fromStationIA5.clone();

		if (this.toStationNum != null)
			theClone.toStationNum = this.toStationNum.clone();

		if (this.toStationIA5 != null)
			theClone.toStationIA5 = this.toStationIA5.clone();

		if (this.fromStationNameUTF8 != null)
			theClone.fromStationNameUTF8 = this.fromStationNameUTF8.clone();

		if (this.toStationNameUTF8 != null)
			theClone.toStationNameUTF8 = this.toStationNameUTF8.clone();

		return (theClone);
	}

	/**
	 * stationCodeTable compares by its default: absent on one side and an explicit default on the
	 * other counts as equal, and absent on both sides is equal. Every other field must be present
	 * on both sides with equal values, or absent on both.
	 */
	public boolean equalTo(RouteSectionType type)
	{
		if (this.stationCodeTable != null && type.stationCodeTable != null) {
			if (!this.stationCodeTable.equalTo(type.stationCodeTable))
				return false;
		}
		else if (this.stationCodeTable != null) {
			// Here only this side has a table, so it must equal the default to match the other
			// side's absent table.
			if (!this.stationCodeTable.equalTo(stationCodeTable__default))
				return false;
		}
		else if (type.stationCodeTable != null && !stationCodeTable__default.equalTo(type.stationCodeTable))
			return false;
		if (this.fromStationNum != null && type.fromStationNum != null) {
			if (!this.fromStationNum.equalTo(type.fromStationNum))
				return false;
		}
		else if (this.fromStationNum != null)
			return false;
		else if (type.fromStationNum != null)
			return false;
		if (this.fromStationIA5 != null && type.fromStationIA5 != null) {
			if (!this.fromStationIA5.equalTo(type.fromStationIA5))
				return false;
		}
		else if (this.fromStationIA5 != null)
			return false;
		else if (type.fromStationIA5 != null)
			return false;
		if (this.toStationNum != null && type.toStationNum != null) {
			if (!this.toStationNum.equalTo(type.toStationNum))
				return false;
		}
		else if (this.toStationNum != null)
			return false;
		else if (type.toStationNum != null)
			return false;
		if (this.toStationIA5 != null && type.toStationIA5 != null) {
			if (!this.toStationIA5.equalTo(type.toStationIA5))
				return false;
		}
		else if (this.toStationIA5 != null)
			return false;
		else if (type.toStationIA5 != null)
			return false;
		if (this.fromStationNameUTF8 != null && type.fromStationNameUTF8 != null) {
			if (!this.fromStationNameUTF8.equalTo(type.fromStationNameUTF8))
				return false;
		}
		else if (this.fromStationNameUTF8 != null)
			return false;
		else if (type.fromStationNameUTF8 != null)
			return false;
		if (this.toStationNameUTF8 != null && type.toStationNameUTF8 != null) {
			if (!this.toStationNameUTF8.equalTo(type.toStationNameUTF8))
				return false;
		}
		else if (this.toStationNameUTF8 != null)
			return false;
		else if (type.toStationNameUTF8 != null)
			return false;

		return true;
	}
	public void setFromStationNum(INTEGER val)
{
	// The cast is a no-op on an INTEGER argument; null is accepted and makes the field absent.
	fromStationNum = (INTEGER)val;
}
	public void setToStationNum(INTEGER val)
{
	toStationNum = (INTEGER)val;
}
}
