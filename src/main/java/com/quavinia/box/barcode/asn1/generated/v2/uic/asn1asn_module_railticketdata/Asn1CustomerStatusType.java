/*
 * Holds four optional status fields and converts them to and from PER bit streams. encodeValue
 * first writes one presence bit per field, then encodes each present field in declaration order.
 * decodeValue reads those four bits in the same order and then decodes or nulls each field, so the
 * two methods must change together. The provider number is bounded to 1 to 32000 and the status
 * number is unbounded. Both text fields share one IA5String permitted-alphabet info object set up
 * in the static block, and field errors are rethrown with the field name and type attached.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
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

/**
 * Status of the ticket's user, identified by a status provider, with a free text description.
 */
public class Asn1CustomerStatusType extends Sequence {

    /** @serial include */
    public INTEGER statusProviderNum;

    /** @serial include */
    public IA5String statusProviderIA5;

    /** @serial include */
    public INTEGER customerStatus;

    /** @serial include */
    public IA5String customerStatusDescr;


    public Asn1CustomerStatusType() {
    }

    /**
     * Stores the given objects as they are; any argument may be null to leave that optional field
     * absent.
     */
    public Asn1CustomerStatusType(INTEGER statusProviderNum, IA5String statusProviderIA5, INTEGER customerStatus, IA5String customerStatusDescr) {
        setStatusProviderNum(statusProviderNum);
        setStatusProviderIA5(statusProviderIA5);
        setCustomerStatus(customerStatus);
        setCustomerStatusDescr(customerStatusDescr);
    }

    /**
     * Convenience form that wraps both numbers in new INTEGER objects, so both numeric fields are
     * present when built this way.
     */
    public Asn1CustomerStatusType(long statusProviderNum, IA5String statusProviderIA5, long customerStatus, IA5String customerStatusDescr) {
        this(new INTEGER(statusProviderNum), statusProviderIA5, new INTEGER(customerStatus), customerStatusDescr);
    }

    @Override
    public Asn1CustomerStatusType clone() {
        // Each non-null field is replaced with its own clone() result, so the copy does not share
        // field objects with this one; absent fields stay null.
        Asn1CustomerStatusType value = (Asn1CustomerStatusType)super.clone();
        if (statusProviderNum != null) {
            value.statusProviderNum = (INTEGER)statusProviderNum.clone();
        }
        if (statusProviderIA5 != null) {
            value.statusProviderIA5 = (IA5String)statusProviderIA5.clone();
        }
        if (customerStatus != null) {
            value.customerStatus = (INTEGER)customerStatus.clone();
        }
        if (customerStatusDescr != null) {
            value.customerStatusDescr = (IA5String)customerStatusDescr.clone();
        }
        return value;
    }

    @Override
    public boolean abstractEqualTo(AbstractData other) {
        // Casts without a type check, so passing any other AbstractData subtype raises
        // ClassCastException.
        return equalTo((Asn1CustomerStatusType)other);
    }

    @Override
    public boolean equalTo(Sequence other) {
        return equalTo((Asn1CustomerStatusType)other);
    }

    /**
     * Permitted-alphabet info for statusProviderIA5, assigned in the static block below.
     */
    public static final EPAInfo _cEPAInfo_statusProviderIA5;

    public static final EPAInfo _cEPAInfo_customerStatusDescr;

    public static Asn1CustomerStatusType decodeValue(PerCoder coder, InputBitStream buffer, Asn1CustomerStatusType pValue) throws IOException, DecoderException, DecodeFailedException {
        try {
            // The four presence bits come first, in the order statusProviderNum,
            // statusProviderIA5, customerStatus, customerStatusDescr, matching the writes in
            // encodeValue.
            boolean[] pPreamble = new boolean[4];
            pPreamble[0] = buffer.readBit();
            pPreamble[1] = buffer.readBit();
            pPreamble[2] = buffer.readBit();
            pPreamble[3] = buffer.readBit();

            // count walks the preamble and advances once per field, so each field tests its own
            // bit.
            int count = 0;

            if (pPreamble[count++]) {
                try {
                    // An INTEGER already held by pValue is reused and its value overwritten in
                    // place; a new one is created only when the field is null.
                    if (pValue.statusProviderNum == null) {
                        pValue.statusProviderNum = new INTEGER();
                    }
                    // The decoder is given the range 1 to 32000. A result above 32000 is rejected
                    // with a value-range DecoderException, which is wrapped below with the field
                    // name.
                    long value = coder.decodeConstrainedWholeNumber(buffer, 1L, 32000L);
                    if (value > 32000L ) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    pValue.statusProviderNum.setValue(value);
                }
                catch (Exception ex) {
                    // Any failure is wrapped and tagged with the field name and ASN.1 type, so the
                    // error shows which member broke.
                    VisitorException orig = DecoderException.wrapException(ex);
                    orig.appendFieldContext("statusProviderNum", "INTEGER");
                    throw orig;
                }
            }
            else {
                // A clear bit means the field is absent, so a value left from an earlier decode
                // into the same pValue is discarded.
                pValue.statusProviderNum = null;
            }

            if (pPreamble[count++]) {
                try {
                    // Always builds a new IA5String instead of reusing the existing one.
                    pValue.statusProviderIA5 = new IA5String(PerKMCString.decode(coder, buffer, -1, _cEPAInfo_statusProviderIA5));
                }
                catch (Exception ex) {
                    VisitorException orig = DecoderException.wrapException(ex);
                    orig.appendFieldContext("statusProviderIA5", "IA5String");
                    throw orig;
                }
            }
            else {
                pValue.statusProviderIA5 = null;
            }

            if (pPreamble[count++]) {
                try {
                    if (pValue.customerStatus == null) {
                        pValue.customerStatus = new INTEGER();
                    }
                    // No bounds are applied here, matching the unconstrained encoding in
                    // encodeValue.
                    pValue.customerStatus.setValue(coder.decodeUnconstrainedWholeNumber(buffer));
                }
                catch (Exception ex) {
                    VisitorException orig = DecoderException.wrapException(ex);
                    orig.appendFieldContext("customerStatus", "INTEGER");
                    throw orig;
                }
            }
            else {
                pValue.customerStatus = null;
            }

            if (pPreamble[count++]) {
                try {
                    pValue.customerStatusDescr = new IA5String(PerKMCString.decode(coder, buffer, -1, _cEPAInfo_customerStatusDescr));
                }
                catch (Exception ex) {
                    VisitorException orig = DecoderException.wrapException(ex);
                    orig.appendFieldContext("customerStatusDescr", "IA5String");
                    throw orig;
                }
            }
            else {
                pValue.customerStatusDescr = null;
            }

            return pValue;
        } catch (Throwable thrown) {
            // Exceptions already wrapped above pass through unchanged; sneakyThrow lets checked
            // ones escape without further wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static int encodeValue(PerCoder coder, OutputBitStream buffer, Asn1CustomerStatusType pValue)
        throws IOException, EncoderException, EncodeFailedException {
        try {
            // Starts at 4 for the four presence bits written just below; each field encoder's
            // return value is added to it.
            int count = 4;
            // A field is marked present exactly when it is non-null, and decodeValue depends on
            // this bit order.
            buffer.writeBit(pValue.statusProviderNum != null);
            buffer.writeBit(pValue.statusProviderIA5 != null);
            buffer.writeBit(pValue.customerStatus != null);
            buffer.writeBit(pValue.customerStatusDescr != null);

            if (pValue.statusProviderNum != null) {
                try {
                    long value = pValue.statusProviderNum.longValue();
                    // Both ends of the range are checked before encoding. For example, 0 or 32001
                    // raises a value-range EncoderException tagged statusProviderNum, while 1 and
                    // 32000 pass.
                    if (value < 1L || value > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    count += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, buffer);
                }
                catch (Exception ex) {
                    VisitorException orig = EncoderException.wrapException(ex);
                    orig.appendFieldContext("statusProviderNum", "INTEGER");
                    throw orig;
                }
            }

            if (pValue.statusProviderIA5 != null) {
                try {
                    count += PerKMCString.encode(coder, (String)pValue.statusProviderIA5.stringValue(), _cEPAInfo_statusProviderIA5, buffer);
                }
                catch (Exception ex) {
                    VisitorException orig = EncoderException.wrapException(ex);
                    orig.appendFieldContext("statusProviderIA5", "IA5String");
                    throw orig;
                }
            }

            if (pValue.customerStatus != null) {
                try {
                    count += coder.encodeUnconstrainedWholeNumber(pValue.customerStatus.longValue(), buffer);
                }
                catch (Exception ex) {
                    VisitorException orig = EncoderException.wrapException(ex);
                    orig.appendFieldContext("customerStatus", "INTEGER");
                    throw orig;
                }
            }

            if (pValue.customerStatusDescr != null) {
                try {
                    count += PerKMCString.encode(coder, (String)pValue.customerStatusDescr.stringValue(), _cEPAInfo_customerStatusDescr, buffer);
                }
                catch (Exception ex) {
                    VisitorException orig = EncoderException.wrapException(ex);
                    orig.appendFieldContext("customerStatusDescr", "IA5String");
                    throw orig;
                }
            }

            // The result is the four preamble bits plus every present field encoder's returned
            // count.
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {

        // Both text fields use the same alphabet info object, so changing the constraint here
        // changes it for both.
        _cEPAInfo_statusProviderIA5 = (EPAInfo)IA5StringPAInfo.paInfo;
        _cEPAInfo_customerStatusDescr = _cEPAInfo_statusProviderIA5;
    }
    /**
     * Throws NullPointerException when the field is absent; check hasStatusProviderNum first.
     */
    public long getStatusProviderNum() {
        return statusProviderNum.longValue();
    }

    public void setStatusProviderNum(INTEGER value) {
        this.statusProviderNum = value;
    }

    public void setStatusProviderNum(long value) {
        setStatusProviderNum(new INTEGER(value));
    }

    public IA5String getStatusProviderIA5() {
        return statusProviderIA5;
    }

    public void setStatusProviderIA5(IA5String value) {
        this.statusProviderIA5 = value;
    }

    /**
     * Like getStatusProviderNum, this fails with NullPointerException when customerStatus is
     * absent.
     */
    public long getCustomerStatus() {
        return customerStatus.longValue();
    }

    public void setCustomerStatus(INTEGER value) {
        this.customerStatus = value;
    }

    public void setCustomerStatus(long value) {
        setCustomerStatus(new INTEGER(value));
    }

    public IA5String getCustomerStatusDescr() {
        return customerStatusDescr;
    }

    public void setCustomerStatusDescr(IA5String value) {
        this.customerStatusDescr = value;
    }

    public boolean hasStatusProviderNum() {
        return statusProviderNum != null;
    }

    /**
     * Removing a field makes encodeValue write a clear presence bit and skip that field.
     */
    public void deleteStatusProviderNum() {
        statusProviderNum = null;
    }

    public boolean hasStatusProviderIA5() {
        return statusProviderIA5 != null;
    }

    public void deleteStatusProviderIA5() {
        statusProviderIA5 = null;
    }

    public boolean hasCustomerStatus() {
        return customerStatus != null;
    }

    public void deleteCustomerStatus() {
        customerStatus = null;
    }

    public boolean hasCustomerStatusDescr() {
        return customerStatusDescr != null;
    }

    public void deleteCustomerStatusDescr() {
        customerStatusDescr = null;
    }


    /**
     * Fields are compared pairwise. A field absent on both sides counts as equal, a field absent
     * on only one side makes the objects unequal, and present values are compared with equalTo.
     */
    public boolean equalTo(Asn1CustomerStatusType other) {
        if (statusProviderNum != null) {
            if (other.statusProviderNum == null) return false;
            if (!statusProviderNum.equalTo(other.statusProviderNum)) return false;
        }
        else {
            if (other.statusProviderNum != null) return false;
        }
        if (statusProviderIA5 != null) {
            if (other.statusProviderIA5 == null) return false;
            if (!statusProviderIA5.equalTo(other.statusProviderIA5)) return false;
        }
        else {
            if (other.statusProviderIA5 != null) return false;
        }
        if (customerStatus != null) {
            if (other.customerStatus == null) return false;
            if (!customerStatus.equalTo(other.customerStatus)) return false;
        }
        else {
            if (other.customerStatus != null) return false;
        }
        if (customerStatusDescr != null) {
            if (other.customerStatusDescr == null) return false;
            if (!customerStatusDescr.equalTo(other.customerStatusDescr)) return false;
        }
        else {
            if (other.customerStatusDescr != null) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 123 and multiplies by 41 after adding each of the first three field hashes;
        // the last hash is added without a multiply. With every field absent the result is 123 *
        // 41 * 41 * 41 = 8477283.
        int value = 123;
        value = 41 * (value + (statusProviderNum != null ? statusProviderNum.hashCode() : 0));
        value = 41 * (value + (statusProviderIA5 != null ? statusProviderIA5.hashCode() : 0));
        value = 41 * (value + (customerStatus != null ? customerStatus.hashCode() : 0));
        value = value + (customerStatusDescr != null ? customerStatusDescr.hashCode() : 0);
        return value;
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
