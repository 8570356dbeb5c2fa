/*
 * An ASN.1 enumerated type with the four named values 0 to 3, each held as a shared instance in
 * cNamedNumbers at the index equal to its value, so lookup by value, by index and by name all
 * resolve to the same array position.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class PriceTypeType
    extends Enumerated
{

    public static final PriceTypeType cNamedNumbers[] = {
        new PriceTypeType(),
        new PriceTypeType(1L),
        new PriceTypeType(2L),
        new PriceTypeType(3L)
    };
    public static final PriceTypeType noPrice;
    public static final PriceTypeType reservationFee;
    public static final PriceTypeType supplement;
    public static final PriceTypeType travelPrice;
    public static final String cConstantNameList[] = {
        "noPrice", "reservationFee", "supplement", "travelPrice"
    };

    /**
     * The default value 0 is the one named noPrice.
     */
    public PriceTypeType()
    {
        super(0L);
    }

    public PriceTypeType(long value)
    {
        super(value);
    }

    public Enumerated[] getNamedNumbers()
    {
        return cNamedNumbers;
    }

    public int indexOf()
    {
        return indexOfValue(mValue);
    }

    public PriceTypeType clone()
    {
        return (PriceTypeType)super.clone();
    }

    public static int indexOfValue(long value)
    {
        // The values run from 0 with no gaps, so a value is its own index; for example, 2 gives
        // index 2 (supplement), while 4 or -1 give -1.
        return value < 0L || value > 3L ? -1 : (int)value;
    }

    public static PriceTypeType valueAt(int i)
    {
        if(i < 0 || i >= 4)
            throw new IndexOutOfBoundsException();
        else
            return cNamedNumbers[i];
    }

    public static PriceTypeType valueOf(long value)
    {
        int index = indexOfValue(value);
        // Unlike valueAt, an unknown value yields null instead of an exception.
        return index < 0 ? null : cNamedNumbers[index];
    }

    public String name()
    {
        int index = indexOf();
        if(index < 0 || index >= 4 || cConstantNameList == null)
            return null;
        else
            return cConstantNameList[index];
    }

    /**
     * This relies on cNamedNumbers being built first, since static initializers run in textual
     * order.
     */
    static 
    {
        noPrice = cNamedNumbers[0];
        reservationFee = cNamedNumbers[1];
        supplement = cNamedNumbers[2];
        travelPrice = cNamedNumbers[3];
    }

    /**
     * These are compile-time constants, so they can serve as switch case labels on the raw long
     * value.
     */
    public static final class Value
    {

        public static final long noPrice = 0L;
        public static final long reservationFee = 1L;
        public static final long supplement = 2L;
        public static final long travelPrice = 3L;
    }
}
