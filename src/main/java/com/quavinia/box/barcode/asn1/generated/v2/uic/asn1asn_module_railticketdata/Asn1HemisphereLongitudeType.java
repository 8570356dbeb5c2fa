/*
 * Models an enumeration of two values, 0 and 1, whose shared instances are kept in cNamedNumbers
 * at the position equal to their value. indexOfValue maps a value to its position, and valueOf,
 * valueAt and name() use that position to return the shared instance or its name. The named
 * constants read the array, so the static block that fills it must stay above them.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1HemisphereLongitudeType extends Enumerated {

    public static final class Value {

        public static final long north = 0L;
        public static final long south = 1L;

    }


    public Asn1HemisphereLongitudeType() {
        super(0L);
    }

    // The argument is not used; this always creates the south value.
    public Asn1HemisphereLongitudeType(int pIgnored) {
        super(1L);
    }

    public Asn1HemisphereLongitudeType clone() {
        return (Asn1HemisphereLongitudeType) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * The index is the value minus 0. For example, 0 gives 0, 1 gives 1, and 2 or -1 give -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.north) && (pValue <= Value.south)) {
            return (int) (pValue - Value.north);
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
     * Throws for any index outside 0..1 instead of returning null.
     */
    public static Asn1HemisphereLongitudeType valueAt(int pIndex) {
        if ((pIndex < 0) || (pIndex >= cNamedNumbers.length)) {
            throw new IndexOutOfBoundsException();
        }

        return cNamedNumbers[pIndex];
    }

    public static Asn1HemisphereLongitudeType valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1HemisphereLongitudeType[] cNamedNumbers;

    static {
        // The literal 0 is an int, so the one-argument constructor runs and this entry gets value
        // 1, which keeps position and value in step.
        cNamedNumbers = new Asn1HemisphereLongitudeType[]{
                new Asn1HemisphereLongitudeType(),
                new Asn1HemisphereLongitudeType(0)
        };
    }

    public static final String[] cConstantNameList = {
            "north",
            "south"
    };



    public static final Asn1HemisphereLongitudeType north = cNamedNumbers[0];
    public static final Asn1HemisphereLongitudeType south = cNamedNumbers[1];

}
