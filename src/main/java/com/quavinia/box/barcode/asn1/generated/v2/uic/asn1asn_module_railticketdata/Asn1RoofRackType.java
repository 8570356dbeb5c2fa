/*
 * Models an ASN.1 enumerated roof-rack kind with nine named values, 0 through 8, each held as a
 * shared instance in a table where the slot number equals the value. valueOf and indexOf both map
 * a value to its slot through indexOfValue, and name() reads that same slot from a parallel array
 * of names. A separate sentinel instance with value -1 stands for an unknown enumerator and is
 * recognised by identity.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

@SuppressWarnings("all")
public final  class Asn1RoofRackType extends Enumerated {

    public Asn1RoofRackType() {
        super(0L);
    }

    public Asn1RoofRackType(long value) {
        super(value);
    }

    /**
     * The position in this array equals the encoded value, which indexOfValue relies on;
     * reordering entries would make valueOf and name return the wrong constant.
     */
    public static final Asn1RoofRackType cNamedNumbers[] =
    {
        new Asn1RoofRackType(),
        new Asn1RoofRackType(1L),
        new Asn1RoofRackType(2L),
        new Asn1RoofRackType(3L),
        new Asn1RoofRackType(4L),
        new Asn1RoofRackType(5L),
        new Asn1RoofRackType(6L),
        new Asn1RoofRackType(7L),
        new Asn1RoofRackType(8L)
    };

    public static final Asn1RoofRackType norack = cNamedNumbers[0];
    public static final Asn1RoofRackType roofRailing = cNamedNumbers[1];
    public static final Asn1RoofRackType luggageRack = cNamedNumbers[2];
    public static final Asn1RoofRackType skiRack = cNamedNumbers[3];
    public static final Asn1RoofRackType boxRack = cNamedNumbers[4];
    public static final Asn1RoofRackType rackWithOneBox = cNamedNumbers[5];
    public static final Asn1RoofRackType rackWithTwoBoxes = cNamedNumbers[6];
    public static final Asn1RoofRackType bicycleRack = cNamedNumbers[7];
    public static final Asn1RoofRackType otherRack = cNamedNumbers[8];

    /**
     * Kept in the same order as cNamedNumbers so that an index from indexOf selects the matching
     * name.
     */
    public static final String cConstantNameList[] =
    {
        "norack",
        "roofRailing",
        "luggageRack",
        "skiRack",
        "boxRack",
        "rackWithOneBox",
        "rackWithTwoBoxes",
        "bicycleRack",
        "otherRack"
    };

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public Asn1RoofRackType getUnknownEnumerator() {
        return unknownValue;
    }

    /**
     * Negative indexes throw, while indexes of 9 or more return null instead; valueAt(8) gives
     * otherRack, valueAt(9) gives null.
     */
    public static Asn1RoofRackType valueAt(int index) {
        if (index < 0) throw new IndexOutOfBoundsException();
        if (index >= 9) return null;
        return cNamedNumbers[index];
    }

    public static Asn1RoofRackType valueOf(long value) {
        int index = indexOfValue(value);
        if (index < 0) return null;
        return cNamedNumbers[index];
    }

    /**
     * isUnknownEnumerator compares by reference, so another instance built with -1 is not reported
     * as unknown, though its indexOf still yields -1.
     */
    public static final Asn1RoofRackType unknownValue =
        new Asn1RoofRackType(-1L);

    public static Asn1RoofRackType unknownEnumerator() { return unknownValue; }


    public int indexOf() {
        if (isUnknownEnumerator()) return -1;
        return indexOfValue(mValue);
    }

    public String name() {
        int index = indexOf();
        if (index < 0 || index >= 9) return null;
        return cConstantNameList != null ? cConstantNameList[index] : null;
    }

    public boolean isUnknownEnumerator() { return this == unknownValue; }

    /**
     * The value is its own index, e.g. 5 maps to slot 5 (rackWithOneBox); anything outside 0..8,
     * including -1, gives -1.
     */
    public static int indexOfValue(long value) {
        if (value >= 0L && value <= 8L)
            return (int)value;
        return -1;
    }

    public Asn1RoofRackType clone() {
        return (Asn1RoofRackType)super.clone();
    }

    /**
     * Plain long copies of the table values, usable where a compile-time constant is needed.
     */
    public final static class Value {
            public static final long norack = 0L;
            public static final long roofRailing = 1L;
            public static final long luggageRack = 2L;
            public static final long skiRack = 3L;
            public static final long boxRack = 4L;
            public static final long rackWithOneBox = 5L;
            public static final long rackWithTwoBoxes = 6L;
            public static final long bicycleRack = 7L;
            public static final long otherRack = 8L;
    }
}
