/*
 * Wraps a compartment-position code as a library Enumerated value with three named constants
 * numbered 0 to 2. Each code is also the index into cNamedNumbers and cConstantNameList, so
 * indexOfValue only range-checks and casts, and valueOf, valueAt and name all go through that
 * mapping to reach the shared constant instances or their names.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * Defines the position of the compartment in the couch.
 * 
 */
public final class CompartmentPositionType extends com.obvivia.asn1.Enumerated {
    public CompartmentPositionType() {
        // Code 0 equals unspecified.
        super(0);
    }

    public CompartmentPositionType(long value) {
        super(value);
    }

    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType clone() {
        return (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType)super.clone();
    }

    public static final class Value {
        public static final long unspecified = 0L;
        public static final long upperLevel = 1L;
        public static final long lowerLevel = 2L;
    }

    public static final String cConstantNameList[] = { "unspecified", "upperLevel", "lowerLevel" };

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType unspecified = new CompartmentPositionType(Value.unspecified);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType upperLevel = new CompartmentPositionType(Value.upperLevel);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType lowerLevel = new CompartmentPositionType(Value.lowerLevel);

    /**
     * The order must match the Value codes and cConstantNameList, since the lookups index them by
     * code.
     */
    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType[] cNamedNumbers = {unspecified, upperLevel, lowerLevel};

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * Example: 1 gives 1 (upperLevel), while 3 gives -1.
     */
    public static int indexOfValue(long value) {
        if (value < Value.unspecified || value > Value.lowerLevel) {
            return -1;
        }
        return (int) value;
    }

    public int indexOf() {
        return indexOfValue(mValue);
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType valueOf(long value) {
        int index = indexOfValue(value);
        // An unknown code yields null.
        return index >= 0 ? cNamedNumbers[index] : null;
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentPositionType valueAt(int index) {
        if (index >= 0 && index < cNamedNumbers.length) {
            return cNamedNumbers[index];
        }
        else {
            // An index of 3 or more, or below 0, throws.
            throw new IndexOutOfBoundsException();
        }
    }

    public String name() {
        // A code outside 0..2 gives -1, so name returns null.
        int v_index = indexOf();
        return (v_index >= 0 && v_index < cConstantNameList.length && cConstantNameList != null) ? cConstantNameList[v_index] : null;
    }
}
