/*
 * Models an enumeration of two values, 0 and 1, held as shared instances in cNamedNumbers at the
 * position matching each value. indexOfValue converts a value to a position, and valueOf, valueAt
 * and name() use it to return the shared instance or its name. Because the named constants read
 * the array, the static block that fills it must come before them.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1HemisphereLatitudeType extends Enumerated {

    public static final class Value {

        public static final long east = 0L;
        public static final long west = 1L;

    }


    public Asn1HemisphereLatitudeType() {
        super(0L);
    }

    // The argument is not used; this always creates the west value.
    public Asn1HemisphereLatitudeType(int pIgnored) {
        super(1L);
    }

    public Asn1HemisphereLatitudeType clone() {
        return (Asn1HemisphereLatitudeType) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * Only 0 and 1 are in range. For example, 1 gives index 1 and any other value gives -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.east) && (pValue <= Value.west)) {
            return (int) (pValue - Value.east);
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
     * Throws for any index outside 0..1, including one past the end.
     */
    public static Asn1HemisphereLatitudeType valueAt(int pIndex) {
        if ((pIndex < 0) || (pIndex >= cNamedNumbers.length)) {
            throw new IndexOutOfBoundsException();
        }

        return cNamedNumbers[pIndex];
    }

    public static Asn1HemisphereLatitudeType valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1HemisphereLatitudeType[] cNamedNumbers;

    static {
        // The int literal 0 selects the one-argument constructor, so this entry has value 1 and
        // its position matches its value.
        cNamedNumbers = new Asn1HemisphereLatitudeType[]{
                new Asn1HemisphereLatitudeType(),
                new Asn1HemisphereLatitudeType(0)
        };
    }

    public static final String[] cConstantNameList = {
            "east",
            "west"
    };



    public static final Asn1HemisphereLatitudeType east = cNamedNumbers[0];
    public static final Asn1HemisphereLatitudeType west = cNamedNumbers[1];

}
