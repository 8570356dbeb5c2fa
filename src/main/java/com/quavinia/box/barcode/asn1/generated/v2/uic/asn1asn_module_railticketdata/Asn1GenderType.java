/*
 * Models an enumeration of four values, 0 to 3, each held as a shared instance in cNamedNumbers at
 * the position equal to its value, plus a separate unknown marker with value -1. Static
 * initialization fills cNamedNumbers first, and the named constants then read from it, so the
 * array must stay declared ahead of them. valueOf and valueAt return these shared instances, or
 * null when nothing matches, and name() uses the index to look up cConstantNameList.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1GenderType extends Enumerated {

    public static final class Value {

        public static final long unspecified = 0L;
        public static final long female = 1L;
        public static final long male = 2L;
        public static final long other = 3L;

    }


    public Asn1GenderType() {
        this(0);
    }

    public Asn1GenderType(long pValue) {
        super(pValue);
    }

    public Asn1GenderType clone() {
        return (Asn1GenderType) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * The index is the value minus the first value. For example, 2 gives index 2 (male), while 4
     * or -1 give -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.unspecified) && (pValue <= Value.other)) {
            return (int) (pValue - Value.unspecified);
        }

        return -1;
    }

    /**
     * The identity check comes first, so the shared unknown marker reports -1 without going
     * through the range check.
     */
    public int indexOf() {
        return this.isUnknownEnumerator() ? -1 : indexOfValue(this.mValue);
    }

    public static Asn1GenderType unknownEnumerator() {
        return unknownValue;
    }

    public Asn1GenderType getUnknownEnumerator() {
        return unknownValue;
    }

    /**
     * Uses reference identity, so only the unknownValue instance counts as unknown, not another
     * object built with -1.
     */
    public boolean isUnknownEnumerator() {
        return this == unknownValue;
    }

    public String name() {
        final int i = this.indexOf();

        if ((i >= 0) && (i < cNamedNumbers.length) && (cConstantNameList != null)) {
            return cConstantNameList[i];
        }

        return null;
    }

    /**
     * A negative index throws, but an index past the end returns null.
     */
    public static Asn1GenderType valueAt(int pIndex) {
        if (pIndex < 0) {
            throw new IndexOutOfBoundsException();
        }

        if (pIndex >= cNamedNumbers.length) {
            return null;
        }

        return cNamedNumbers[pIndex];
    }

    public static Asn1GenderType valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1GenderType[] cNamedNumbers;

    static {
        // Each entry's position must equal its value so that indexOfValue can index this array
        // directly. The first entry comes from the no-argument constructor, which gives value 0.
        cNamedNumbers = new Asn1GenderType[]{
                new Asn1GenderType(),
                new Asn1GenderType(Value.female),
                new Asn1GenderType(Value.male),
                new Asn1GenderType(Value.other),
        };
    }

    public static final String[] cConstantNameList = {
            "unspecified",
            "female",
            "male",
            "other",
    };

    public static final Asn1GenderType unknownValue = new Asn1GenderType(-1L);


    public static final Asn1GenderType unspecified = cNamedNumbers[0];
    public static final Asn1GenderType female = cNamedNumbers[1];
    public static final Asn1GenderType male = cNamedNumbers[2];
    public static final Asn1GenderType other = cNamedNumbers[3];

}
