/*
 * Defines an enumerated travel-class value with twelve named constants numbered 0 to 11 and one
 * sentinel for numbers outside that range. Because the numbers are contiguous from 0, a value's
 * array index equals the value itself, and indexOfValue, valueAt, valueOf and name all rely on
 * this. Shared instances live in cNamedNumbers, with names in cConstantNameList at the same
 * indexes.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1TravelClassType extends Enumerated {
    public static final String[] cConstantNameList;
    public static final Asn1TravelClassType[] cNamedNumbers;
    public static final Asn1TravelClassType all;
    public static final Asn1TravelClassType business;
    public static final Asn1TravelClassType comfort;
    public static final Asn1TravelClassType first;
    public static final Asn1TravelClassType notApplicable;
    public static final Asn1TravelClassType premium;
    public static final Asn1TravelClassType premiumFirst;
    public static final Asn1TravelClassType premiumSecond;
    public static final Asn1TravelClassType second;
    public static final Asn1TravelClassType standardFirst;
    public static final Asn1TravelClassType standardSecond;
    public static final Asn1TravelClassType tourist;
    public static final Asn1TravelClassType unknownValue;

    public Asn1TravelClassType() {
        super(0L);
    }

    public Asn1TravelClassType(long value) {
        super(value);
    }

    /**
     * Maps a number to its array slot by identity because the constants occupy 0 to 11 with no
     * gaps. For example, 5 gives 5, while 12 or -1 gives -1.
     */
    public static int indexOfValue(long value) {
        if (value >= 0L && value <= 11L) {
            return (int)value;
        } else {
            return -1;
        }
    }

    public static Asn1TravelClassType unknownEnumerator() {
        return unknownValue;
    }

    /**
     * Negative indexes throw, but indexes of 12 or more return null instead.
     */
    public static Asn1TravelClassType valueAt(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            return index >= 12 ? null : cNamedNumbers[index];
        }
    }

    /**
     * Returns the shared constant instance, so valueOf(9) is standardFirst. A number out of range
     * gives null, not unknownValue.
     */
    public static Asn1TravelClassType valueOf(long value) {
        int index = indexOfValue(value);
        return index < 0 ? null : cNamedNumbers[index];
    }

    public Asn1TravelClassType clone() {
        return (Asn1TravelClassType)super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public Asn1TravelClassType getUnknownEnumerator() {
        return unknownValue;
    }

    /**
     * The sentinel is tested first by identity. Its value is -1, which indexOfValue would also
     * reject.
     */
    public int indexOf() {
        return this.isUnknownEnumerator() ? -1 : indexOfValue(this.mValue);
    }

    /**
     * Compares identity, so a separately built instance holding -1 is not reported as the unknown
     * enumerator, although its indexOf is still -1.
     */
    public boolean isUnknownEnumerator() {
        return this == unknownValue;
    }

    public String name() {
        int index = this.indexOf();
        // Returns null for the sentinel or any value outside 0 to 11.
        return index >= 0 && index < 12 && cConstantNameList != null ? cConstantNameList[index] : null;
    }

    static {
        // Slot i holds the value i, and the named fields, the name list and Value must keep this
        // same order.
        cNamedNumbers = new Asn1TravelClassType[]{new Asn1TravelClassType(), new Asn1TravelClassType(1L), new Asn1TravelClassType(2L), new Asn1TravelClassType(3L), new Asn1TravelClassType(4L), new Asn1TravelClassType(5L), new Asn1TravelClassType(6L), new Asn1TravelClassType(7L), new Asn1TravelClassType(8L), new Asn1TravelClassType(9L), new Asn1TravelClassType(10L), new Asn1TravelClassType(11L)};
        notApplicable = cNamedNumbers[0];
        first = cNamedNumbers[1];
        second = cNamedNumbers[2];
        tourist = cNamedNumbers[3];
        comfort = cNamedNumbers[4];
        premium = cNamedNumbers[5];
        business = cNamedNumbers[6];
        all = cNamedNumbers[7];
        premiumFirst = cNamedNumbers[8];
        standardFirst = cNamedNumbers[9];
        premiumSecond = cNamedNumbers[10];
        standardSecond = cNamedNumbers[11];
        cConstantNameList = new String[]{"notApplicable", "first", "second", "tourist", "comfort", "premium", "business", "all", "premiumFirst", "standardFirst", "premiumSecond", "standardSecond"};
        // The sentinel is kept outside cNamedNumbers, so valueAt and valueOf never return it.
        unknownValue = new Asn1TravelClassType(-1L);
    }

    /**
     * Raw numbers for each constant. As static final longs set from literals, they are
     * compile-time constants and can be used as switch labels.
     */
    public static final class Value {
        public static final long all = 7L;
        public static final long business = 6L;
        public static final long comfort = 4L;
        public static final long first = 1L;
        public static final long notApplicable = 0L;
        public static final long premium = 5L;
        public static final long premiumFirst = 8L;
        public static final long premiumSecond = 10L;
        public static final long second = 2L;
        public static final long standardFirst = 9L;
        public static final long standardSecond = 11L;
        public static final long tourist = 3L;
    }
}
