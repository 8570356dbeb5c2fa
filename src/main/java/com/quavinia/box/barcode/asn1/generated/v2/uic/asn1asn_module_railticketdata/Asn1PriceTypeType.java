package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

/**
 * Enumerated
 */

public final class Asn1PriceTypeType extends Enumerated {

    /* Symbolic constants */

    /**
     * Value of NoPrice.
     *
     */
    public static final Asn1PriceTypeType noPrice = new Asn1PriceTypeType(Value.noPrice);

    /**
     * Value of ReservationFee.
     *
     */
    public static final Asn1PriceTypeType reservationFee = new Asn1PriceTypeType(Value.reservationFee);

    /**
     * Value of Supplement.
     *
     */
    public static final Asn1PriceTypeType supplement = new Asn1PriceTypeType(Value.supplement);

    /**
     * Value of TravelPrice.
     *
     */
    public static final Asn1PriceTypeType travelPrice = new Asn1PriceTypeType(Value.travelPrice);


    // constant values
    public static final class Value {
        /**
         * The values run without gaps from 0, so each value equals its index in cNamedNumbers and
         * cConstantNameList. indexOfValue and valueAt depend on this.
         */
        public static final long noPrice = 0L;
        public static final long reservationFee = 1L;
        public static final long supplement = 2L;
        public static final long travelPrice = 3L;
    }

    /* -------------- ENUMERATED BODY ------------------ */
    public static final Asn1PriceTypeType[] cNamedNumbers = {
            // values sorted in ascending order
            noPrice, reservationFee, supplement, travelPrice
    };

    /**
     * Names are listed in the same order as cNamedNumbers, because name() uses one index for both.
     */
    public static final String[] cConstantNameList = {
            "noPrice", "reservationFee", "supplement", "travelPrice"
    };

    public Asn1PriceTypeType() {
        // A default instance holds 0, which is noPrice.
        super(0L);
    }

    /**
     * Any long is accepted. For values outside 0..3, indexOf gives -1 and name() gives null.
     */
    public Asn1PriceTypeType(final long value) {
        super(value);
    }

    /**
     * Determine the position a named-value is located.
     *
     * @return the position in the enumeration a named-value is located, or -1
     * if the named-value is not found
     */
    public static int indexOfValue(final long value) {
        // values in ascending order
        if (value >= Value.noPrice && value <= Value.travelPrice)
            return (int) value;
        return -1;
    }

    /**
     * Retrieve the named-value by index
     *
     * @param index
     *         the position in the enumeration of the named-value to retrieve
     *
     * @throws IndexOutOfBoundsException
     *         If the index is not the range (0..(size - 1))
     */
    public static Asn1PriceTypeType valueAt(final int index) {
        // 4 is the number of named values and must change together with cNamedNumbers.
        if (index < 0 || index >= 4)
            throw new IndexOutOfBoundsException();

        return cNamedNumbers[index];
    }

    /**
     * Retrieve the named-value corresponding to a particular ASN.1 value.
     *
     * @param value
     *         the ASN.1 value for which corresponding named-value is sought
     *
     * @return the named-value for this ASN.1 value, or null if this ASN.1 value
     * has no corresponding named-value in this enumeration type.
     */
    public static Asn1PriceTypeType valueOf(final long value) {
        // For example, valueOf(2) returns supplement and valueOf(4) returns null.
        int index = indexOfValue(value);

        if (index < 0)
            return null;
        else
            return cNamedNumbers[index];
    }

    /**
     * Retrieve the name of the named-value
     *
     * @return the name of the named-value, or null if the named-value has no
     * corresponding name in this enumeration type.
     */
    @Override
    public String name() {
        final int index = indexOf();
        if (index < 0 || index >= 4)
            return null;
        if (cConstantNameList == null)
            return null;
        return cConstantNameList[index];
    }

    // getNamedNumbers method
    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * Get the index of the current object within the "named numbers" array.
     *
     * @return the position in the enumeration a named-value is located, or -1
     * if the named-value is not found
     * @see com.obvivia.asn1.Enumerated#indexOf()
     */
    @Override
    public int indexOf() {
        return indexOfValue(mValue);
    }

    /**
     * Clone method required by the Enumerated object.
     */
    @Override
    public Asn1PriceTypeType clone() {
        return (Asn1PriceTypeType) super.clone();
    }
}
