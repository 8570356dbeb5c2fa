package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

/**
 * SEQUENCE of four optional fields, where null means absent. In PER the four presence bits and the
 * field contents both follow the order statusProviderNum, statusProviderIA5, customerStatus,
 * customerStatusDescr, not the declaration order. Encoder and decoder must keep that order
 * identical.
 */
public class CustomerStatusType extends com.obvivia.asn1.Sequence {
    
    /**
     *
     * The EPAInfo for the customerStatusDescr field.
     *
     */
    public static final EPAInfo _cEPAInfo_customerStatusDescr;
    
    /**
     *
     * The EPAInfo for the statusProviderIA5 field.
     *
     */
    public static final EPAInfo _cEPAInfo_statusProviderIA5;
    
    public INTEGER customerStatus;
    public IA5String customerStatusDescr;
    public IA5String statusProviderIA5;
    public INTEGER statusProviderNum;
    
    /**
     *
     * Creates a CustomerStatusType object with all fields absent.
     *
     * Default constructor.
     *
     */
    public CustomerStatusType() {
        super();
    }
    
    /**
     * Reads all four presence bits before any field content, then decodes only the present fields
     * in bit order. Absent fields are set to null, so a reused data object keeps no stale values.
     * Every failure is rethrown unchanged through sneakyThrow, after the field name has been
     * attached.
     */
    public static CustomerStatusType decodeValue(PerCoder coder, InputBitStream bstream, CustomerStatusType data) throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException {
        try {
            boolean[] presentBits = new boolean[] { false, false, false, false };
            
            for ( int i = 0; i < 4; i++ ) {
                presentBits[i] = bstream.readBit();
            }
            
            
            if (presentBits[0]) {
                try {
                    // An existing INTEGER is updated in place rather than replaced. Any other
                    // holder of that reference sees the new value.
                    if (data.statusProviderNum == null) data.statusProviderNum = new INTEGER();
                    // The bounds 1..32000 must match those used by encodeValue, because the bit
                    // width of the number depends on them.
                    final long value_statusProviderNum = coder.decodeConstrainedWholeNumber(bstream, 1L, 32000L);
                    if ( value_statusProviderNum <= 32000L ) {
                        data.statusProviderNum.setValue(value_statusProviderNum);
                    } else
                        throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value_statusProviderNum);
                } catch (final java.lang.Exception exc_statusProviderNum) {
                    // Wraps the failure and appends the field name and type, so the error points
                    // at the field that failed.
                    final com.obvivia.asn1.VisitorException visitExc_statusProviderNum =
                            com.obvivia.coders.DecoderException.wrapException(exc_statusProviderNum);
                    visitExc_statusProviderNum.appendFieldContext("statusProviderNum", "INTEGER");
                    throw visitExc_statusProviderNum;
                }
            } else
                data.statusProviderNum = null;
            
            if (presentBits[1]) {
                try {
                    // Both IA5 fields decode with the shared IA5String alphabet info set up in the
                    // static block.
                    data.statusProviderIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, bstream, -1,
                            _cEPAInfo_statusProviderIA5));
                } catch (final java.lang.Exception exc_statusProviderIA5) {
                    final com.obvivia.asn1.VisitorException visitExc_statusProviderIA5 =
                            com.obvivia.coders.DecoderException.wrapException(exc_statusProviderIA5);
                    visitExc_statusProviderIA5.appendFieldContext("statusProviderIA5", "IA5String");
                    throw visitExc_statusProviderIA5;
                }
            } else
                data.statusProviderIA5 = null;
            
            if (presentBits[2]) {
                try {
                    if (data.customerStatus == null) data.customerStatus = new INTEGER();
                    // customerStatus has no range bound, so any long value is accepted.
                    final long value_customerStatus = coder.decodeUnconstrainedWholeNumber(bstream);
                    data.customerStatus.setValue(value_customerStatus);
                } catch (final java.lang.Exception exc_customerStatus) {
                    final com.obvivia.asn1.VisitorException visitExc_customerStatus =
                            com.obvivia.coders.DecoderException.wrapException(exc_customerStatus);
                    visitExc_customerStatus.appendFieldContext("customerStatus", "INTEGER");
                    throw visitExc_customerStatus;
                }
            } else
                data.customerStatus = null;
            
            if (presentBits[3]) {
                try {
                    data.customerStatusDescr = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, bstream, -1,
                            _cEPAInfo_customerStatusDescr));
                } catch (final java.lang.Exception exc_customerStatusDescr) {
                    final com.obvivia.asn1.VisitorException visitExc_customerStatusDescr =
                            com.obvivia.coders.DecoderException.wrapException(exc_customerStatusDescr);
                    visitExc_customerStatusDescr.appendFieldContext("customerStatusDescr", "IA5String");
                    throw visitExc_customerStatusDescr;
                }
            } else
                data.customerStatusDescr = null;
            
            
            return data;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Writes the four presence bits first, then each present field in the same order. The returned
     * status counts one per presence bit plus each field encoder's return value.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream bstream, CustomerStatusType data) throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
        try {
            int status = 0;
            
            // The bit order here must match the presentBits indices in decodeValue.
            bstream.writeBit((data.statusProviderNum != null)); status += 1;
            bstream.writeBit((data.statusProviderIA5 != null)); status += 1;
            bstream.writeBit((data.customerStatus != null)); status += 1;
            bstream.writeBit((data.customerStatusDescr != null)); status += 1;
            
            
            
            if ( data.statusProviderNum != null ) {
                try {
                    final long value_statusProviderNum = data.statusProviderNum.longValue();
                    
                    // The range is checked before anything is written. A value such as 0 or 32001
                    // throws EncoderException instead of being encoded.
                    if ( value_statusProviderNum >= 1L &&
                            value_statusProviderNum <= 32000L ) {
                        status += coder.encodeConstrainedWholeNumber(value_statusProviderNum, 1L, 32000L, bstream);
                    } else
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value_statusProviderNum);
                } catch (final java.lang.Exception exc_statusProviderNum) {
                    final com.obvivia.asn1.VisitorException visitExc_statusProviderNum =
                            com.obvivia.coders.EncoderException.wrapException(exc_statusProviderNum);
                    visitExc_statusProviderNum.appendFieldContext("statusProviderNum", "INTEGER");
                    throw visitExc_statusProviderNum;
                }
            }
            
            if ( data.statusProviderIA5 != null ) {
                try {
                    final String value_statusProviderIA5 = data.statusProviderIA5.stringValue();
                    status += com.obvivia.coders.per.PerKMCString.encode(coder, value_statusProviderIA5,
                            _cEPAInfo_statusProviderIA5, bstream);
                } catch (final java.lang.Exception exc_statusProviderIA5) {
                    final com.obvivia.asn1.VisitorException visitExc_statusProviderIA5 =
                            com.obvivia.coders.EncoderException.wrapException(exc_statusProviderIA5);
                    visitExc_statusProviderIA5.appendFieldContext("statusProviderIA5", "IA5String");
                    throw visitExc_statusProviderIA5;
                }
            }
            
            if ( data.customerStatus != null ) {
                try {
                    final long value_customerStatus = data.customerStatus.longValue();
                    status += coder.encodeUnconstrainedWholeNumber(value_customerStatus, bstream);
                } catch (final java.lang.Exception exc_customerStatus) {
                    final com.obvivia.asn1.VisitorException visitExc_customerStatus =
                            com.obvivia.coders.EncoderException.wrapException(exc_customerStatus);
                    visitExc_customerStatus.appendFieldContext("customerStatus", "INTEGER");
                    throw visitExc_customerStatus;
                }
            }
            
            if ( data.customerStatusDescr != null ) {
                try {
                    final String value_customerStatusDescr = data.customerStatusDescr.stringValue();
                    status += com.obvivia.coders.per.PerKMCString.encode(coder, value_customerStatusDescr,
                            _cEPAInfo_customerStatusDescr, bstream);
                } catch (final java.lang.Exception exc_customerStatusDescr) {
                    final com.obvivia.asn1.VisitorException visitExc_customerStatusDescr =
                            com.obvivia.coders.EncoderException.wrapException(exc_customerStatusDescr);
                    visitExc_customerStatusDescr.appendFieldContext("customerStatusDescr", "IA5String");
                    throw visitExc_customerStatusDescr;
                }
            }
            
            
            
            return status;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
	/**
	 * Casts without a type check. A different AbstractData subtype throws ClassCastException.
	 */
	@Override
    public boolean abstractEqualTo(AbstractData other) {
        return this.equalTo((com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CustomerStatusType)other);
    }
    
    /**
     *
     * Deletes the value of the customerStatus field.
     *
     * @see #getCustomerStatus
     * @see #setCustomerStatus
     * @see #hasCustomerStatus
     *
     */
    public void deleteCustomerStatus() {
        customerStatus = null;
    }
    
    /**
     *
     * Deletes the value of the customerStatusDescr field.
     *
     * @see #getCustomerStatusDescr
     * @see #setCustomerStatusDescr
     * @see #hasCustomerStatusDescr
     *
     */
    public void deleteCustomerStatusDescr() {
        customerStatusDescr = null;
    }
    
    /**
     *
     * Deletes the value of the statusProviderIA5 field.
     *
     * @see #getStatusProviderIA5
     * @see #setStatusProviderIA5
     * @see #hasStatusProviderIA5
     *
     */
    public void deleteStatusProviderIA5() {
        statusProviderIA5 = null;
    }
    
    /**
     *
     * Deletes the value of the statusProviderNum field.
     *
     * @see #getStatusProviderNum
     * @see #setStatusProviderNum
     * @see #hasStatusProviderNum
     *
     */
    public void deleteStatusProviderNum() {
        statusProviderNum = null;
    }
	/**
	 * The cast makes this call the CustomerStatusType overload rather than itself.
	 */
	@Override
    public boolean equalTo(com.obvivia.asn1.Sequence other) {
        return this.equalTo((com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CustomerStatusType)other);
    }
    
    
    /**
     *
     * Returns the value of the customerStatus field.
     *
     * @return The value of the customerStatus field.
     *
     * @see java.lang.Long
     * @see #setCustomerStatus(long)
     * @see #setCustomerStatus(INTEGER)
     * @see #deleteCustomerStatus
     * @see #hasCustomerStatus
     *
     */
    public long getCustomerStatus() {
        // Unboxes without a presence check. If the field is absent, this throws
        // NullPointerException, so test hasCustomerStatus first.
        return(this.customerStatus.longValue());
    }
    
    /**
     *
     * Returns the value of the customerStatusDescr field.
     *
     * @return The value of the customerStatusDescr field.
     *
     * @see com.obvivia.asn1.IA5String
     * @see #setCustomerStatusDescr
     * @see #deleteCustomerStatusDescr
     * @see #hasCustomerStatusDescr
     *
     */
    public com.obvivia.asn1.IA5String getCustomerStatusDescr() {
        return(this.customerStatusDescr);
    }
    
    /**
     *
     * Returns the value of the statusProviderIA5 field.
     *
     * @return The value of the statusProviderIA5 field.
     *
     * @see com.obvivia.asn1.IA5String
     * @see #setStatusProviderIA5
     * @see #deleteStatusProviderIA5
     * @see #hasStatusProviderIA5
     *
     */
    public com.obvivia.asn1.IA5String getStatusProviderIA5() {
        return(this.statusProviderIA5);
    }
    
    
    /**
     *
     * Returns the value of the statusProviderNum field.
     *
     * @return The value of the statusProviderNum field.
     *
     * @see java.lang.Long
     * @see #setStatusProviderNum(long)
     * @see #setStatusProviderNum(INTEGER)
     * @see #deleteStatusProviderNum
     * @see #hasStatusProviderNum
     *
     */
    public long getStatusProviderNum() {
        // Unboxes without a presence check. If the field is absent, this throws
        // NullPointerException, so test hasStatusProviderNum first.
        return(this.statusProviderNum.longValue());
    }
    
    
    /**
     *
     * Tests if the customerStatus field is present in this object.
     *
     * @return true if the customerStatus field is present, otherwise false.
     *
     * @see #getCustomerStatus
     * @see #setCustomerStatus
     * @see #deleteCustomerStatus
     *
     */
    public boolean hasCustomerStatus() {
        return customerStatus != null;
    }
    
    /**
     *
     * Tests if the customerStatusDescr field is present in this object.
     *
     * @return true if the customerStatusDescr field is present, otherwise false.
     *
     * @see #getCustomerStatusDescr
     * @see #setCustomerStatusDescr
     * @see #deleteCustomerStatusDescr
     *
     */
    public boolean hasCustomerStatusDescr() {
        return customerStatusDescr != null;
    }
    
    /**
     *
     * Tests if the statusProviderIA5 field is present in this object.
     *
     * @return true if the statusProviderIA5 field is present, otherwise false.
     *
     * @see #getStatusProviderIA5
     * @see #setStatusProviderIA5
     * @see #deleteStatusProviderIA5
     *
     */
    public boolean hasStatusProviderIA5() {
        return statusProviderIA5 != null;
    }
    
    /**
     *
     * Tests if the statusProviderNum field is present in this object.
     *
     * @return true if the statusProviderNum field is present, otherwise false.
     *
     * @see #getStatusProviderNum
     * @see #setStatusProviderNum
     * @see #deleteStatusProviderNum
     *
     */
    public boolean hasStatusProviderNum() {
        return statusProviderNum != null;
    }
    
    
    /**
     *
     * Returns a hash code value for this object.
     *
     * @return A hash code value for this object.
     *
     */
    @Override
    public int hashCode() {
        // Starts at 123 and multiplies by 41 before each later field, in encoding order. Absent
        // fields add 0, so with all four absent the result is 123 * 41^3 = 8477283.
        int __result = 123;
        int c;
        
        c = ((statusProviderNum != null)?statusProviderNum.hashCode():0);
        __result += c;
        
        __result *= 41;
        c = ((statusProviderIA5 != null)?statusProviderIA5.hashCode():0);
        __result += c;
        
        __result *= 41;
        c = ((customerStatus != null)?customerStatus.hashCode():0);
        __result += c;
        
        __result *= 41;
        c = ((customerStatusDescr != null)?customerStatusDescr.hashCode():0);
        __result += c;
        
        
        return __result;
    }
    
    
    /**
     *
     * Sets the value of the customerStatus field.
     *
     * @param value The value of the customerStatus field.
     *
     * @see java.lang.Long
     * @see #getCustomerStatus
     * @see #setCustomerStatus(INTEGER)
     * @see #deleteCustomerStatus
     * @see #hasCustomerStatus
     *
     */
    public void setCustomerStatus(long value) {
        // Wraps the value in a new INTEGER, replacing any existing object rather than mutating it.
        setCustomerStatus(new INTEGER(value));
    }
    
    /**
     *
     * Sets the value of the customerStatusDescr field.
     *
     * @param value The value of the customerStatusDescr field.
     *
     * @see com.obvivia.asn1.IA5String
     * @see #getCustomerStatusDescr
     * @see #deleteCustomerStatusDescr
     * @see #hasCustomerStatusDescr
     *
     */
    public void setCustomerStatusDescr(com.obvivia.asn1.IA5String value) {
        // Stores the reference as given, and null makes the field absent.
        customerStatusDescr = value;
    }
    
    /**
     *
     * Sets the value of the statusProviderIA5 field.
     *
     * @param value The value of the statusProviderIA5 field.
     *
     * @see com.obvivia.asn1.IA5String
     * @see #getStatusProviderIA5
     * @see #deleteStatusProviderIA5
     * @see #hasStatusProviderIA5
     *
     */
    public void setStatusProviderIA5(com.obvivia.asn1.IA5String value) {
        statusProviderIA5 = value;
    }
    
    
    /**
     *
     * Sets the value of the statusProviderNum field.
     *
     * @param value The value of the statusProviderNum field.
     *
     * @see java.lang.Long
     * @see #getStatusProviderNum
     * @see #setStatusProviderNum(INTEGER)
     * @see #deleteStatusProviderNum
     * @see #hasStatusProviderNum
     *
     */
    public void setStatusProviderNum(long value) {
        setStatusProviderNum(new INTEGER(value));
    }
    
    
    /**
     *
     * Creates an object of type CustomerStatusType. All fields are set to
     * the provided starting values.
     *
     * @param nStatusProviderNum Initial value.
     * @param nStatusProviderIA5 Initial value.
     * @param nCustomerStatus Initial value.
     * @param nCustomerStatusDescr Initial value.
     *
     */
    public CustomerStatusType(INTEGER nStatusProviderNum, IA5String nStatusProviderIA5, INTEGER nCustomerStatus, IA5String nCustomerStatusDescr) {
        // Null arguments leave the matching fields absent.
        setStatusProviderNum(nStatusProviderNum);
        setStatusProviderIA5(nStatusProviderIA5);
        setCustomerStatus(nCustomerStatus);
        setCustomerStatusDescr(nCustomerStatusDescr);
    }
    
    /**
     *
     * Creates a new clone of this object.
     *
     * @return The new clone of this object.
     *
     */
    @Override
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CustomerStatusType clone() {
        
        // super.clone copies the references. Each present field is then cloned, so the copy shares
        // no field objects with this one, and absent fields stay null.
        com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CustomerStatusType cloneOfCustomerStatusType = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CustomerStatusType)super.clone();
        
        if (customerStatus != null)
            cloneOfCustomerStatusType.customerStatus = customerStatus.clone();
        if (customerStatusDescr != null)
            cloneOfCustomerStatusType.customerStatusDescr = customerStatusDescr.clone();
        if (statusProviderIA5 != null)
            cloneOfCustomerStatusType.statusProviderIA5 = statusProviderIA5.clone();
        if (statusProviderNum != null)
            cloneOfCustomerStatusType.statusProviderNum = statusProviderNum.clone();
        
        return(cloneOfCustomerStatusType);
    }
    
    /**
     *
     * Tests if the target object is equal to this object.
     *
     * @param other The target object to use in determining equality.
     *
     * @return true if the target object is equal to this object, otherwise false.
     *
     */
    public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CustomerStatusType other) {
        // Two fields match when both are absent, or when both are present and equalTo each other.
        // A null other throws NullPointerException.
        if (statusProviderNum != null) {
            if (other.statusProviderNum == null) {
                return false;
            } else if (!statusProviderNum.equalTo(other.statusProviderNum))
                return false;
        } else if (other.statusProviderNum != null)
            return false;
        
        if (statusProviderIA5 != null) {
            if (other.statusProviderIA5 == null) {
                return false;
            } else if (!statusProviderIA5.equalTo(other.statusProviderIA5))
                return false;
        } else if (other.statusProviderIA5 != null)
            return false;
        
        if (customerStatus != null) {
            if (other.customerStatus == null) {
                return false;
            } else if (!customerStatus.equalTo(other.customerStatus))
                return false;
        } else if (other.customerStatus != null)
            return false;
        
        if (customerStatusDescr != null) {
            if (other.customerStatusDescr == null) {
                return false;
            } else if (!customerStatusDescr.equalTo(other.customerStatusDescr))
                return false;
        } else if (other.customerStatusDescr != null)
            return false;
        
        
        return true;
    }
    
    
    /**
     *
     * Sets the value of the customerStatus field.
     *
     * @param value The value of the customerStatus field.
     *
     * @see java.lang.Long
     * @see #getCustomerStatus
     * @see #setCustomerStatus(long)
     * @see #deleteCustomerStatus
     * @see #hasCustomerStatus
     *
     */
    public void setCustomerStatus(INTEGER value) {
        customerStatus = value;
    }
    
    
    /**
     *
     * Sets the value of the statusProviderNum field.
     *
     * @param value The value of the statusProviderNum field.
     *
     * @see java.lang.Long
     * @see #getStatusProviderNum
     * @see #setStatusProviderNum(long)
     * @see #deleteStatusProviderNum
     * @see #hasStatusProviderNum
     *
     */
    public void setStatusProviderNum(INTEGER value) {
        statusProviderNum = value;
    }
    
    
    /**
     *
     * Creates an object of type CustomerStatusType. All fields are set to
     * the provided starting values.
     *
     * @param nStatusProviderNum Initial value.
     * @param nStatusProviderIA5 Initial value.
     * @param nCustomerStatus Initial value.
     * @param nCustomerStatusDescr Initial value.
     *
     */
    public CustomerStatusType(long nStatusProviderNum, IA5String nStatusProviderIA5, long nCustomerStatus, IA5String nCustomerStatusDescr) {
        // This form always makes statusProviderNum and customerStatus present. No range check
        // happens here, so a statusProviderNum outside 1..32000 fails only when encoded.
        this(new INTEGER(nStatusProviderNum), nStatusProviderIA5,
                new INTEGER(nCustomerStatus), nCustomerStatusDescr);
    }
    
    // Rethrows any throwable, including checked exceptions not declared by the caller.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
    
    static {
        // statusProviderIA5 must be assigned first, because customerStatusDescr copies the same
        // alphabet info from it.
        _cEPAInfo_statusProviderIA5 = IA5StringPAInfo.paInfo;
        _cEPAInfo_customerStatusDescr = _cEPAInfo_statusProviderIA5;
    }
}
