/*
 * Enumerates four service kinds as values 0 to 3, with one shared instance per value in
 * cNamedNumbers and the matching name at the same index in cConstantNameList. Because each value
 * equals its index, lookups by value, by index and by name each reduce to a single bounds check.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class ServiceType extends com.obvivia.asn1.Enumerated {

    static public final class Value {

        public static final long seat = 0;

        public static final long couchette = 1;

        public static final long berth = 2;

        public static final long carcarriage = 3;

    }

    public static final ServiceType seat = new ServiceType(0);

    public static final ServiceType couchette = new ServiceType(1);

    public static final ServiceType berth = new ServiceType(2);

    public static final ServiceType carcarriage = new ServiceType(3);

    public static final ServiceType[] cNamedNumbers = {
    seat,
    couchette,
    berth,
    carcarriage
    };

    /**
     * The default value 0 is seat.
     */
    public ServiceType() {
        super(0);
    }

    @Override
    public ServiceType clone() {
        return (ServiceType) super.clone();
    }

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public static final String[] cConstantNameList = {
    "seat",
    "couchette",
    "berth",
    "carcarriage"
    };

    @Override
    public int indexOf() {
        return indexOfValue(mValue);
    }

    /**
     * Value and index coincide, so a value outside 0..3 gives -1 and any other is returned as is;
     * 2 gives index 2, berth.
     */
    static public int indexOfValue(long value) {
        if ((value < 0) || (value > 3)) {
            return -1;
        }
        return (int) value;
    }

    @Override
    public String name() {
        int index = indexOf();
        // An instance built with an unknown value, such as 7, has index -1 and so no name.
        if ((index < 0) || (index >= 4) || (cConstantNameList == null)) {
            return null;
        }
        return cConstantNameList[index];
    }

    static public ServiceType valueAt(int index) {
        // An out-of-range index throws here, while valueOf reports an unknown value with null.
        if ((index < 0) || (index >= 4)) {
            throw new IndexOutOfBoundsException();
        }
        return cNamedNumbers[index];
    }

    static public ServiceType valueOf(long value) {
        int index = indexOfValue(value);
        return (index < 0) ? null : cNamedNumbers[index];
    }

    /**
     * No range check: values outside 0..3 are accepted and only show up as index -1.
     */
    public ServiceType(long value) {
        super(value);
    }

}
