/*
 * Defines an ASN.1 enumerated passenger category whose eight named values, 0 to 7, are shared
 * instances built once in the static initializer, each stored at the array index equal to its
 * value. Lookups by value or by index hand back those shared instances, or null when out of range.
 * A separate instance holding -1 is the unknown enumerator, recognised by identity rather than by
 * value. Names come from a parallel string array in the same order.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class PassengerType extends Enumerated
{
    public static final PassengerType[] cNamedNumbers;

    public static final String[] cConstantNameList;

    public static final PassengerType unknownValue;

    public static final PassengerType adult;
    public static final PassengerType bicycle;
    public static final PassengerType child;
    public static final PassengerType dog;
    public static final PassengerType freeAddonChild;
    public static final PassengerType freeAddonPassenger;
    public static final PassengerType senior;
    public static final PassengerType youth;

    public static int indexOfValue(long aValue) {
        // named values are 0..7 and stored at the same index
        if (aValue >= 0 && aValue <= 7)
            return (int) aValue;
        return -1;
    }

    /**
     * Out-of-range input such as 8 or -3 yields null, not the unknown enumerator, so callers
     * wanting a fallback must ask unknownEnumerator themselves.
     */
    public static PassengerType valueOf(long aValue) {
        int index = indexOfValue(aValue);
        if (index < 0)
            return null;
        else
            return cNamedNumbers[index];
    }

    public static PassengerType unknownEnumerator() {
        return unknownValue;
    }

    //
    // Static utility methods
    //

    public static PassengerType valueAt(int index) {
        // Negative indexes throw, but indexes of 8 or more return null.
        if (index < 0)
            throw new IndexOutOfBoundsException();
        return (index >= 8)? null : cNamedNumbers[index];
    }

    //
    // Constructors
    //

    public PassengerType() {
        super(0L);
    }

    public PassengerType(long aValue) {
        super(aValue);
    }

    //
    // Overriding public methods (objects)
    //

    @Override
    public PassengerType clone() {
        return (PassengerType) super.clone();
    }

    //
    // Overriding public methods (enumerations)
    //

    @Override
    public int indexOf() {
        // Only the shared unknown instance is caught here; any other instance is mapped by its
        // value alone, so a freshly constructed PassengerType(3) reports index 3 though it is not
        // the youth instance.
        if (isUnknownEnumerator())
            return -1;
            
        return indexOfValue(mValue);
    }

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    @Override
    public String name() {
        int index = indexOf();
        // The unknown enumerator gets index -1 and therefore a null name.
        return ((index < 0) || (index >= 8)
            || (cConstantNameList == null))? null : cConstantNameList[index];
    }

    @Override
    public boolean isUnknownEnumerator() {
        return (this == unknownValue);
    }

    @Override
    public PassengerType getUnknownEnumerator() {
        return unknownValue;
    }

    //
    // Nested classes
    //

    public static final class Value {
        /**
         * These numbers must match the constructor arguments and name order below; for example dog
         * = 4 is cNamedNumbers[4], named "dog".
         */
        public static final long adult = 0;
        public static final long senior = 1;
        public static final long child = 2;
        public static final long youth = 3;
        public static final long dog = 4;
        public static final long bicycle = 5;
        public static final long freeAddonPassenger = 6;
        public static final long freeAddonChild = 7;
    }

    //
    // Static class members initialization
    //

    static {
        // The no-argument constructor gives value 0, so slot 0 is adult; every slot's value must
        // equal its index for indexOfValue to hold.
        cNamedNumbers = new PassengerType[] {
            new PassengerType(),
            new PassengerType(1),
            new PassengerType(2),
            new PassengerType(3),
            new PassengerType(4),
            new PassengerType(5),
            new PassengerType(6),
            new PassengerType(7)
        };

        adult = cNamedNumbers[0];
        senior = cNamedNumbers[1];
        child = cNamedNumbers[2];
        youth = cNamedNumbers[3];
        dog = cNamedNumbers[4];
        bicycle = cNamedNumbers[5];
        freeAddonPassenger = cNamedNumbers[6];
        freeAddonChild = cNamedNumbers[7];

        cConstantNameList = new String[] {
              "adult",
              "senior",
              "child",
              "youth",
              "dog",
              "bicycle",
              "freeAddonPassenger",
              "freeAddonChild"
        };

        // -1 lies outside 0..7, so valueOf and valueAt never return this instance.
        unknownValue = new PassengerType(-1);
    }
}
