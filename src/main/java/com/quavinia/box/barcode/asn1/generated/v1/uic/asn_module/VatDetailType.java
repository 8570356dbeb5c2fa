/*
 * Holds a VAT detail record (country, percentage, optional amount, optional vatId) and converts it
 * to and from ASN.1 Packed Encoding Rules bits through the supplied PerCoder. decodeValue and
 * encodeValue handle the fields in the same fixed order: two presence bits for the optional
 * fields, then country, percentage, amount and vatId. Every field step wraps its failure with the
 * field's name and ASN.1 type. A failure escapes through sneakyThrow without being declared.
 * hashCode, equalTo, clone and printValue use the same four public fields, which callers may also
 * set directly.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

public class VatDetailType extends Sequence {

    /**
     * Constructor for an empty Sequence.
     */
    public VatDetailType() {

    }

    /**
     * constructor
     */
    public VatDetailType(long one, long two, long three, IA5String four) {
        // Wraps each long in a new INTEGER and passes them to the object constructor, so this
        // overload sets all four fields, including both optional ones.
        this(new INTEGER(one), new INTEGER(two), new INTEGER(three), four);
    }

    /**
     * constructor
     */
    public VatDetailType(long one, long two) {
        // Sets only the two mandatory fields; amount and vatId stay null, so encodeValue writes
        // false for both presence bits.
        setCountry(one);
        setPercentage(two);
    }

    /**
     * constructor
     */
    public VatDetailType(final INTEGER one, final INTEGER two, final INTEGER three, final IA5String four) {
        setCountry(one);
        setPercentage(two);
        setAmount(three);
        setVatId(four);
    }

    /**
     * Decodes the data
     */
    public static VatDetailType decodeValue(PerCoder coder, InputBitStream ibs, VatDetailType data) throws IOException, DecoderException, DecodeFailedException {
        try {
            // The first bit read says whether amount is present and the second whether vatId is
            // present, matching the order encodeValue writes them.
            boolean bit1 = ibs.readBit();
            boolean bit2 = ibs.readBit();
            try {
                // When the target already holds an INTEGER, that same object is updated in place
                // by setValue, so any other holder of that reference sees the decoded value.
                if (data.country == null) {
                    data.country = new INTEGER();
                }
                // The lower bound 1 is part of the constrained decode, so the result is the
                // encoded offset added to 1.
                long retval = coder.decodeConstrainedWholeNumber(ibs, 1L, 999L);
                if (retval > 999L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, retval);
                }
                data.country.setValue(retval);
            } catch(Exception e) {
                // Tags the failure with the field name and ASN.1 type so an error in a nested
                // decode shows which component failed.
                VisitorException vse = DecoderException.wrapException(e);
                vse.appendFieldContext("country", "INTEGER");
                throw vse;
            }
            try {
                if (data.percentage == null) {
                    data.percentage = new INTEGER();
                }
                long retval = coder.decodeConstrainedWholeNumber(ibs, 0L, 999L);
                if (retval > 999L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, retval);
                }
                data.percentage.setValue(retval);
            } catch(Exception e) {
                VisitorException vse = DecoderException.wrapException(e);
                vse.appendFieldContext("percentage", "INTEGER");
                throw vse;
            }
            if (bit1) {
                try {
                    if (data.amount == null) {
                        data.amount = new INTEGER();
                    }
                    // amount has no declared range, so it is read as an unconstrained whole number
                    // rather than with fixed bounds.
                    long retval = coder.decodeUnconstrainedWholeNumber(ibs);
                    data.amount.setValue(retval);
                } catch(Exception e) {
                    VisitorException vse = DecoderException.wrapException(e);
                    vse.appendFieldContext("amount", "INTEGER");
                    throw vse;
                }
            } else {
                // Clears any value left from an earlier decode into the same instance; otherwise a
                // reused object would keep an amount the new bits did not contain.
                data.amount = null;
            }
            if (bit2) {
                try {
                    // vatId is read as an IA5 character string using the permitted-alphabet info
                    // in _cEPAInfo_vatId, the same info encodeValue uses.
                    IA5String retval = new IA5String(PerKMCString.decode(coder, ibs, -1, _cEPAInfo_vatId));
                    data.vatId = retval;
                } catch(Exception e) {
                    VisitorException vse = DecoderException.wrapException(e);
                    vse.appendFieldContext("vatId", "IA5String");
                    throw vse;
                }
            } else {
                // Clears a vatId left from a previous decode into a reused instance, for the same
                // reason as amount.
                data.vatId = null;
            }
            return data;
        } catch (Throwable thrown) {
            // Every exception, checked or not, leaves through sneakyThrow unchanged, so callers
            // see the wrapped field exceptions as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes the data
     */
    public static int encodeValue(PerCoder coder, OutputBitStream obs, VatDetailType data) throws IOException, EncoderException, EncodeFailedException {
        try {
            // counts the two presence bits of the optional components
            int retVal = 2;
            // The presence bits must come first and in this order, or decodeValue would assign the
            // wrong optional fields.
            obs.writeBit(data.amount != null);
            obs.writeBit(data.vatId != null);
            try {
                long retval = data.country.longValue();
                // The range is checked before encoding: a country of 0 or 1000 throws a
                // value-range EncoderException tagged "country". A null country also fails here
                // and gets the same tag.
                if ((retval < 1L) || (retval > 999L)) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, retval);
                }
                // Each encoder call's return value is added to retVal. For example, a country of
                // 250 with lower bound 1 is written as the offset 249 in the constrained field.
                retVal += coder.encodeConstrainedWholeNumber(retval, 1L, 999L, obs);
            } catch(Exception e) {
                VisitorException vse = EncoderException.wrapException(e);
                vse.appendFieldContext("country", "INTEGER");
                throw vse;
            }
            try {
                long retval = data.percentage.longValue();
                if ((retval < 0L) || (retval > 999L)) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, retval);
                }
                retVal += coder.encodeConstrainedWholeNumber(retval, 0L, 999L, obs);
            } catch(Exception e) {
                VisitorException vse = EncoderException.wrapException(e);
                vse.appendFieldContext("percentage", "INTEGER");
                throw vse;
            }
            // An absent optional field writes nothing here; its false presence bit is its only
            // trace in the output.
            if (data.amount != null) {
                try {
                    retVal += coder.encodeUnconstrainedWholeNumber(data.amount.longValue(), obs);
                } catch(Exception e) {
                    VisitorException vse = EncoderException.wrapException(e);
                    vse.appendFieldContext("amount", "INTEGER");
                    throw vse;
                }
            }
            if (data.vatId != null) {
                try {
                    retVal += PerKMCString.encode(coder, data.vatId.stringValue(), _cEPAInfo_vatId, obs);
                } catch(Exception e) {
                    VisitorException vse = EncoderException.wrapException(e);
                    vse.appendFieldContext("vatId", "IA5String");
                    throw vse;
                }
            }
            return retVal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hash Code method.
     */
    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 41 after each one except the last.
        // With all fields null the result is 41*41*41*123 = 8477283.
        int ret = 123;
        ret = 41 * (ret + (country != null ? country.hashCode() : 0));
        ret = 41 * (ret + (percentage != null ? percentage.hashCode() : 0));
        ret = 41 * (ret + (amount != null ? amount.hashCode() : 0));
        ret = ret + (vatId != null ? vatId.hashCode() : 0);
        return ret;
    }

    /**
     * Generic compare method.
     */
    @Override
    public boolean abstractEqualTo(AbstractData other) {
        // Casts without a type check, so passing another type throws ClassCastException instead of
        // returning false.
        return equalTo((VatDetailType) other);
    }

    /**
     * Generic compare method.
     */
    @Override
    public boolean equalTo(Sequence other) {
        return equalTo((VatDetailType) other);
    }

    /**
     * Type safe compare method.
     */
    public boolean equalTo(VatDetailType other) {
        // The mandatory fields are compared directly. Each optional field counts as equal only
        // when both sides are null or both hold equal values.
        if (!country.equalTo(other.country)) {
            return false;
        }
        if (!percentage.equalTo(other.percentage)) {
            return false;
        }
        if (amount != null) {
            if (other.amount == null || !amount.equalTo(other.amount)) {
                return false;
            }
        } else {
            if (other.amount != null) {
                return false;
            }
        }
        if (vatId != null) {
            if (other.vatId == null || !vatId.equalTo(other.vatId)) {
                return false;
            }
        } else {
            if (other.vatId != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * This method creates a deep copy of the object.
     */
    @Override
    public VatDetailType clone() {
        // super.clone gives a shallow copy. copy then replaces each field with its own clone, so
        // later changes to the clone's field objects don't reach this instance.
        VatDetailType other = (VatDetailType) super.clone();
        this.copy(other);
        return other;
    }

    /**
     * Shared permitted-alphabet metadata for vatId, used by both decodeValue and encodeValue so
     * the two agree on the character set.
     */
    public static final EPAInfo _cEPAInfo_vatId = IA5StringPAInfo.paInfo;

    /**
     * Role Type
     **/
    public INTEGER country;

    /**
     * Type: INTEGER
     * Sets the country role.
     */
    public void setCountry(INTEGER country) {
        this.country = country;
    }

    /**
     * Type: INTEGER
     * Sets the country role.
     */
    public void setCountry(long country) {
        // Creates a new INTEGER instead of changing the old one, so an INTEGER object passed in
        // earlier is not altered.
        this.setCountry(new INTEGER(country));
    }

    /**
     * Type: INTEGER
     * Returns the country role.
     */
    public long getCountry() {
        // Throws if country was never set; the empty constructor leaves it null.
        return country.longValue();
    }

    /**
     * Role Type
     **/
    public INTEGER percentage;

    /**
     * Type: INTEGER
     * Sets the percentage role.
     */
    public void setPercentage(INTEGER percentage) {
        this.percentage = percentage;
    }

    /**
     * Type: INTEGER
     * Sets the percentage role.
     */
    public void setPercentage(long percentage) {
        this.setPercentage(new INTEGER(percentage));
    }

    /**
     * Type: INTEGER
     * Returns the percentage role.
     */
    public long getPercentage() {
        return percentage.longValue();
    }

    /**
     * Role Type
     **/
    public INTEGER amount;

    /**
     * Type: INTEGER
     * Sets the amount role.
     */
    public void setAmount(INTEGER amount) {
        this.amount = amount;
    }

    /**
     * Type: INTEGER
     * Sets the amount role.
     */
    public void setAmount(long amount) {
        this.setAmount(new INTEGER(amount));
    }

    /**
     * Type: INTEGER
     * Returns the amount role.
     */
    public long getAmount() {
        // Throws when amount is absent; check hasAmount first.
        return amount.longValue();
    }

    /**
     * Role Type
     **/
    public IA5String vatId;

    /**
     * Returns the vatId role.
     */
    public IA5String getVatId() {
        return vatId;
    }

    /**
     * Sets the vatId role.
     */
    public void setVatId(IA5String vatId) {
        this.vatId = vatId;
    }

    /**
     * Delete method for role
     */
    public void deleteAmount() {
        // After this call, encodeValue writes a false presence bit for amount and no amount value.
        amount = null;
    }

    /**
     * Check method for field
     */
    public boolean hasAmount() {
        return amount != null;
    }

    /**
     * Delete method for role
     */
    public void deleteVatId() {
        // After this call, encodeValue writes a false presence bit for vatId and omits the string.
        vatId = null;
    }

    /**
     * Check method for field
     */
    public boolean hasVatId() {
        return vatId != null;
    }

    /**
     * Print Method
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter pw) throws Exception {
        pw.print('{');
        printer.indent();
        // Each field is printed in its own try block, so a failing field is reported through
        // reportError and the other fields are still printed.
        try {
            printer.newLine(pw);
            pw.print("country ");
            pw.print(country.longValue());
        } catch(Exception e) {
            printer.reportError(e, null, pw);
        }
        try {
            // The comma goes before each field after the first, so no trailing comma is printed
            // whichever optional fields are missing.
            pw.print((','));
            printer.newLine(pw);
            pw.print("percentage ");
            pw.print(percentage.longValue());
        } catch(Exception e) {
            printer.reportError(e, null, pw);
        }
        // Optional fields are printed only when present, so the output lists just the fields that
        // encodeValue would write.
        if (amount != null) {
            try {
                pw.print((','));
                printer.newLine(pw);
                pw.print("amount ");
                pw.print(amount.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, pw);
            }
        }
        if (vatId != null) {
            try {
                pw.print((','));
                printer.newLine(pw);
                pw.print("vatId ");
                printer.print(vatId, pw);
            } catch(Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        PrintHelper.closeBlock(printer, pw, '}');
    }

    /**
     * Expects both mandatory fields to be set; the optional ones are cloned only when present, and
     * otherwise stay null in the target.
     */
    private void copy(Object other) {
        VatDetailType o = (VatDetailType) other;
        o.country = (INTEGER) country.clone();
        o.percentage = (INTEGER) percentage.clone();
        o.amount = (amount == null) ? null : (INTEGER) amount.clone();
        o.vatId = (vatId == null) ? null : (IA5String) vatId.clone();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes the
        // compiler without a throws clause. The method never returns normally.
        throw (T) thrown;
    }

}
