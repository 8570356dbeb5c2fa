/*
 * Models a record of compartment details as an ASN.1 SEQUENCE of seven optional members and
 * converts it to and from PER bits. Three integer codes limited to 1..99 and three UTF-8
 * descriptions are each either present or null. The position enumeration has a default, so a null
 * position counts as that default in equality, printing and decoding. encodeValue writes an
 * eight-bit preamble (an extension bit that is always zero, then one presence bit per member)
 * followed by the present members in declaration order, and decodeValue reads that same layout
 * back into a caller-supplied object, skipping any extension additions it finds. clone, equalTo,
 * hashCode and printValue each walk the members in the same order.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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
 * Every member is public and nullable, and null means absent. No setter checks ranges, so a value
 * outside 1..99 can be stored here and is only rejected when encodeValue runs.
 */
public class Asn1CompartmentDetailsType extends Sequence
{
    /**
     * Optional code, null when absent; encodeValue accepts only 1..99 and decodeValue only
     * produces values in that range.
     */
    public INTEGER coachType;

    /**
     * Optional code with the same 1..99 rule as coachType.
     */
    public INTEGER compartmentType;

    /**
     * Optional code with the same 1..99 rule as coachType.
     */
    public INTEGER specialAllocation;

    /**
     * Optional free-text description, written with PerUTF8.encode2 and read with PerUTF8.decode2;
     * null when absent.
     */
    public UTF8String16 coachTypeDescr;

    public UTF8String16 compartmentTypeDescr;

    public UTF8String16 specialAllocationDescr;

    /**
     * Null means the member was not given; getPosition, equalTo and printValue then fall back to
     * position__default.
     */
    public Asn1CompartmentPositionType position;

    /**
     * Shared constant used wherever position is absent. setPositionToDefault stores this very
     * instance, so whatever holds it after that call is holding the static object.
     */
    public static final Asn1CompartmentPositionType position__default;

    static {
        position__default = Asn1CompartmentPositionType.unspecified;
    }

    
    /**
     * Leaves every member null, so the empty value encodes as a preamble of eight zero bits and
     * nothing else.
     */
    public Asn1CompartmentDetailsType() {
    }

    
    /**
     * Unboxes the stored INTEGER; when the member is absent this dereferences null and throws
     * NullPointerException, so call hasCoachType first.
     */
    public long getCoachType() {
        return this.coachType.longValue();
    }

    
    public boolean hasCoachType() {
        return this.coachType != null;
    }

    
    public void setCoachType(final INTEGER coachType) {
        this.coachType = coachType;
    }

    
    /**
     * Wraps the primitive in a new INTEGER and does no range check; for example setCoachType(150)
     * succeeds, and the error only appears at encode time.
     */
    public void setCoachType(final long coachType) {
        this.setCoachType(new INTEGER(coachType));
    }

    
    /**
     * Makes the member absent, so the next encode writes a zero presence bit for it.
     */
    public void deleteCoachType() {
        this.coachType = null;
    }

    
    /**
     * Throws NullPointerException when the member is absent; check hasCompartmentType first.
     */
    public long getCompartmentType() {
        return this.compartmentType.longValue();
    }

    
    public boolean hasCompartmentType() {
        return this.compartmentType != null;
    }

    
    public void setCompartmentType(final INTEGER compartmentType) {
        this.compartmentType = compartmentType;
    }

    
    public void setCompartmentType(final long compartmentType) {
        this.setCompartmentType(new INTEGER(compartmentType));
    }

    
    public void deleteCompartmentType() {
        this.compartmentType = null;
    }

    
    /**
     * Throws NullPointerException when the member is absent; check hasSpecialAllocation first.
     */
    public long getSpecialAllocation() {
        return this.specialAllocation.longValue();
    }

    
    public boolean hasSpecialAllocation() {
        return this.specialAllocation != null;
    }

    
    public void setSpecialAllocation(final INTEGER specialAllocation) {
        this.specialAllocation = specialAllocation;
    }

    
    public void setSpecialAllocation(final long specialAllocation) {
        this.setSpecialAllocation(new INTEGER(specialAllocation));
    }

    
    public void deleteSpecialAllocation() {
        this.specialAllocation = null;
    }

    
    /**
     * Returns the stored object itself or null; unlike the integer getters it never throws when
     * the member is absent.
     */
    public UTF8String16 getCoachTypeDescr() {
        return this.coachTypeDescr;
    }

    
    public boolean hasCoachTypeDescr() {
        return this.coachTypeDescr != null;
    }

    
    public void setCoachTypeDescr(final UTF8String16 coachTypeDescr) {
        this.coachTypeDescr = coachTypeDescr;
    }

    
    public void deleteCoachTypeDescr() {
        this.coachTypeDescr = null;
    }

    
    public UTF8String16 getCompartmentTypeDescr() {
        return this.compartmentTypeDescr;
    }

    
    public boolean hasCompartmentTypeDescr() {
        return this.compartmentTypeDescr != null;
    }

    
    public void setCompartmentTypeDescr(final UTF8String16 compartmentTypeDescr) {
        this.compartmentTypeDescr = compartmentTypeDescr;
    }

    
    public void deleteCompartmentTypeDescr() {
        this.compartmentTypeDescr = null;
    }

    
    public UTF8String16 getSpecialAllocationDescr() {
        return this.specialAllocationDescr;
    }

    
    public boolean hasSpecialAllocationDescr() {
        return this.specialAllocationDescr != null;
    }

    
    public void setSpecialAllocationDescr(final UTF8String16 specialAllocationDescr) {
        this.specialAllocationDescr = specialAllocationDescr;
    }

    
    public void deleteSpecialAllocationDescr() {
        this.specialAllocationDescr = null;
    }

    
    /**
     * Never returns null: when position is absent the result is a clone of position__default
     * rather than the shared static constant.
     */
    public Asn1CompartmentPositionType getPosition() {
        if (this.hasPosition()) {
            return this.position;
        }
        return (Asn1CompartmentPositionType)Asn1CompartmentDetailsType.position__default.clone();
    }

    
    /**
     * Returns a constant true to signal that position declares a default, so absence and the
     * default value are treated as equivalent.
     */
    public boolean hasDefaultPosition() {
        return true;
    }

    
    /**
     * Reports only whether a value is stored, not whether it differs from the default; after
     * setPositionToDefault this returns true.
     */
    public boolean hasPosition() {
        return this.position != null;
    }

    
    public void setPosition(final Asn1CompartmentPositionType position) {
        this.position = position;
    }

    
    public void deletePosition() {
        this.position = null;
    }

    
    /**
     * Makes position present and equal to the default. A canonical encoder still omits it, and a
     * strict decoder rejects an encoding that carries it.
     */
    public void setPositionToDefault() {
        this.setPosition(Asn1CompartmentDetailsType.position__default);
    }

    
    /**
     * Stores each argument through its setter without checks; any argument may be null to leave
     * that member absent.
     */
    public Asn1CompartmentDetailsType(final INTEGER coachType, final INTEGER compartmentType, final INTEGER specialAllocation, final UTF8String16 coachTypeDescr, final UTF8String16 compartmentTypeDescr, final UTF8String16 specialAllocationDescr, final Asn1CompartmentPositionType position) {
        this.setCoachType(coachType);
        this.setCompartmentType(compartmentType);
        this.setSpecialAllocation(specialAllocation);
        this.setCoachTypeDescr(coachTypeDescr);
        this.setCompartmentTypeDescr(compartmentTypeDescr);
        this.setSpecialAllocationDescr(specialAllocationDescr);
        this.setPosition(position);
    }

    
    /**
     * Always makes the three integer codes present; the descriptions and position may still be
     * passed as null.
     */
    public Asn1CompartmentDetailsType(final long coachType, final long compartmentType, final long specialAllocation, final UTF8String16 coachTypeDescr, final UTF8String16 compartmentTypeDescr, final UTF8String16 specialAllocationDescr, final Asn1CompartmentPositionType position) {
        this(new INTEGER(coachType), new INTEGER(compartmentType), new INTEGER(specialAllocation), coachTypeDescr, compartmentTypeDescr, specialAllocationDescr, position);
    }

    @Override
    public Asn1CompartmentDetailsType clone() {
        // The superclass clone only copies references; the steps below replace each non-null
        // member with its own clone(), while null members stay null.
        final Asn1CompartmentDetailsType theClone = (Asn1CompartmentDetailsType)super.clone();
        if (this.coachType != null) {
            theClone.coachType = this.coachType.clone();
        }
        if (this.compartmentType != null) {
            theClone.compartmentType = this.compartmentType.clone();
        }
        if (this.specialAllocation != null) {
            theClone.specialAllocation = this.specialAllocation.clone();
        }
        if (this.coachTypeDescr != null) {
            theClone.coachTypeDescr = (UTF8String16)this.coachTypeDescr.clone();
        }
        if (this.compartmentTypeDescr != null) {
            theClone.compartmentTypeDescr = (UTF8String16)this.compartmentTypeDescr.clone();
        }
        if (this.specialAllocationDescr != null) {
            theClone.specialAllocationDescr = (UTF8String16)this.specialAllocationDescr.clone();
        }
        if (this.position != null) {
            theClone.position = (Asn1CompartmentPositionType)this.position.clone();
        }
        return theClone;
    }

    @Override
    public boolean abstractEqualTo(final AbstractData obj) {
        // Casts without a type check, so an argument of another AbstractData type throws
        // ClassCastException.
        return this.equalTo((Asn1CompartmentDetailsType)obj);
    }

    /**
     * Two values are equal when every member is either absent on both sides or present on both
     * sides with equalTo true. Position is the exception: null and position__default count as the
     * same. A null argument throws NullPointerException on the first field access.
     */
    public boolean equalTo(final Asn1CompartmentDetailsType other) {
        if (this.coachType != null) {
            if (other.coachType == null || !this.coachType.equalTo(other.coachType)) {
                return false;
            }
        }
        else if (other.coachType != null) {
            return false;
        }
        if (this.compartmentType != null) {
            if (other.compartmentType == null || !this.compartmentType.equalTo(other.compartmentType)) {
                return false;
            }
        }
        else if (other.compartmentType != null) {
            return false;
        }
        if (this.specialAllocation != null) {
            if (other.specialAllocation == null || !this.specialAllocation.equalTo(other.specialAllocation)) {
                return false;
            }
        }
        else if (other.specialAllocation != null) {
            return false;
        }
        if (this.coachTypeDescr != null) {
            if (other.coachTypeDescr == null || !this.coachTypeDescr.equalTo(other.coachTypeDescr)) {
                return false;
            }
        }
        else if (other.coachTypeDescr != null) {
            return false;
        }
        if (this.compartmentTypeDescr != null) {
            if (other.compartmentTypeDescr == null || !this.compartmentTypeDescr.equalTo(other.compartmentTypeDescr)) {
                return false;
            }
        }
        else if (other.compartmentTypeDescr != null) {
            return false;
        }
        if (this.specialAllocationDescr != null) {
            if (other.specialAllocationDescr == null || !this.specialAllocationDescr.equalTo(other.specialAllocationDescr)) {
                return false;
            }
        }
        else if (other.specialAllocationDescr != null) {
            return false;
        }
        // An absent position compares equal to the default value
        if (this.position != null) {
            if (other.position != null) {
                if (!this.position.equalTo(other.position)) {
                    return false;
                }
            }
            else if (!this.position.equalTo(Asn1CompartmentDetailsType.position__default)) {
                return false;
            }
        }
        else if (other.position != null && !Asn1CompartmentDetailsType.position__default.equalTo(other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalTo(final Sequence obj) {
        return this.equalTo((Asn1CompartmentDetailsType)obj);
    }

    @Override
    public int hashCode() {
        // Folds each member's hash into the running total and multiplies by 41 after every member
        // except position; a null member adds 0. With all members null the result is 123
        // multiplied by 41 six times, with int overflow wrapping it. position is added in its
        // stored form, so null adds 0 while an explicit default adds that constant's hash.
        int result = 123;
        result = (result + ((this.coachType != null) ? this.coachType.hashCode() : 0)) * 41;
        result = (result + ((this.compartmentType != null) ? this.compartmentType.hashCode() : 0)) * 41;
        result = (result + ((this.specialAllocation != null) ? this.specialAllocation.hashCode() : 0)) * 41;
        result = (result + ((this.coachTypeDescr != null) ? this.coachTypeDescr.hashCode() : 0)) * 41;
        result = (result + ((this.compartmentTypeDescr != null) ? this.compartmentTypeDescr.hashCode() : 0)) * 41;
        result = (result + ((this.specialAllocationDescr != null) ? this.specialAllocationDescr.hashCode() : 0)) * 41;
        result = result + ((this.position != null) ? this.position.hashCode() : 0);
        return result;
    }

    @Override
    public void printValue(final DataPrinter printer, final PrintWriter writer) throws Exception {
        // The comma flag records whether an earlier member was printed, so a separator goes only
        // between members. With coachType 5 and compartmentType 7 the output is a brace, a new
        // line, coachType 5, a comma, a new line, compartmentType 7, a new line and a closing
        // brace.
        boolean comma = false;
        writer.print('{');
        printer.indent();
        if (this.coachType != null) {
            // A failure while printing one member is passed to printer.reportError and printing
            // continues with the next member, so one bad member does not stop the rest from
            // appearing.
            try {
                printer.newLine(writer);
                writer.print("coachType ");
                writer.print(this.coachType.longValue());
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
            comma = true;
        }
        if (this.compartmentType != null) {
            try {
                if (comma) {
                    writer.print(',');
                }
                comma = true;
                printer.newLine(writer);
                writer.print("compartmentType ");
                writer.print(this.compartmentType.longValue());
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
        }
        if (this.specialAllocation != null) {
            try {
                if (comma) {
                    writer.print(',');
                }
                comma = true;
                printer.newLine(writer);
                writer.print("specialAllocation ");
                writer.print(this.specialAllocation.longValue());
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
        }
        if (this.coachTypeDescr != null) {
            try {
                if (comma) {
                    writer.print(',');
                }
                comma = true;
                printer.newLine(writer);
                writer.print("coachTypeDescr ");
                // Strings go through the printer so it controls quoting and escaping, whereas the
                // integers above are written directly as longValue.
                printer.print(this.coachTypeDescr, writer);
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
        }
        if (this.compartmentTypeDescr != null) {
            try {
                if (comma) {
                    writer.print(',');
                }
                comma = true;
                printer.newLine(writer);
                writer.print("compartmentTypeDescr ");
                printer.print(this.compartmentTypeDescr, writer);
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
        }
        if (this.specialAllocationDescr != null) {
            try {
                if (comma) {
                    writer.print(',');
                }
                comma = true;
                printer.newLine(writer);
                writer.print("specialAllocationDescr ");
                printer.print(this.specialAllocationDescr, writer);
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
        }
        // An absent position is printed as its default when implied values are requested
        if (this.position != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (comma) {
                    writer.print(',');
                }
                comma = true;
                printer.newLine(writer);
                writer.print("position ");
                if (this.position == null) {
                    // Enumerations are printed by name through cConstantNameList instead of by
                    // number, and the default is printed in place of a missing value.
                    printer.print(Asn1CompartmentDetailsType.position__default, writer, Asn1CompartmentPositionType.cConstantNameList);
                }
                else {
                    printer.print(this.position, writer, Asn1CompartmentPositionType.cConstantNameList);
                }
            }
            catch (Exception exc) {
                printer.reportError(exc, null, writer);
            }
        }
        printer.undent();
        // A final new line is added only if some member was printed, so a record with nothing
        // printed comes out as "{}".
        if (comma) {
            printer.newLine(writer);
        }
        writer.print('}');
    }

    
    /**
     * Fills the caller's target and returns it, so target must not be null. An existing INTEGER
     * member is reused and its value overwritten, while strings and position are replaced with new
     * objects. Every member whose presence bit is zero is reset to null, so no stale data from an
     * earlier decode remains. The bits must come in the order encodeValue writes them.
     */
    public static Asn1CompartmentDetailsType decodeValue(final PerCoder coder, final InputBitStream in, final Asn1CompartmentDetailsType target) throws IOException, DecoderException, DecodeFailedException, VisitorException {
        Asn1CompartmentDetailsType value = target;
        boolean extensionPresent = false;
        boolean presentCoachType = false;
        boolean presentCompartmentType = false;
        boolean presentSpecialAllocation = false;
        boolean presentCoachTypeDescr = false;
        boolean presentCompartmentTypeDescr = false;
        boolean presentSpecialAllocationDescr = false;
        boolean presentPosition = false;
        // The preamble order is fixed: one extension bit, then one presence bit for each member in
        // declaration order, eight bits in total.
        extensionPresent = in.readBit();
        presentCoachType = in.readBit();
        presentCompartmentType = in.readBit();
        presentSpecialAllocation = in.readBit();
        presentCoachTypeDescr = in.readBit();
        presentCompartmentTypeDescr = in.readBit();
        presentSpecialAllocationDescr = in.readBit();
        presentPosition = in.readBit();
        if (presentCoachType) {
            try {
                if (value.coachType == null) {
                    value.coachType = new INTEGER();
                }
                // Under PER, a range of 1..99 spans 99 values and uses a 7-bit field, which can
                // carry offsets up to 127. Example: a field holding 120 decodes to 121, and the
                // check below rejects it with a value-range error.
                final long tmp0 = coder.decodeConstrainedWholeNumber(in, 1L, 99L);
                if (tmp0 > 99L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp0);
                }
                value.coachType.setValue(tmp0);
            }
            catch (Exception exc) {
                // Any failure is wrapped as a VisitorException and tagged with the member name and
                // ASN.1 type, so the error says which member of the record failed.
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("coachType", "INTEGER");
                throw exc2;
            }
        }
        else {
            value.coachType = null;
        }
        if (presentCompartmentType) {
            try {
                if (value.compartmentType == null) {
                    value.compartmentType = new INTEGER();
                }
                final long tmp0 = coder.decodeConstrainedWholeNumber(in, 1L, 99L);
                if (tmp0 > 99L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp0);
                }
                value.compartmentType.setValue(tmp0);
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("compartmentType", "INTEGER");
                throw exc2;
            }
        }
        else {
            value.compartmentType = null;
        }
        if (presentSpecialAllocation) {
            try {
                if (value.specialAllocation == null) {
                    value.specialAllocation = new INTEGER();
                }
                final long tmp0 = coder.decodeConstrainedWholeNumber(in, 1L, 99L);
                if (tmp0 > 99L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp0);
                }
                value.specialAllocation.setValue(tmp0);
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("specialAllocation", "INTEGER");
                throw exc2;
            }
        }
        else {
            value.specialAllocation = null;
        }
        if (presentCoachTypeDescr) {
            try {
                // Each description is read as a whole string and stored in a new UTF8String16; no
                // length limit is checked here.
                value.coachTypeDescr = new UTF8String16(PerUTF8.decode2(coder, in));
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("coachTypeDescr", "UTF8String");
                throw exc2;
            }
        }
        else {
            value.coachTypeDescr = null;
        }
        if (presentCompartmentTypeDescr) {
            try {
                value.compartmentTypeDescr = new UTF8String16(PerUTF8.decode2(coder, in));
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("compartmentTypeDescr", "UTF8String");
                throw exc2;
            }
        }
        else {
            value.compartmentTypeDescr = null;
        }
        if (presentSpecialAllocationDescr) {
            try {
                value.specialAllocationDescr = new UTF8String16(PerUTF8.decode2(coder, in));
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("specialAllocationDescr", "UTF8String");
                throw exc2;
            }
        }
        else {
            value.specialAllocationDescr = null;
        }
        if (presentPosition) {
            try {
                // Three enumerated values use a 2-bit index field, which can also hold 3. Example:
                // index 3 fails the check below with a not-enumerated error instead of reaching
                // valueAt.
                final int tmpi = (int)coder.decodeConstrainedWholeNumber(in, 0L, 2L);
                if (tmpi < 0 || tmpi > 2) {
                    throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + tmpi);
                }
                value.position = Asn1CompartmentPositionType.valueAt(tmpi);
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendFieldContext("position", "CompartmentPositionType");
                throw exc2;
            }
            // In strict mode an explicitly encoded default is invalid. Example: bits that decode
            // to the default value make a strict decode fail, while a lenient decode keeps it as a
            // present position.
            if (coder.isStrictCodingEnabled() && value.position.abstractEqualTo(Asn1CompartmentDetailsType.position__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'position' field is present in the encoding but is identical to the default value of the field");
            }
        }
        else {
            value.position = null;
        }
        // An encoder that writes no extension bit, such as encodeValue below, always ends the
        // decode here.
        if (!extensionPresent) {
            return value;
        }
        // Unknown extension additions: count the present ones and skip them
        final int addLen = coder.decodeNormallySmallLength(in);
        // If the coder reports that more fragments follow, the count is too large for this path
        // and decoding stops with a too-many-additions error.
        if (coder.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }
        int up = 0;
        if (addLen > 0) {
            // Reads one presence bit per addition announced by the length and counts only the set
            // bits; each set bit means one encoded addition follows.
            for (long i = 0L; i < addLen + 0; ++i) {
                if (in.readBit()) {
                    ++up;
                }
            }
        }
        // A nested stream is created on the input and closed at once, before the addition values
        // are skipped.
        coder.createNestedStream(in).close();
        final long addLen2 = up;
        for (int idx = 0; idx < addLen2; ++idx) {
            try {
                // Each present addition is consumed by PerOctets.skip without being interpreted,
                // so data from a newer schema is read past and discarded. An error is tagged with
                // the index of the addition.
                PerOctets.skip(coder, in);
            }
            catch (Exception exc) {
                final VisitorException exc2 = DecoderException.wrapException(exc);
                exc2.appendExtensionContext(null, idx);
                throw exc2;
            }
        }
        // A strict decoder also rejects an extension bitmap in which no addition is marked
        // present, since the extension bit was set for nothing.
        if (coder.isStrictCodingEnabled() && up == 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }
        return value;
    }

    
    /**
     * Writes the value and returns the number of bits it counted. Integer ranges are checked here,
     * not in the setters, so an out-of-range code fails the encode with an error naming the
     * member. value must not be null.
     */
    public static int encodeValue(final PerCoder coder, final OutputBitStream out, final Asn1CompartmentDetailsType value) throws IOException, EncoderException, EncodeFailedException, VisitorException {
        // The length includes the 8 preamble bits written below
        int totalLen = 8;
        boolean presentCoachType = false;
        boolean presentCompartmentType = false;
        boolean presentSpecialAllocation = false;
        boolean presentCoachTypeDescr = false;
        boolean presentCompartmentTypeDescr = false;
        boolean presentSpecialAllocationDescr = false;
        boolean presentPosition = false;
        presentCoachType = (value.coachType != null);
        presentCompartmentType = (value.compartmentType != null);
        presentSpecialAllocation = (value.specialAllocation != null);
        presentCoachTypeDescr = (value.coachTypeDescr != null);
        presentCompartmentTypeDescr = (value.compartmentTypeDescr != null);
        presentSpecialAllocationDescr = (value.specialAllocationDescr != null);
        // When the coder is canonical, a position equal to the default is left out. Otherwise any
        // stored position is written, including an explicit default, which a strict decoder will
        // then reject.
        presentPosition = (value.position != null && (!coder.isCanonical() || !value.position.abstractEqualTo(Asn1CompartmentDetailsType.position__default)));
        // The extension bit is always written as zero, so this encoder never emits extension
        // additions.
        out.writeBit(false);
        out.writeBit(presentCoachType);
        out.writeBit(presentCompartmentType);
        out.writeBit(presentSpecialAllocation);
        out.writeBit(presentCoachTypeDescr);
        out.writeBit(presentCompartmentTypeDescr);
        out.writeBit(presentSpecialAllocationDescr);
        out.writeBit(presentPosition);
        if (value.coachType != null) {
            try {
                final long tmpm = value.coachType.longValue();
                // Checks both bounds before encoding. Example: 0 or 100 throws a value-range
                // error, while 1 and 99 are accepted.
                if (tmpm < 1L || tmpm > 99L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, tmpm);
                }
                // The return value of each encoding call is added to totalLen so the method can
                // report the full length of what it wrote.
                totalLen += coder.encodeConstrainedWholeNumber(tmpm, 1L, 99L, out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("coachType", "INTEGER");
                throw exc2;
            }
        }
        if (value.compartmentType != null) {
            try {
                final long tmpm = value.compartmentType.longValue();
                if (tmpm < 1L || tmpm > 99L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, tmpm);
                }
                totalLen += coder.encodeConstrainedWholeNumber(tmpm, 1L, 99L, out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("compartmentType", "INTEGER");
                throw exc2;
            }
        }
        if (value.specialAllocation != null) {
            try {
                final long tmpm = value.specialAllocation.longValue();
                if (tmpm < 1L || tmpm > 99L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, tmpm);
                }
                totalLen += coder.encodeConstrainedWholeNumber(tmpm, 1L, 99L, out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("specialAllocation", "INTEGER");
                throw exc2;
            }
        }
        if (value.coachTypeDescr != null) {
            try {
                // Descriptions are written from their string form, and the byte count reported by
                // PerUTF8.encode2 is added to the total.
                totalLen += PerUTF8.encode2(coder, value.coachTypeDescr.stringValue(), out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("coachTypeDescr", "UTF8String");
                throw exc2;
            }
        }
        if (value.compartmentTypeDescr != null) {
            try {
                totalLen += PerUTF8.encode2(coder, value.compartmentTypeDescr.stringValue(), out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("compartmentTypeDescr", "UTF8String");
                throw exc2;
            }
        }
        if (value.specialAllocationDescr != null) {
            try {
                totalLen += PerUTF8.encode2(coder, value.specialAllocationDescr.stringValue(), out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("specialAllocationDescr", "UTF8String");
                throw exc2;
            }
        }
        // Tests the flag computed for the preamble rather than null, so a position left out as the
        // default is not written after its zero presence bit.
        if (presentPosition) {
            try {
                // The encoding carries the position's index in the enumeration, not its numeric
                // value. A negative index means the stored value is not one of the three listed
                // values, and the encode fails.
                final int tmpi = value.position.indexOf();
                if (tmpi < 0) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.position.longValue());
                }
                totalLen += coder.encodeConstrainedWholeNumber(tmpi, 0L, 2L, out);
            }
            catch (Exception exc) {
                final VisitorException exc2 = EncoderException.wrapException(exc);
                exc2.appendFieldContext("position", "CompartmentPositionType");
                throw exc2;
            }
        }
        return totalLen;
    }
}
