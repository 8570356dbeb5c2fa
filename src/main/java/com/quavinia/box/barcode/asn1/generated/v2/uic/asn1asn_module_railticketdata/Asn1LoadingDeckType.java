/*
 * Models an enumeration of three values, 0 to 2, held as shared instances in cNamedNumbers at the
 * position equal to their value. indexOfValue converts a value to a position, and valueOf, valueAt
 * and name() use that position to return the shared instance or its name. There is no unknown
 * marker, so an object built with another value gives index -1 and a null name. The named
 * constants read the array and depend on the static block running first.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1LoadingDeckType extends Enumerated {

    public static final class Value {

        public static final long unspecified = 0L;
        public static final long upper = 1L;
        public static final long lower = 2L;

    }


    public Asn1LoadingDeckType() {
        this(0);
    }

    /**
     * Any long is accepted, including values outside 0..2, and such objects then have no index or
     * name.
     */
    public Asn1LoadingDeckType(long pValue) {
        super(pValue);
    }

    public Asn1LoadingDeckType clone() {
        return (Asn1LoadingDeckType) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * The index is the value minus the first value. For example, 2 gives index 2 (lower), while 3
     * gives -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.unspecified) && (pValue <= Value.lower)) {
            return (int) (pValue - Value.unspecified);
        }

        return -1;
    }

    public int indexOf() {
        return indexOfValue(this.mValue);
    }

    public String name() {
        final int i = this.indexOf();

        if ((i >= 0) && (i < cNamedNumbers.length) && (cConstantNameList != null)) {
            return cConstantNameList[i];
        }

        return null;
    }

    /**
     * Both a negative index and an index of 3 or more throw.
     */
    public static Asn1LoadingDeckType valueAt(int pIndex) {
        if ((pIndex < 0) || (pIndex >= cNamedNumbers.length)) {
            throw new IndexOutOfBoundsException();
        }

        return cNamedNumbers[pIndex];
    }

    public static Asn1LoadingDeckType valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1LoadingDeckType[] cNamedNumbers;

    static {
        // The order must follow the values, because indexOfValue results are used directly as
        // positions here.
        cNamedNumbers = new Asn1LoadingDeckType[]{
                new Asn1LoadingDeckType(),
                new Asn1LoadingDeckType(Value.upper),
                new Asn1LoadingDeckType(Value.lower)
        };
    }

    public static final String[] cConstantNameList = {
            "unspecified",
            "upper",
            "lower"
    };



    /**
     * These read cNamedNumbers, so they must stay after the static block.
     */
    public static final Asn1LoadingDeckType unspecified = cNamedNumbers[0];
    public static final Asn1LoadingDeckType upper = cNamedNumbers[1];
    public static final Asn1LoadingDeckType lower = cNamedNumbers[2];

}
