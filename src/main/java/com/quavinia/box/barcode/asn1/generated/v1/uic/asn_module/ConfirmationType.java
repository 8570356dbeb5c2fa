package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 *
 * Enumerates the kinds of delay confirmation.
 *
 */
public final class ConfirmationType extends Enumerated {
    /**
     *
     * All the valid constants declared in this enum.
     *
     */
    public static final ConfirmationType[] cNamedNumbers;
    /**
     * value = 0
     */
    public static final ConfirmationType trainDelayConfirmation;
    /**
     * value = 1
     */
    public static final ConfirmationType travelerDelayConfirmation;
    /**
     * value = 2
     */
    public static final ConfirmationType trainLinkedTicketDelay;
    /**
     *
     * All the valid text names declared in this enum.
     *
     */
    public static final java.lang.String cConstantNameList[] = {
            "trainDelayConfirmation",
            "travelerDelayConfirmation",
            "trainLinkedTicketDelay",
    };
    /**
     *
     * The unknown enumerator value for this enum.
     *
     */
    public static final ConfirmationType unknownValue = new ConfirmationType(-1L);
    
    /**
     *
     * Default constructor, initialized to the value 0.
     *
     */
    public ConfirmationType() {
        // Value 0 matches trainDelayConfirmation, but this builds a new instance rather than
        // returning the shared constant.
        this(0);
    }
    
    /**
     *
     * Creates a new ConfirmationType, initialized to the value associated with value.
     *
     * @param value The value to use for this enum.
     *
     */
    public ConfirmationType(long value) {
        super(value);
    }
    
    /**
     * Maps a numeric value to its position in cNamedNumbers. The values run 0..2 with no gaps, so
     * the index equals the value. For example, 1 gives 1, while 3 or -1 give -1.
     */
    public static int indexOfValue(long value)
    {
        int x = -1;
        
        if (value >= 0L && value <= 2L) {
            x = (int)value;
        }
        
        return x;
    }
    
    /**
     *
     * Returns the ConfirmationType constant represented by the unknown value of this
     * ConfirmationType object.
     *
     * @return The ConfirmationType unknown value constant.
     *
     * @see #unknownValue
     *
     */
    public static ConfirmationType unknownEnumerator() {
        return unknownValue;
    }
    
    /**
     *
     * Returns the ConfirmationType constant object at the provided index value in the
     * enumerated list of ConfirmationType values.
     *
     * @param x The index of the ConfirmationType constant object to be returned.
     *
     * @return The ConfirmationType object, or null if index is equal to or greater
     *         than the number of constants.
     *
     * @exception IndexOutOfBoundsException If index is less than 0.
     *
     */
    public static ConfirmationType valueAt(int x) {
        // Negative indices throw, while indices of 3 or more return null. Callers must handle both
        // outcomes.
        if (x < 0)
            throw new java.lang.IndexOutOfBoundsException();
        
        if (x >= 3)
            return null;
        else
            return cNamedNumbers[x];
    }
    
    /**
     * Returns the shared constant for 0..2 and null for anything else. It never returns
     * unknownValue.
     */
    public static ConfirmationType valueOf(long value)
    {
        int x = indexOfValue(value);
        
        return (x < 0) ? null : cNamedNumbers[x];
    }
    
    @Override
    public Enumerated[] getNamedNumbers() {
        return(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType.cNamedNumbers);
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
        // Uses reference identity, so a separately constructed ConfirmationType(-1) is not treated
        // as the unknown enumerator.
        return(this == com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType.unknownValue);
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
        // Yields null for the unknown instance and for any value outside 0..2.
        if (x >= 0 && x < 3 && !isUnknownEnumerator() && cConstantNameList != null)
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
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType clone() {
        return((com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType)super.clone());
    }
    
    /**
     * Provides access to the unknown/reserved extension value for this
     * enumerated data type.
     * @return
     * The enumerated value representing an unknown value received during
     * decoding.
     */
    @Override
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType getUnknownEnumerator() {
        return(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType.unknownValue);
    }
    
    /**
     *
     * Integer constant values associated with this object.
     *
     */
    public static final class Value {
        /**
         * These numbers must stay equal to the positions used in cNamedNumbers and
         * cConstantNameList.
         */
        public static final long trainDelayConfirmation = 0L;
        public static final long travelerDelayConfirmation = 1L;
        public static final long trainLinkedTicketDelay = 2L;
    }
    
    static { // Initialize all the named constants previously declared.
        // The array order must match cConstantNameList and Value, because one index selects both
        // the constant and its name. The named fields below are aliases of these same instances.
        cNamedNumbers     = new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType[] {
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType(0), // ConfirmationType.trainDelayConfirmation
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType(1), // ConfirmationType.travelerDelayConfirmation
                new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.ConfirmationType(2), // ConfirmationType.trainLinkedTicketDelay
        };
        
        // Set the extra-convenience constants.
        trainDelayConfirmation = cNamedNumbers[0]; // ConfirmationType.trainDelayConfirmation
        travelerDelayConfirmation = cNamedNumbers[1]; // ConfirmationType.travelerDelayConfirmation
        trainLinkedTicketDelay = cNamedNumbers[2]; // ConfirmationType.trainLinkedTicketDelay
    }
}
