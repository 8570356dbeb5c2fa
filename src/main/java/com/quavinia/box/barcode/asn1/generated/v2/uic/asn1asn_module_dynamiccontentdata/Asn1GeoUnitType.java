/*
 * Maps the five geographic unit codes 0 to 4 onto shared instances of the library's Enumerated
 * type, with a parallel name table and raw long constants in Value. Each lookup relies on a code
 * being its own array index: indexOfValue checks the range and casts, valueOf and valueAt turn
 * that index into the shared instance, and name reads the same slot in cConstantNameList. Adding a
 * code means extending both arrays, the Value constants and the bounds 4 and 5 together.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

import com.obvivia.asn1.Enumerated;

/* Enumerated definition */
public final class Asn1GeoUnitType extends Enumerated
{
    // Named numbers list
    public static final Asn1GeoUnitType[] cNamedNumbers = {
            new Asn1GeoUnitType(0),
            new Asn1GeoUnitType(1),
            new Asn1GeoUnitType(2),
            new Asn1GeoUnitType(3),
            new Asn1GeoUnitType(4),
        };

    /**
     * These read from cNamedNumbers, which is declared above; static initializers run in textual
     * order, so moving the array below these fields would leave them null.
     */
    public final static Asn1GeoUnitType microDegree      = cNamedNumbers[0];
    public final static Asn1GeoUnitType tenthmilliDegree = cNamedNumbers[1];
    public final static Asn1GeoUnitType milliDegree      = cNamedNumbers[2];
    public final static Asn1GeoUnitType centiDegree      = cNamedNumbers[3];
    public final static Asn1GeoUnitType deciDegree       = cNamedNumbers[4];

    // table to find constant name
    public static final String cConstantNameList[] = {
        "microDegree",
        "tenthmilliDegree",
        "milliDegree",
        "centiDegree",
        "deciDegree",
    };

    // Constants
    public static final class Value 
    {
        public static final long microDegree      = 0L;
        public static final long tenthmilliDegree = 1L;
        public static final long milliDegree      = 2L;
        public static final long centiDegree      = 3L;
        public static final long deciDegree       = 4L;
    }

    // return a constant index given a value, if not found return -1
    public static int indexOfValue(long aValue)
    {
        // For example 3 gives index 3 (centiDegree), while 5 or -1 gives -1.
        if ((aValue < 0) || (aValue > 4))
        {
           return -1;
        }
        return (int)aValue;
    }

    // default constructor
    public Asn1GeoUnitType()
    {
        super(0L);
    }

    public Asn1GeoUnitType(long aValue)
    {
        super(aValue);
    }

    // return constant from index
    public static Asn1GeoUnitType valueAt(int aIndex)
    {
        if (aIndex < 0 || aIndex >= 5)
        {
            throw new IndexOutOfBoundsException();
        }
        return cNamedNumbers[aIndex];
    }

    // return constant from value
    public static Asn1GeoUnitType valueOf(long aValue)
    {
        // Unlike valueAt, an out-of-range value yields null rather than an exception, so callers
        // must check the result.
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
    public Asn1GeoUnitType clone()
    {
        return (Asn1GeoUnitType) super.clone();
    }

    @Override
    public java.lang.String name() {
        // Reads the name through the value's index, so value 2 yields milliDegree and any value
        // outside 0 to 4 yields null.
        int i = indexOf();
        if (i < 0 || i >= cNamedNumbers.length || cConstantNameList == null)
        {
            return null;
        }
        return cConstantNameList[i];
    }
}
