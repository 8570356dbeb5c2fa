package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 *
 * Contract types with regard to validation data.
 *
 */
public final class ContractTypeRegardingValidationData extends Enumerated {
    /**
     *
     * All the valid constants declared in this enum.
     *
     */
    public static final ContractTypeRegardingValidationData[] cNamedNumbers;
    /**
     * Assigned in the static block at the end of the class, from cNamedNumbers in the same order
     * as cConstantNameList.
     */
    public static final ContractTypeRegardingValidationData unspecified;
    public static final ContractTypeRegardingValidationData ticketAllowingTransport;
    public static final ContractTypeRegardingValidationData ticketNotAllowingTransport;
    public static final ContractTypeRegardingValidationData rightAllowingTranport;
    public static final ContractTypeRegardingValidationData rightNotAllowingTransport;
    public static final ContractTypeRegardingValidationData reservationAllowingTransport;
    public static final ContractTypeRegardingValidationData reservationNotAllowingTransport;
    /**
     *
     * All the valid text names declared in this enum.
     *
     */
    public static final java.lang.String cConstantNameList[] = {
            "unspecified",
            "ticketAllowingTransport",
            "ticketNotAllowingTransport",
            "rightAllowingTranport",
            "rightNotAllowingTransport",
            "reservationAllowingTransport",
            "reservationNotAllowingTransport",
    };
    /**
     *
     * The unknown enumerator value for this enum.
     *
     */
    public static final ContractTypeRegardingValidationData unknownValue = new ContractTypeRegardingValidationData(-1L);
    
    /**
     *
     * Default constructor, initialized to the value 0.
     *
     */
    public ContractTypeRegardingValidationData() {
        // Value 0 matches unspecified, but this builds a new instance rather than returning the
        // shared constant.
        this(0);
    }
    
    /**
     *
     * Creates a new ContractTypeRegardingValidationData, initialized to the value associated with value.
     *
     * @param value The value to use for this enum.
     *
     */
    public ContractTypeRegardingValidationData(long value) {
        super(value);
    }
    
    /**
     * Maps a numeric value to its position in cNamedNumbers. The values run 0..6 with no gaps, so
     * the index equals the value. For example, 4 gives 4 (rightNotAllowingTransport), while 7 or
     * -1 give -1.
     */
    public static int indexOfValue(long value)
    {
        int x = -1;
        
        if (value >= 0L && value <= 6L) {
            x = (int)value;
        }
        
        return x;
    }
    
    /**
     *
     * Returns the ContractTypeRegardingValidationData constant represented by the unknown value of this
     * ContractTypeRegardingValidationData object.
     *
     * @return The ContractTypeRegardingValidationData unknown value constant.
     *
     * @see #unknownValue
     *
     */
    public static ContractTypeRegardingValidationData unknownEnumerator() {
        return unknownValue;
    }
    
    /**
     *
     * Returns the ContractTypeRegardingValidationData constant object at the provided index value in the
     * enumerated list of ContractTypeRegardingValidationData values.
     *
     * @param x The index of the ContractTypeRegardingValidationData constant object to be returned.
     *
     * @return The ContractTypeRegardingValidationData object, or null if index is equal to or greater
     *         than the number of constants.
     *
     * @exception IndexOutOfBoundsException If index is less than 0.
     *
     */
    public static ContractTypeRegardingValidationData valueAt(int x) {
        // Negative indices throw, while indices of 7 or more return null. Callers must handle both
        // outcomes.
        if (x < 0)
            throw new java.lang.IndexOutOfBoundsException();
        
        if (x >= 7)
            return null;
        else
            return cNamedNumbers[x];
    }
    
    /**
     * Returns the shared constant for 0..6 and null for anything else. It never returns
     * unknownValue, so decoding paths that need a non-null result must substitute it themselves.
     */
    public static ContractTypeRegardingValidationData valueOf(long value)
    {
        int x = indexOfValue(value);
        
        return (x < 0) ? null : cNamedNumbers[x];
    }
    
    @Override
    public Enumerated[] getNamedNumbers() {
        return(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData.cNamedNumbers);
    }
    
    /**
     *
     * Returns the index into the externally defined enumerated list of values
     * for the constant object represented by this object, or -1 if it does
     * not represent a valid external enumerated item.
     *
     * @return The index value, or -1 if it has an invalid value.
     *
     */
    @Override
    public int indexOf() {
        // The identity check makes only the shared unknownValue instance report -1. Any other
        // instance is indexed by its stored value.
        return this.isUnknownEnumerator()?-1:indexOfValue(mValue);
    }
    
    /**
     *
     * Performs a test of this object to determine whether it represents an
     * unknown value.
     *
     * @return <code>true</code> if this object represents an unknown value.
     *
     */
    @Override
    public boolean isUnknownEnumerator() {
        // Uses reference identity, so a separately constructed instance holding -1 is not treated
        // as the unknown enumerator.
        return(this == com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData.unknownValue);
    }
    
    /**
     * Returns the identifier assigned to this enumerated value.
     *
     * @return The identifier for this value, or null if unnamed.
     *
     */
    @Override
    public String name() {
        String n = null;
        
        int x = indexOf();
        // Yields null for the unknown instance and for any value outside 0..6. The bound 7 must
        // equal the length of cConstantNameList.
        if (x >= 0 && x < 7 && !isUnknownEnumerator() && cConstantNameList != null)
            n = cConstantNameList[x];
        
        return n;
    }
    
    /**
     *
     * Returns a copy of this object.
     *
     * @return A copy of this object.
     *
     */
    @Override
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData clone() {
        return((com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData)super.clone());
    }
    
    /**
     * Provides access to the unknown/reserved extension value for this
     * enumerated data type.
     * @return
     * The enumerated value representing an unknown value received during
     * decoding.
     */
    @Override
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData getUnknownEnumerator() {
        return(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData.unknownValue);
    }
    
    /**
     *
     * Integer constant values associated with this object.
     *
     */
    public static final class Value {
        /**
         * These numbers must stay equal to the positions used in cNamedNumbers and
         * cConstantNameList. Adding a constant means extending all three, plus the bounds in
         * indexOfValue, valueAt and name.
         */
        public static final long unspecified = 0L;
        public static final long ticketAllowingTransport = 1L;
        public static final long ticketNotAllowingTransport = 2L;
        public static final long rightAllowingTranport = 3L;
        public static final long rightNotAllowingTransport = 4L;
        public static final long reservationAllowingTransport = 5L;
        public static final long reservationNotAllowingTransport = 6L;
    }
    
    static { // Initialize all the named constants previously declared.
        // The array order must match cConstantNameList and Value, because one index selects both
        // the constant and its name. The named fields below are aliases of these same instances.
        cNamedNumbers     = new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData[] {
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(0), // ContractTypeRegardingValidationData.unspecified
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(1), // ContractTypeRegardingValidationData.ticketAllowingTransport
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(2), // ContractTypeRegardingValidationData.ticketNotAllowingTransport
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(3), // ContractTypeRegardingValidationData.rightAllowingTranport
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(4), // ContractTypeRegardingValidationData.rightNotAllowingTransport
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(5), // ContractTypeRegardingValidationData.reservationAllowingTransport
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ContractTypeRegardingValidationData(6), // ContractTypeRegardingValidationData.reservationNotAllowingTransport
        };
        
        // Set the extra-convenience constants.
        unspecified = cNamedNumbers[0]; // ContractTypeRegardingValidationData.unspecified
        ticketAllowingTransport = cNamedNumbers[1]; // ContractTypeRegardingValidationData.ticketAllowingTransport
        ticketNotAllowingTransport = cNamedNumbers[2]; // ContractTypeRegardingValidationData.ticketNotAllowingTransport
        rightAllowingTranport = cNamedNumbers[3]; // ContractTypeRegardingValidationData.rightAllowingTranport
        rightNotAllowingTransport = cNamedNumbers[4]; // ContractTypeRegardingValidationData.rightNotAllowingTransport
        reservationAllowingTransport = cNamedNumbers[5]; // ContractTypeRegardingValidationData.reservationAllowingTransport
        reservationNotAllowingTransport = cNamedNumbers[6]; // ContractTypeRegardingValidationData.reservationNotAllowingTransport
    }
}
