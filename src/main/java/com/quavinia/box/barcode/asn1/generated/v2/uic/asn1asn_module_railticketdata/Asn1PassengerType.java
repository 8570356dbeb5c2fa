/*
 * Defines an ASN.1 enumerated passenger type with eight named numbers, 0 to 7, each held as a
 * shared constant in cNamedNumbers at the index equal to its value. The static lookups convert
 * between numeric values, array indexes and these constants. cConstantNameList supplies a name for
 * each index. A separate -1 instance serves as the unknown enumerator. The overrides let the
 * Enumerated base class reach the table, the sentinel and the index of the current value.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1PassengerType extends Enumerated {

    public static final class Value {

        public static final long adult = 0;

        public static final long senior = 1;

        public static final long child = 2;

        public static final long youth = 3;

        public static final long dog = 4;

        public static final long bicycle = 5;

        public static final long freeAddonPassenger = 6;

        public static final long freeAddonChild = 7;
    }

    /**
     * Element order matches the numeric values, so element i holds value i; indexOfValue depends
     * on this.
     */
    public static final Asn1PassengerType cNamedNumbers[] = {
        new Asn1PassengerType(Value.adult),
        new Asn1PassengerType(Value.senior),
        new Asn1PassengerType(Value.child),
        new Asn1PassengerType(Value.youth),
        new Asn1PassengerType(Value.dog),
        new Asn1PassengerType(Value.bicycle),
        new Asn1PassengerType(Value.freeAddonPassenger),
        new Asn1PassengerType(Value.freeAddonChild)
    };

    public static final Asn1PassengerType adult = cNamedNumbers[0];

    public static final Asn1PassengerType senior = cNamedNumbers[1];

    public static final Asn1PassengerType child = cNamedNumbers[2];

    public static final Asn1PassengerType youth = cNamedNumbers[3];

    public static final Asn1PassengerType dog = cNamedNumbers[4];

    public static final Asn1PassengerType bicycle = cNamedNumbers[5];

    public static final Asn1PassengerType freeAddonPassenger = cNamedNumbers[6];

    public static final Asn1PassengerType freeAddonChild = cNamedNumbers[7];

    /**
     * Names line up with cNamedNumbers by position, and name() reads them with the same index.
     */
    public static final String[] cConstantNameList = {
        "adult",
        "senior",
        "child",
        "youth",
        "dog",
        "bicycle",
        "freeAddonPassenger",
        "freeAddonChild"
    };

    /**
     * The sentinel is recognised by reference in isUnknownEnumerator, not by its -1 value.
     */
    public static final Asn1PassengerType unknownInstance = new Asn1PassengerType(-1l);

    /**
     * Because values run without gaps from 0, the index equals the value: 4 (dog) gives 4, while 8
     * or -1 gives -1.
     */
    public static final int indexOfValue(long value) {
        if ((value < 0) || (value > 7)) {
            return -1;
        }
        return (int) value;
    }

    public static final Asn1PassengerType unknownEnumerator() {
        return unknownInstance;
    }

    /**
     * A negative index throws, but an index of 8 or more returns null.
     */
    public static final Asn1PassengerType valueAt(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (index >= cNamedNumbers.length) {
            return null;
        }
        return cNamedNumbers[index];
    }

    /**
     * An in-range value returns the shared constant, so results can be compared with ==. An
     * out-of-range value returns null, not unknownInstance.
     */
    public static final Asn1PassengerType valueOf(long value) {
        int i = indexOfValue(value);
        if (i < 0) {
            return null;
        } else {
            return cNamedNumbers[i];
        }
    }

    public Asn1PassengerType() {
        super(0L);
    }

    public Asn1PassengerType(long value) {
        super(value);
    }

    @Override
    public Asn1PassengerType clone() {
        return (Asn1PassengerType) super.clone();
    }

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    @Override
    public Asn1PassengerType getUnknownEnumerator() {
        return unknownInstance;
    }

    /**
     * A separately built instance such as new Asn1PassengerType(9) is not the sentinel, yet it
     * still gets -1 here through indexOfValue.
     */
    @Override
    public int indexOf() {
        if (isUnknownEnumerator()) {
            return -1;
        } else {
            return indexOfValue(mValue);
        }
    }

    @Override
    public boolean isUnknownEnumerator() {
        return (this == unknownInstance);
    }

    /**
     * Returns null for the sentinel and for any out-of-range value.
     */
    @Override
    public String name() {
        int i = indexOf();
        String names[];

        if ((i < 0) || (i >= cNamedNumbers.length) || ((names = cConstantNameList) == null)) {
            return null;
        } else {
            return names[i];
        }
    }
}
