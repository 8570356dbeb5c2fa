/*
 * Wraps a berth-type code as a library Enumerated value with six named constants numbered 0 to 5.
 * Because the codes are contiguous from zero, a constant's code is also its position in
 * cNamedNumbers and cConstantNameList, so indexOfValue only range-checks and casts. valueOf and
 * valueAt return the shared constant instances rather than new objects, and the BerthDetailData
 * encoder and decoder rely on indexOf and valueAt to map between values and stream indexes.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * Defines the berth occupied by the passenger in his compartment.
 * 
 */
public final class BerthTypeType extends com.obvivia.asn1.Enumerated {
    public BerthTypeType() {
        // The no-argument form yields code 0, the same value as single.
        super(0);
    }

    public BerthTypeType(long value) {
        super(value);
    }

    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType clone() {
        return (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType)super.clone();
    }

    public static final class Value {
        public static final long single = 0L;
        public static final long special = 1L;
        /**
         * Named with a leading underscore since double is a Java keyword; name() still reports
         * "double".
         */
        public static final long _double = 2L;
        public static final long t2 = 3L;
        public static final long t3 = 4L;
        public static final long t4 = 5L;
    }

    public static final String cConstantNameList[] = { "single", "special", "double", "t2", "t3", "t4" };

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType single = new BerthTypeType(Value.single);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType special = new BerthTypeType(Value.special);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType _double = new BerthTypeType(Value._double);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType t2 = new BerthTypeType(Value.t2);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType t3 = new BerthTypeType(Value.t3);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType t4 = new BerthTypeType(Value.t4);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType[] cNamedNumbers = {single, special, _double, t2, t3, t4};

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * Example: 4 gives index 4 (t3), while 6 or -1 give -1.
     */
    public static int indexOfValue(long value) {
        if (value < Value.single || value > Value.t4) {
            return -1;
        }
        return (int) value;
    }

    public int indexOf() {
        return indexOfValue(mValue);
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType valueOf(long value) {
        int index = indexOfValue(value);
        // An unknown code gives null instead of throwing.
        return index >= 0 ? cNamedNumbers[index] : null;
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType valueAt(int index) {
        if (index >= 0 && index < cNamedNumbers.length) {
            return cNamedNumbers[index];
        }
        else {
            // Unlike valueOf, an index outside 0..5 throws here.
            throw new IndexOutOfBoundsException();
        }
    }

    public String name() {
        // Returns null for a code outside 0..5, such as one built with new BerthTypeType(9).
        int v_index = indexOf();
        return (v_index >= 0 && v_index < cConstantNameList.length && cConstantNameList != null) ? cConstantNameList[v_index] : null;
    }
}
