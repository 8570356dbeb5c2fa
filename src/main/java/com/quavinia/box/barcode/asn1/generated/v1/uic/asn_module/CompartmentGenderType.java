/*
 * Wraps a compartment-gender code as a library Enumerated value with five named constants numbered
 * 0 to 4, plus a sentinel instance holding -1 that stands for any value from an extension beyond
 * those five. The sentinel is recognised by identity, not by value, and indexOf reports -1 for it;
 * the BerthDetailData encoder turns that into an error, while its decoder produces the sentinel
 * for every extension index. As in the other enumerations, codes equal positions in cNamedNumbers
 * and cConstantNameList, and lookups return the shared constants.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * Defines the gender supported by a compartment.
 * 
 */
public final class CompartmentGenderType extends com.obvivia.asn1.Enumerated {
    public CompartmentGenderType() {
        // Code 0 corresponds to unspecified, not to the family default used by BerthDetailData.
        super(0);
    }

    public CompartmentGenderType(long value) {
        super(value);
    }

    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType clone() {
        return (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType)super.clone();
    }

    public static final class Value {
        public static final long unspecified = 0L;
        public static final long family = 1L;
        public static final long female = 2L;
        public static final long male = 3L;
        public static final long mixed = 4L;
    }

    public static final String cConstantNameList[] = { "unspecified", "family", "female", "male", "mixed" };

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType unspecified = new CompartmentGenderType(Value.unspecified);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType family = new CompartmentGenderType(Value.family);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType female = new CompartmentGenderType(Value.female);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType male = new CompartmentGenderType(Value.male);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType mixed = new CompartmentGenderType(Value.mixed);

    /**
     * Kept out of cNamedNumbers, so valueOf and valueAt never return it; only unknownEnumerator
     * and getUnknownEnumerator do.
     */
    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType unknownValue = new CompartmentGenderType(-1);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType[] cNamedNumbers = {unspecified, family, female, male, mixed};

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public static int indexOfValue(long value) {
        if (value < Value.unspecified || value > Value.mixed) {
            return -1;
        }
        return (int) value;
    }

    public int indexOf() {
        // The sentinel check comes first; every other instance is judged by its value alone.
        return isUnknownEnumerator() ? -1 : indexOfValue(mValue);
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType valueOf(long value) {
        int index = indexOfValue(value);
        return index >= 0 ? cNamedNumbers[index] : null;
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType valueAt(int index) {
        if (index >= 0 && index < cNamedNumbers.length) {
            return cNamedNumbers[index];
        }
        else if (index >= 0) {
            return null;
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType getUnknownEnumerator () {
        return unknownValue;
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType unknownEnumerator () {
        return unknownValue;
    }

    public boolean isUnknownEnumerator () {
        // This is an identity comparison: a separately built CompartmentGenderType(-1) is not the
        // sentinel, though its indexOf still gives -1 through the range check.
        return this == unknownValue;
    }

    public String name() {
        // Both the sentinel and codes outside 0..4 give -1, so name returns null.
        int v_index = indexOf();
        return (v_index >= 0 && v_index < cConstantNameList.length && cConstantNameList != null) ? cConstantNameList[v_index] : null;
    }
}
