/*
 * Holds and codes, with the packed encoding rules (PER), a record of seven optional fields: three
 * whole numbers limited to 1..99, three UTF-8 descriptions, and an enumerated position whose
 * absence stands for a default. decodeValue reads one extension bit and seven presence bits, then
 * each present field in a fixed order, and skips any extension additions. encodeValue writes the
 * same preamble with the extension bit cleared, then the present fields in that same order. The
 * two methods must keep the field order and bit layout identical, or encodings will not
 * round-trip. Equality, printing and getPosition read a null position as position__default.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A null field means the optional component is absent; presence bits in both coding methods are
 * derived only from null checks.
 */
public class CompartmentDetailsType extends Sequence
{
	/**
	 * Value an absent position stands for in getPosition, equalTo and printValue; the decoder also
	 * compares against it in strict mode.
	 */
	public static final CompartmentPositionType position__default = CompartmentPositionType.unspecified;
	public INTEGER coachType, compartmentType, specialAllocation;
	public UTF8String16 coachTypeDescr, compartmentTypeDescr, specialAllocationDescr;
	public CompartmentPositionType position;

	public CompartmentDetailsType() {}

	/**
	 * Fills the caller's value in place and returns it, so value must not be null; present INTEGER
	 * fields are reused, and every absent field is reset to null so leftovers from earlier decodes
	 * do not survive.
	 */
	public static CompartmentDetailsType decodeValue(PerCoder coder, InputBitStream istream, CompartmentDetailsType value) throws IOException, DecoderException, DecodeFailedException
	{
		try
		{

		// read the preamble
		boolean ext = istream.readBit();
		boolean exf_coachType = istream.readBit();	// get optional field bits from preamble
		boolean exf_compartmentType = istream.readBit();
		boolean exf_specialAllocation = istream.readBit();
		boolean exf_coachTypeDescr = istream.readBit();
		boolean exf_compartmentTypeDescr = istream.readBit();
		boolean exf_specialAllocationDescr = istream.readBit();
		boolean exf_position = istream.readBit();

		// decode the components from the bit stream
		if (exf_coachType)
		{
			try
			{
				// The existing INTEGER is kept and only its value is replaced.
				if (value.coachType == null) value.coachType = new INTEGER();
				// A range of 99 values takes 7 bits, which hold offsets 0..127 above the lower
				// bound 1, so a decoded value can reach 128; anything above 99 is rejected, and
				// nothing below 1 can occur.
				long v; if ((v = coder.decodeConstrainedWholeNumber(istream, 1,99)) > 99) throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
				value.coachType.setValue(v);
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("coachType", "INTEGER"); throw vex; }
		}
		else { value.coachType = null; }
		if (exf_compartmentType)
		{
			try
			{
				if (value.compartmentType == null) value.compartmentType = new INTEGER();
				long v; if ((v = coder.decodeConstrainedWholeNumber(istream, 1,99)) > 99) throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
				value.compartmentType.setValue(v);
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("compartmentType", "INTEGER"); throw vex; }
		}
		else { value.compartmentType = null; }
		if (exf_specialAllocation)
		{
			try
			{
				if (value.specialAllocation == null) value.specialAllocation = new INTEGER();
				long v; if ((v = coder.decodeConstrainedWholeNumber(istream, 1,99)) > 99) throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
				value.specialAllocation.setValue(v);
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("specialAllocation", "INTEGER"); throw vex; }
		}
		else { value.specialAllocation = null; }
		if (exf_coachTypeDescr)
		{
			try
			{
				// Each description is read as a fresh string object; any earlier one is discarded.
				value.coachTypeDescr = new UTF8String16(PerUTF8.decode2(coder, istream));
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("coachTypeDescr", "UTF8String"); throw vex; }
		}
		else { value.coachTypeDescr = null; }
		if (exf_compartmentTypeDescr)
		{
			try
			{
				value.compartmentTypeDescr = new UTF8String16(PerUTF8.decode2(coder, istream));
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("compartmentTypeDescr", "UTF8String"); throw vex; }
		}
		else { value.compartmentTypeDescr = null; }
		if (exf_specialAllocationDescr)
		{
			try
			{
				value.specialAllocationDescr = new UTF8String16(PerUTF8.decode2(coder, istream));
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("specialAllocationDescr", "UTF8String"); throw vex; }
		}
		else { value.specialAllocationDescr = null; }
		if (exf_position)
		{
			try
			{
				// Three indices take 2 bits, which can carry 0..3; index 3 has no enumerator and
				// raises _not_enumerated.
				int ev; if ((ev = (int)coder.decodeConstrainedWholeNumber(istream, 0,2)) < 0 || ev > 2) throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + ev);
				value.position = CompartmentPositionType.valueAt(ev);
			}
			catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendFieldContext("position", "CompartmentPositionType"); throw vex; }
			// In strict mode a present position equal to the default is refused, since a default
			// value should be left out of the encoding.
			if (coder.isStrictCodingEnabled() && value.position.abstractEqualTo(position__default)) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'position' field is present in the encoding but is identical to the default value of the field");
		}
		else { value.position = null; }

		// decode the extension additions if there are any
		if (ext)
		{
			int exl = coder.decodeNormallySmallLength(istream);	// get number of extension fields
			// A fragmented length would mean 16384 or more extension additions, which this decoder
			// refuses.
			if (coder.moreFragments()) throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
			int exn = 0, exd = 0;		// exn = present extension count, exd = preamble bit index
			if (exl > 0)
				for (; exd < exl; ++exd)
					if (istream.readBit()) ++exn;
		    // The nested stream is created and closed at once without being read from.
		    InputBitStream nstream = coder.createNestedStream(istream);
		    nstream.close();		// just close it
			// Only the count of set bits matters: each present addition is an octet-wrapped open
			// field skipped without decoding, and its index is added to any error.
			for (int i = 0; i < exn; ++i)
				try { PerOctets.skip(coder, istream); } catch (Exception ex){ VisitorException vex = DecoderException.wrapException(ex); vex.appendExtensionContext(null, i); throw vex; }
			// Strict mode refuses a preamble that announces extensions yet marks none present,
			// e.g. length 2 with bits 0,0.
			if (exn == 0 && coder.isStrictCodingEnabled()) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
		}

		}
		catch (Throwable t) { throw rethrow(t); }

		return value;
	}

	/**
	 * Returns the bit total: 8 for the preamble plus the count returned by each field encoder; for
	 * example coachType alone gives 8 + 7 = 15.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream ostream, CompartmentDetailsType value) throws IOException, EncoderException, EncodeFailedException
	{
		int result = 8;	// 8 to account for the preamble bits
		try
		{

		// determine the number of bits written

		// encode the components to the bit stream
		ostream.writeBit(false);	// extension bit
		ostream.writeBit(value.coachType != null);	// write out optional component bits
		ostream.writeBit(value.compartmentType != null);
		ostream.writeBit(value.specialAllocation != null);
		ostream.writeBit(value.coachTypeDescr != null);
		ostream.writeBit(value.compartmentTypeDescr != null);
		ostream.writeBit(value.specialAllocationDescr != null);
		ostream.writeBit(value.position != null);
		if (value.coachType != null)		// check for field presence
		{
			// Values outside 1..99 are refused before writing; 5 is sent as offset 4 in 7 bits.
			try { long v; if ((v = value.coachType.longValue()) < 1 || v > 99) throw new EncoderException(ExceptionDescriptor._valueRange, null, v); result += coder.encodeConstrainedWholeNumber(v, 1,99, ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("coachType", "INTEGER"); throw vex; }
		}
		if (value.compartmentType != null)		// check for field presence
		{
			try { long v; if ((v = value.compartmentType.longValue()) < 1 || v > 99) throw new EncoderException(ExceptionDescriptor._valueRange, null, v); result += coder.encodeConstrainedWholeNumber(v, 1,99, ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("compartmentType", "INTEGER"); throw vex; }
		}
		if (value.specialAllocation != null)		// check for field presence
		{
			try { long v; if ((v = value.specialAllocation.longValue()) < 1 || v > 99) throw new EncoderException(ExceptionDescriptor._valueRange, null, v); result += coder.encodeConstrainedWholeNumber(v, 1,99, ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("specialAllocation", "INTEGER"); throw vex; }
		}
		if (value.coachTypeDescr != null)		// check for field presence
		{
			try { result += PerUTF8.encode2(coder, value.coachTypeDescr.stringValue(), ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("coachTypeDescr", "UTF8String"); throw vex; }
		}
		if (value.compartmentTypeDescr != null)		// check for field presence
		{
			try { result += PerUTF8.encode2(coder, value.compartmentTypeDescr.stringValue(), ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("compartmentTypeDescr", "UTF8String"); throw vex; }
		}
		if (value.specialAllocationDescr != null)		// check for field presence
		{
			try { result += PerUTF8.encode2(coder, value.specialAllocationDescr.stringValue(), ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("specialAllocationDescr", "UTF8String"); throw vex; }
		}
		if (value.position != null)		// check for field presence
		{
			// The enumerator's index, not its numeric value, is sent in 2 bits; a negative index
			// means the value is not one of the listed enumerators.
			try { int ev; if ((ev = value.position.indexOf()) < 0) throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.position.longValue()); result += coder.encodeConstrainedWholeNumber(ev, 0,2, ostream); } catch (Exception ex){ VisitorException vex = EncoderException.wrapException(ex); vex.appendFieldContext("position", "CompartmentPositionType"); throw vex; }
		}

		}
		catch (Throwable t) { throw rethrow(t); }

		return result;
	}

	@Override public boolean abstractEqualTo(AbstractData that)
	{
		// Casts without a type check, so a different AbstractData subtype throws
		// ClassCastException.
		return equalTo((CompartmentDetailsType)that);
	}

	/**
	 * Deleting makes the field absent, clearing its presence bit on the next encode.
	 */
	public void deleteCoachType() { coachType = null; }
	public void deleteCoachTypeDescr() { coachTypeDescr = null; }
	public void deleteCompartmentType() { compartmentType = null; }
	public void deleteCompartmentTypeDescr() { compartmentTypeDescr = null; }
	public void deletePosition() { position = null; }
	public void deleteSpecialAllocation() { specialAllocation = null; }
	public void deleteSpecialAllocationDescr() { specialAllocationDescr = null; }

	@Override
	public boolean equalTo(Sequence that)
	{
		return equalTo((CompartmentDetailsType)that);
	}

	/**
	 * These long getters dereference the field directly, so they throw NullPointerException when
	 * the field is absent; check the matching has method first.
	 */
	public long getCoachType() { return coachType.longValue(); }
	public UTF8String16 getCoachTypeDescr() { return coachTypeDescr; }
	public long getCompartmentType() { return compartmentType.longValue(); }
	public UTF8String16 getCompartmentTypeDescr() { return compartmentTypeDescr; }
	/**
	 * When absent, a clone of the shared default is returned instead of the static instance
	 * itself.
	 */
	public CompartmentPositionType getPosition() { return hasPosition() ? position : position__default.clone(); }
	public long getSpecialAllocation() { return specialAllocation.longValue(); }
	public UTF8String16 getSpecialAllocationDescr() { return specialAllocationDescr; }
	public boolean hasCoachType() { return coachType != null; }
	public boolean hasCoachTypeDescr() { return coachTypeDescr != null; }
	public boolean hasCompartmentType() { return compartmentType != null; }
	public boolean hasCompartmentTypeDescr() { return compartmentTypeDescr != null; }
	/**
	 * Always true: it says the position field has a default, not that the current value equals it.
	 */
	public boolean hasDefaultPosition() { return true; }
	public boolean hasPosition() { return position != null; }
	public boolean hasSpecialAllocation() { return specialAllocation != null; }
	public boolean hasSpecialAllocationDescr() { return specialAllocationDescr != null; }

	@Override
	public int hashCode()
	{
		// Starts at 123 and folds in each field by multiplying by 41; absent fields add 0.
		return ((((((123 + (coachType != null ? coachType.hashCode() : 0)) * 41
			+ (compartmentType != null ? compartmentType.hashCode() : 0)) * 41
			+ (specialAllocation != null ? specialAllocation.hashCode() : 0)) * 41
			+ (coachTypeDescr != null ? coachTypeDescr.hashCode() : 0)) * 41
			+ (compartmentTypeDescr != null ? compartmentTypeDescr.hashCode() : 0)) * 41
			+ (specialAllocationDescr != null ? specialAllocationDescr.hashCode() : 0)) * 41
			+ (position != null ? position.hashCode() : 0);
	}

	@Override
	public void printValue(DataPrinter printer, PrintWriter stream) throws Exception
	{
		stream.print('{');
		printer.indent();
		// Tracks whether a field has been printed, so commas go only between fields.
		boolean comma = false;
		if (coachType != null)
		{
			// A field that fails to print is reported to the printer and printing continues with
			// the next field.
			try { printer.newLine(stream); stream.print("coachType "); stream.print(coachType.longValue()); } catch (Exception ex) { printer.reportError(ex, null, stream); }
			comma = true;
		}
		if (this.compartmentType != null)
		{
			try { if (comma) stream.print(','); comma = true; printer.newLine(stream); stream.print("compartmentType "); stream.print(this.compartmentType.longValue()); } catch (Exception ex) { printer.reportError(ex, null, stream); }
		}
		if (this.specialAllocation != null)
		{
			try { if (comma) stream.print(','); comma = true; printer.newLine(stream); stream.print("specialAllocation "); stream.print(this.specialAllocation.longValue()); } catch (Exception ex) { printer.reportError(ex, null, stream); }
		}
		if (this.coachTypeDescr != null)
		{
			try { if (comma) stream.print(','); comma = true; printer.newLine(stream); stream.print("coachTypeDescr "); printer.print(coachTypeDescr, stream); } catch (Exception ex) { printer.reportError(ex, null, stream); }
		}
		if (this.compartmentTypeDescr != null)
		{
			try { if (comma) stream.print(','); comma = true; printer.newLine(stream); stream.print("compartmentTypeDescr "); printer.print(compartmentTypeDescr, stream); } catch (Exception ex) { printer.reportError(ex, null, stream); }
		}
		if (this.specialAllocationDescr != null)
		{
			try { if (comma) stream.print(','); comma = true; printer.newLine(stream); stream.print("specialAllocationDescr "); printer.print(specialAllocationDescr, stream); } catch (Exception ex) { printer.reportError(ex, null, stream); }
		}
		// An absent position is printed as the default only when the printer is set to show
		// implied values.
		if (this.position != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try { if (comma) stream.print(','); comma = true; printer.newLine(stream); stream.print("position "); if (position == null) printer.print(position__default, stream, CompartmentPositionType.cConstantNameList); else printer.print(position, stream, CompartmentPositionType.cConstantNameList); } catch (Exception ex) { printer.reportError(ex, null, stream); }
		}
		printer.undent();
		// With no field printed the output is just {} with no line break inside.
		if (comma) printer.newLine(stream);
		stream.print('}');
	}

	/**
	 * The long overloads wrap the number in a new INTEGER; no range check happens until
	 * encodeValue.
	 */
	public void setCoachType(long v) { setCoachType(new INTEGER(v)); }
	public void setCoachType(INTEGER v) { coachType = v; }
	public void setCoachTypeDescr(UTF8String16 v) { coachTypeDescr = v; }
	public void setCompartmentType(long v) { setCompartmentType(new INTEGER(v)); }
	public void setCompartmentType(INTEGER v) { compartmentType = v; }
	public void setCompartmentTypeDescr(UTF8String16 v) { compartmentTypeDescr = v; }
	public void setPosition(CompartmentPositionType v) { position = v; }
	/**
	 * Stores the shared static instance; position then counts as present, so encodeValue writes it
	 * instead of leaving it out.
	 */
	public void setPositionToDefault(){ setPosition(position__default); }
	public void setSpecialAllocation(long v) { setSpecialAllocation(new INTEGER(v)); }
	public void setSpecialAllocation(INTEGER v) { specialAllocation = v; }
	public void setSpecialAllocationDescr(UTF8String16 v) { specialAllocationDescr = v; }

	/**
	 * Each argument may be null to leave that component absent.
	 */
	public CompartmentDetailsType(INTEGER coachType, INTEGER compartmentType, INTEGER specialAllocation, UTF8String16 coachTypeDescr, UTF8String16 compartmentTypeDescr, UTF8String16 specialAllocationDescr, CompartmentPositionType position)
	{
		setCoachType(coachType);
		setCompartmentType(compartmentType);
		setSpecialAllocation(specialAllocation);
		setCoachTypeDescr(coachTypeDescr);
		setCompartmentTypeDescr(compartmentTypeDescr);
		setSpecialAllocationDescr(specialAllocationDescr);
		setPosition(position);
	}
	/**
	 * All three whole numbers become present here; use the INTEGER constructor to leave any of
	 * them absent.
	 */
	public CompartmentDetailsType(long coachType, long compartmentType, long specialAllocation, UTF8String16 coachTypeDescr, UTF8String16 compartmentTypeDescr, UTF8String16 specialAllocationDescr, CompartmentPositionType position)
	{
		this(new INTEGER(coachType), new INTEGER(compartmentType), new INTEGER(specialAllocation), coachTypeDescr, compartmentTypeDescr, specialAllocationDescr, position);
	}

	@Override
	public CompartmentDetailsType clone()
	{
		// super.clone copies the field references; the lines below swap each present field for its
		// clone() so the copy does not hold this object's field instances.
		CompartmentDetailsType result = (CompartmentDetailsType)super.clone();
		if (coachType != null) result.coachType = coachType.clone();
		if (compartmentType != null) result.compartmentType = compartmentType.clone();
		if (specialAllocation != null) result.specialAllocation = specialAllocation.clone();
		if (coachTypeDescr != null) result.coachTypeDescr = coachTypeDescr.clone();
		if (compartmentTypeDescr != null) result.compartmentTypeDescr = compartmentTypeDescr.clone();
		if (specialAllocationDescr != null) result.specialAllocationDescr = specialAllocationDescr.clone();
		if (position != null) result.position = position.clone();
		return result;
	}

	/**
	 * The six plain fields are equal only if both are absent or both present with equal values; a
	 * null that throws NullPointerException.
	 */
	public boolean equalTo(CompartmentDetailsType that)
	{
		return
			(coachType != null ? that.coachType != null && coachType.equalTo(that.coachType) : that.coachType == null)
			&& (compartmentType != null ? that.compartmentType != null && compartmentType.equalTo(that.compartmentType) : that.compartmentType == null)
			&& (specialAllocation != null ? that.specialAllocation != null && specialAllocation.equalTo(that.specialAllocation) : that.specialAllocation == null)
			&& (coachTypeDescr != null ? that.coachTypeDescr != null && coachTypeDescr.equalTo(that.coachTypeDescr) : that.coachTypeDescr == null)
			&& (compartmentTypeDescr != null ? that.compartmentTypeDescr != null && compartmentTypeDescr.equalTo(that.compartmentTypeDescr) : that.compartmentTypeDescr == null)
			&& (specialAllocationDescr != null ? that.specialAllocationDescr != null && specialAllocationDescr.equalTo(that.specialAllocationDescr) : that.specialAllocationDescr == null)
			&& (position != null && that.position != null
				? position.equalTo(that.position)
				: (
					// an absent position stands for the default value
					position != null
					? position.equalTo(position__default)
					: that.position == null || position__default.equalTo(that.position)
				)
			);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

}
