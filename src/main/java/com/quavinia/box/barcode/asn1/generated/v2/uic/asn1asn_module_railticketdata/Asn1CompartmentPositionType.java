/*
 * Enumeration of three compartment positions whose numeric values 0, 1 and 2 double as indexes
 * into the shared cNamedNumbers and cConstantNameList arrays. The lookup methods all go through
 * indexOfValue, so a value outside 0 to 2 yields index -1, a null name and a null valueOf result,
 * while valueAt throws instead.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

/**
 * Position of a traveler in a compartment.
 */
public final class Asn1CompartmentPositionType extends Enumerated {

    public Asn1CompartmentPositionType() {
        super(0L);
    }

    public Asn1CompartmentPositionType(long value) {
        super(value);
    }

    /**
     * Each array position must equal its Value constant, because indexOfValue returns the value
     * itself as the index. The named constants below read from this array, so it has to be
     * initialised before them.
     */
    public static final Asn1CompartmentPositionType[] cNamedNumbers = { new Asn1CompartmentPositionType(Value.unspecified), new Asn1CompartmentPositionType(Value.upperLevel), new Asn1CompartmentPositionType(Value.lowerLevel) };

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    @Override
    public Asn1CompartmentPositionType clone() {
        return (Asn1CompartmentPositionType)super.clone();
    }

    public static final Asn1CompartmentPositionType unspecified = cNamedNumbers[0];
    public static final Asn1CompartmentPositionType upperLevel = cNamedNumbers[1];
    public static final Asn1CompartmentPositionType lowerLevel = cNamedNumbers[2];


    public static final class Value {
        public static final long unspecified = 0L;
        public static final long upperLevel = 1L;
        public static final long lowerLevel = 2L;
    }

    @Override
    public int indexOf() {
        return indexOfValue(mValue);
    }

    public static final String cConstantNameList[] = { "unspecified", "upperLevel", "lowerLevel" };

    @Override
    public String name() {
        int index = indexOf();
        if (index >= 0 && index < 3) {
            String[] nameArray = cConstantNameList;
            if (nameArray != null) {
                return nameArray[index];
            }
        }
        return null;
    }

    public static int indexOfValue(long value) {
        // The value is its own index: upperLevel (1) maps to 1, while 3 or -1 map to -1.
        if (value < 0 || value > 2) return -1;
        return (int)value;
    }

    public static Asn1CompartmentPositionType valueOf(long value) {
        int index = indexOfValue(value);
        return (index < 0) ? null : cNamedNumbers[index];
    }

    public static Asn1CompartmentPositionType valueAt(int index) {
        // Unlike valueOf, an out-of-range index raises IndexOutOfBoundsException rather than
        // returning null.
        if (index < 0 || index >= 3) throw new IndexOutOfBoundsException();
        return cNamedNumbers[index];
    }
}
