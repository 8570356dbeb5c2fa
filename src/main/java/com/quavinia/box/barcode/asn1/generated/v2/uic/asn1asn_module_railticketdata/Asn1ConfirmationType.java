/*
 * Enumeration of three confirmation kinds valued 0 to 2, plus a shared sentinel with value -1 that
 * stands for an enumerator not in that list. Values map directly to indexes in cNamedNumbers and
 * cConstantNameList. indexOf and name report -1 and null for the sentinel or for any out-of-range
 * value.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

/**
 * Kind of confirmation: train delay, traveler delay or train-linked ticket delay.
 */
public final class Asn1ConfirmationType extends Enumerated {

    public Asn1ConfirmationType() {
        super(0L);
    }

    public Asn1ConfirmationType(long value) {
        super(value);
    }

    public static final Asn1ConfirmationType[] cNamedNumbers = { new Asn1ConfirmationType(Value.trainDelayConfirmation), new Asn1ConfirmationType(Value.travelerDelayConfirmation), new Asn1ConfirmationType(Value.trainLinkedTicketDelay) };

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    @Override
    public Asn1ConfirmationType clone() {
        return (Asn1ConfirmationType)super.clone();
    }

    public static final Asn1ConfirmationType trainDelayConfirmation = cNamedNumbers[0];
    public static final Asn1ConfirmationType travelerDelayConfirmation = cNamedNumbers[1];
    public static final Asn1ConfirmationType trainLinkedTicketDelay = cNamedNumbers[2];


    public static final class Value {
        public static final long trainDelayConfirmation = 0L;
        public static final long travelerDelayConfirmation = 1L;
        public static final long trainLinkedTicketDelay = 2L;
    }

    @Override
    public int indexOf() {
        // The identity check comes first, so the sentinel reports -1 before its value is examined.
        // A separately constructed instance with value -1 is not the sentinel, but it still gets
        // -1 from indexOfValue.
        if (isUnknownEnumerator()) return -1;
        return indexOfValue(mValue);
    }

    public static final String cConstantNameList[] = { "trainDelayConfirmation", "travelerDelayConfirmation", "trainLinkedTicketDelay" };

    @Override
    public String name() {
        int index = indexOf();
        if (index >= 0 && index < 3) {
            String[] nameArray = cConstantNameList;
            if (nameArray != null) {
                return nameArray[index];
            }
        }
        return null;
    }

    public static int indexOfValue(long value) {
        if (value < 0 || value > 2) return -1;
        return (int)value;
    }

    public static Asn1ConfirmationType valueOf(long value) {
        int index = indexOfValue(value);
        return (index < 0) ? null : cNamedNumbers[index];
    }

    public static Asn1ConfirmationType valueAt(int index) {
        // Negative indexes throw, but an index of 3 or more returns null, so callers must handle
        // both outcomes.
        if (index < 0) throw new IndexOutOfBoundsException();
        if (index >= 3) return null;
        return cNamedNumbers[index];
    }
    /**
     * Created after cNamedNumbers and kept out of it, so valueOf(-1) returns null rather than this
     * sentinel; obtain it through unknownEnumerator instead.
     */
    public static final Asn1ConfirmationType unknownEnumeratorValue = new Asn1ConfirmationType(-1L);

    @Override
    public Asn1ConfirmationType getUnknownEnumerator() {
        return unknownEnumeratorValue;
    }

    public static Asn1ConfirmationType unknownEnumerator() {
        return unknownEnumeratorValue;
    }

    @Override
    public boolean isUnknownEnumerator() {
        // This is a reference comparison: only this exact shared instance counts as unknown, not a
        // clone of it.
        return this == unknownEnumeratorValue;
    }
}
