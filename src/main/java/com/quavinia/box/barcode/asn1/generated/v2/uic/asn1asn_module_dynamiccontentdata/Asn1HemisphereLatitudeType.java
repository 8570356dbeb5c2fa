/*
 * Represents a two-valued hemisphere code (0 named east, 1 named west) as shared instances of the
 * library's Enumerated type. A value doubles as the index into cNamedNumbers and
 * cConstantNameList, so indexOfValue, valueOf, valueAt and name all resolve through that one
 * index, and the arrays and Value constants must stay in the same order.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

import com.obvivia.asn1.Enumerated;

/* Enumerated definition */
public final class Asn1HemisphereLatitudeType extends Enumerated
{
    // Named numbers list
    public static final Asn1HemisphereLatitudeType[] cNamedNumbers = {
            new Asn1HemisphereLatitudeType(),
            new Asn1HemisphereLatitudeType(1),
        };

    /**
     * Slot 0 comes from the no-argument constructor and slot 1 from the int constructor; each
     * constructor fixes its own value, so which constructor is called decides the entry.
     */
    public final static Asn1HemisphereLatitudeType east = cNamedNumbers[0];
    public final static Asn1HemisphereLatitudeType west = cNamedNumbers[1];

    // table to find constant name
    public static final String cConstantNameList[] = {
        "east",
        "west",
    };

    // Constants
    public static final class Value 
    {
        public static final long east = 0L;
        public static final long west = 1L;
    }

    // return a constant index given a value, if not found return -1
    public static int indexOfValue(long aValue)
    {
        // Values 0 and 1 map to themselves; anything else, such as 2, returns -1, which makes
        // valueOf and name return null.
        if ((aValue < 0) || (aValue > 1))
        {
           return -1;
        }
        return (int)aValue;
    }

    // default constructor
    public Asn1HemisphereLatitudeType()
    {
        super(0L);
    }

    // always creates the value 1; the argument is ignored
    public Asn1HemisphereLatitudeType(int ignored)
    {
        super(1L);
    }

    // return constant from index
    public static Asn1HemisphereLatitudeType valueAt(int aIndex)
    {
        if (aIndex < 0 || aIndex >= 2)
        {
            throw new IndexOutOfBoundsException();
        }
        return cNamedNumbers[aIndex];
    }

    // return constant from value
    public static Asn1HemisphereLatitudeType valueOf(long aValue)
    {
        int i = indexOfValue(aValue);
        return i < 0? null: cNamedNumbers[i];
    }

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    @Override
    public int indexOf() {
        return indexOfValue(mValue);
    }

    @Override
    public Asn1HemisphereLatitudeType clone()
    {
        return (Asn1HemisphereLatitudeType) super.clone();
    }

    @Override
    public java.lang.String name() {
        int i = indexOf();
        if (i < 0 || i >= cNamedNumbers.length || cConstantNameList == null)
        {
            return null;
        }
        return cConstantNameList[i];
    }
}
