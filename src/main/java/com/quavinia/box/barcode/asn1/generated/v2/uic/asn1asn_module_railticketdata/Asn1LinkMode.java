/*
 * Models an enumeration of two values, 0 and 1, held as shared instances in cNamedNumbers at the
 * position equal to their value, plus a separate unknown marker with value -1. indexOfValue maps a
 * value to its position, and indexOf, name(), valueOf and valueAt build on it. The marker is
 * recognised by identity rather than by value. The named constants read cNamedNumbers, so the
 * static block must run before them.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1LinkMode extends Enumerated {

    public static final class Value {

        public static final long issuedTogether = 0L;
        public static final long onlyValidInCombination = 1L;

    }


    public Asn1LinkMode() {
        this(0);
    }

    public Asn1LinkMode(long pValue) {
        super(pValue);
    }

    public Asn1LinkMode clone() {
        return (Asn1LinkMode) super.clone();
    }

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * The index is the value minus the first value. For example, 1 gives index 1
     * (onlyValidInCombination), and 2 or -1 give -1.
     */
    public static int indexOfValue(long pValue) {
        if ((pValue >= Value.issuedTogether) && (pValue <= Value.onlyValidInCombination)) {
            return (int) (pValue - Value.issuedTogether);
        }

        return -1;
    }

    /**
     * The identity check lets the unknown marker return -1 without going through the range test.
     */
    public int indexOf() {
        return this.isUnknownEnumerator() ? -1 : indexOfValue(this.mValue);
    }

    public static Asn1LinkMode unknownEnumerator() {
        return unknownValue;
    }

    public Asn1LinkMode getUnknownEnumerator() {
        return unknownValue;
    }

    /**
     * Compares references, so an object built separately with -1 is not reported as unknown.
     */
    public boolean isUnknownEnumerator() {
        return this == unknownValue;
    }

    public String name() {
        final int i = this.indexOf();

        if ((i >= 0) && (i < cNamedNumbers.length) && (cConstantNameList != null)) {
            return cConstantNameList[i];
        }

        return null;
    }

    /**
     * A negative index throws, while an index of 2 or more returns null.
     */
    public static Asn1LinkMode valueAt(int pIndex) {
        if (pIndex < 0) {
            throw new IndexOutOfBoundsException();
        }

        if (pIndex >= cNamedNumbers.length) {
            return null;
        }

        return cNamedNumbers[pIndex];
    }

    public static Asn1LinkMode valueOf(long pValue) {
        final int i = indexOfValue(pValue);

        if (i < 0) {
            return null;
        }

        return cNamedNumbers[i];
    }

    public static final Asn1LinkMode[] cNamedNumbers;

    static {
        // The no-argument constructor passes 0, so the entries hold values 0 and 1 at positions 0
        // and 1.
        cNamedNumbers = new Asn1LinkMode[]{
                new Asn1LinkMode(),
                new Asn1LinkMode(Value.onlyValidInCombination)
        };
    }

    public static final String[] cConstantNameList = {
            "issuedTogether",
            "onlyValidInCombination"
    };

    /**
     * Created after cNamedNumbers and not part of it, so valueOf and valueAt never return it.
     */
    public static final Asn1LinkMode unknownValue = new Asn1LinkMode(-1L);


    public static final Asn1LinkMode issuedTogether = cNamedNumbers[0];
    public static final Asn1LinkMode onlyValidInCombination = cNamedNumbers[1];

}
