/*
 * Defines a four-value enumeration whose named instances, with values 0 to 3, are shared constants
 * in cNamedNumbers, and cConstantNameList gives the name at the same index. The values run without
 * gaps from 0, so each value is also its array index; indexOfValue, valueOf, valueAt and name all
 * depend on this.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final  class Asn1ServiceType extends com.obvivia.asn1.Enumerated{
    public static final String[] cConstantNameList = {
        "seat", "couchette", "berth", "carcarriage"
    };
    /**
     * Index i holds the instance with value i, and cConstantNameList must keep the same order.
     */
    public static final Asn1ServiceType[] cNamedNumbers = {
        new Asn1ServiceType(),
        new Asn1ServiceType(1),
        new Asn1ServiceType(2),
        new Asn1ServiceType(3)
    };


    public static final Asn1ServiceType seat = cNamedNumbers[0];
    public static final Asn1ServiceType couchette = cNamedNumbers[1];
    public static final Asn1ServiceType berth = cNamedNumbers[2];
    public static final Asn1ServiceType carcarriage = cNamedNumbers[3];


    public Asn1ServiceType()
    {
        super(0L);
    }

    public Asn1ServiceType(long value)
    {
        super(value);
    }

    public Asn1ServiceType clone()
    {
        return (Asn1ServiceType) super.clone();
    }

    public static int indexOfValue (long value)
    {
        // Values outside 0..3 give -1. For example, 7 maps to -1, so valueOf(7) returns null.
        if(value < 0 || value > 3)
        { return -1; }
        return (int)value;
    }

    public static Asn1ServiceType valueOf(long value)
    {
        int index = Asn1ServiceType.indexOfValue(value);
        return index>=0 ? cNamedNumbers[index] : null;
    }

    public static Asn1ServiceType valueAt(int index)
    {
        // Unlike valueOf, an out-of-range index throws instead of returning null.
        if (index<0 || index>=cNamedNumbers.length) throw new IndexOutOfBoundsException();
        return cNamedNumbers[index];
    }

    public Enumerated[] getNamedNumbers()
    {
        return cNamedNumbers;
    }

    public int indexOf()
    {

        return Asn1ServiceType.indexOfValue(mValue);
    }

    public String name()
    {
        int index = indexOf();
        String[] lNames = cConstantNameList;
        return index < 0 || index >= cNamedNumbers.length || lNames == null ? null : lNames[index];
    }

    public static final class Value
    {
        public static final long seat  = 0;
        public static final long couchette  = 1;
        public static final long berth  = 2;
        public static final long carcarriage  = 3;
    }


}
