/*
 * Wraps a station code-table selector as a library Enumerated value with five named constants
 * numbered 0 to 4. The codes are contiguous from zero, so each code doubles as the index into
 * cNamedNumbers and cConstantNameList, and indexOfValue reduces to a range check plus a cast.
 * Lookups hand back the shared static instances: valueOf returns null for an unknown code while
 * valueAt throws for a bad index, and name resolves the current value through indexOf.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * Defines the code tables that can be used.
 * 
 */
public final class CodeTableType extends com.obvivia.asn1.Enumerated {
    public CodeTableType() {
        // Defaults to code 0, which equals stationUIC.
        super(0);
    }

    public CodeTableType(long value) {
        super(value);
    }

    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType clone() {
        return (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType)super.clone();
    }

    public static final class Value {
        public static final long stationUIC = 0L;
        public static final long stationUICReservation = 1L;
        public static final long stationERA = 2L;
        public static final long localCarrierStationCodeTable = 3L;
        public static final long proprietaryIssuerStationCodeTable = 4L;
    }

    public static final String cConstantNameList[] = { "stationUIC", "stationUICReservation", "stationERA", "localCarrierStationCodeTable", "proprietaryIssuerStationCodeTable" };

    /**
     * valueOf and valueAt return these same shared objects, not copies.
     */
    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType stationUIC = new CodeTableType(Value.stationUIC);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType stationUICReservation = new CodeTableType(Value.stationUICReservation);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType stationERA = new CodeTableType(Value.stationERA);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType localCarrierStationCodeTable = new CodeTableType(Value.localCarrierStationCodeTable);

    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType proprietaryIssuerStationCodeTable = new CodeTableType(Value.proprietaryIssuerStationCodeTable);

    /**
     * The order must match the Value codes and cConstantNameList, since the lookups index all
     * three by code.
     */
    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType[] cNamedNumbers = {stationUIC, stationUICReservation, stationERA, localCarrierStationCodeTable, proprietaryIssuerStationCodeTable};

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
     * Example: 2 gives 2 (stationERA), while 5 gives -1.
     */
    public static int indexOfValue(long value) {
        if (value < Value.stationUIC || value > Value.proprietaryIssuerStationCodeTable) {
            return -1;
        }
        return (int) value;
    }

    public int indexOf() {
        return indexOfValue(mValue);
    }

    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType valueOf(long value) {
        int index = indexOfValue(value);
        return index >= 0 ? cNamedNumbers[index] : null;
    }

    /**
     * An index of 5 or more, or below 0, throws IndexOutOfBoundsException.
     */
    public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CodeTableType valueAt(int index) {
        if (index >= 0 && index < cNamedNumbers.length) {
            return cNamedNumbers[index];
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    public String name() {
        // A code outside 0..4 gives index -1, so name returns null.
        int v_index = indexOf();
        return (v_index >= 0 && v_index < cConstantNameList.length && cConstantNameList != null) ? cConstantNameList[v_index] : null;
    }
}
