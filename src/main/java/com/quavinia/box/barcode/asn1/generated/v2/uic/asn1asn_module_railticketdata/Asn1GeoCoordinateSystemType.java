/*
 * Models an enumeration of two values, 0 and 1, held as shared instances in cNamedNumbers whose
 * positions equal their values. indexOfValue turns a value into a position, and valueOf, valueAt
 * and name() use that position to return the shared instance or its name. The named constants at
 * the end read from cNamedNumbers, so the static block that fills it must stay above them.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1GeoCoordinateSystemType extends Enumerated {

    public static final class Value {

        public static final long wgs84 = 0L;
        public static final long grs80 = 1L;

    }


    public Asn1GeoCoordinateSystemType() {
        super(0L);
    }

    // The argument is not used; this always creates the grs80 value.
    public Asn1GeoCoordinateSystemType(int pIgnored) {
        super(1L);
    }

    public Asn1GeoCoordinateSystemType clone() {
        return (Asn1GeoCoordinateSystemType) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * Values outside 0..1 give -1. For example, 1 gives index 1 and 2 gives -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.wgs84) && (pValue <= Value.grs80)) {
            return (int) (pValue - Value.wgs84);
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
     * Both a negative index and an index past the end throw.
     */
    public static Asn1GeoCoordinateSystemType valueAt(int pIndex) {
        if ((pIndex < 0) || (pIndex >= cNamedNumbers.length)) {
            throw new IndexOutOfBoundsException();
        }

        return cNamedNumbers[pIndex];
    }

    public static Asn1GeoCoordinateSystemType valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1GeoCoordinateSystemType[] cNamedNumbers;

    static {
        // The literal 0 is an int, so it selects the one-argument constructor and this entry gets
        // value 1, which keeps position and value equal.
        cNamedNumbers = new Asn1GeoCoordinateSystemType[]{
                new Asn1GeoCoordinateSystemType(),
                new Asn1GeoCoordinateSystemType(0)
        };
    }

    public static final String[] cConstantNameList = {
            "wgs84",
            "grs80"
    };



    public static final Asn1GeoCoordinateSystemType wgs84 = cNamedNumbers[0];
    public static final Asn1GeoCoordinateSystemType grs80 = cNamedNumbers[1];

}
