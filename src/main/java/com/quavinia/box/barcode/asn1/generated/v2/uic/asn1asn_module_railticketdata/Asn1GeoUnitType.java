/*
 * Models an enumeration of five values, 0 to 4, whose shared instances sit in cNamedNumbers at the
 * position equal to their value. indexOfValue maps a value to that position, and valueOf, valueAt
 * and name() build on it to return the shared instance or its name. No unknown marker exists here,
 * so an object whose value is outside 0..4 gets index -1 and a null name. The named constants read
 * from the array and depend on the static block running first.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1GeoUnitType extends Enumerated {

    public static final class Value {

        public static final long microDegree = 0L;
        public static final long tenthmilliDegree = 1L;
        public static final long milliDegree = 2L;
        public static final long centiDegree = 3L;
        public static final long deciDegree = 4L;

    }


    public Asn1GeoUnitType() {
        this(0);
    }

    /**
     * Accepts any long. A value outside 0..4 still builds an object, but indexOf and name() then
     * return -1 and null.
     */
    public Asn1GeoUnitType(long pValue) {
        super(pValue);
    }

    public Asn1GeoUnitType clone() {
        return (Asn1GeoUnitType) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * The index is the value minus the first value. For example, 3 maps to index 3 (centiDegree),
     * while 5 maps to -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.microDegree) && (pValue <= Value.deciDegree)) {
            return (int) (pValue - Value.microDegree);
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
     * Throws for a negative index and for any index of 5 or more, rather than returning null.
     */
    public static Asn1GeoUnitType valueAt(int pIndex) {
        if ((pIndex < 0) || (pIndex >= cNamedNumbers.length)) {
            throw new IndexOutOfBoundsException();
        }

        return cNamedNumbers[pIndex];
    }

    /**
     * Returns the shared instance, so callers get one object per value. An unlisted value gives
     * null.
     */
    public static Asn1GeoUnitType valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1GeoUnitType[] cNamedNumbers;

    static {
        // The entries must follow the value order so that each indexOfValue result picks the right
        // entry.
        cNamedNumbers = new Asn1GeoUnitType[]{
                new Asn1GeoUnitType(),
                new Asn1GeoUnitType(Value.tenthmilliDegree),
                new Asn1GeoUnitType(Value.milliDegree),
                new Asn1GeoUnitType(Value.centiDegree),
                new Asn1GeoUnitType(Value.deciDegree),
        };
    }

    public static final String[] cConstantNameList = {
            "microDegree",
            "tenthmilliDegree",
            "milliDegree",
            "centiDegree",
            "deciDegree",
    };



    /**
     * These read cNamedNumbers, so they must stay after the static block that fills it.
     */
    public static final Asn1GeoUnitType microDegree = cNamedNumbers[0];
    public static final Asn1GeoUnitType tenthmilliDegree = cNamedNumbers[1];
    public static final Asn1GeoUnitType milliDegree = cNamedNumbers[2];
    public static final Asn1GeoUnitType centiDegree = cNamedNumbers[3];
    public static final Asn1GeoUnitType deciDegree = cNamedNumbers[4];

}
