package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * An extensible enumeration with seven root values, 0..6.
 */
public final class Asn1RetailChannelData extends Enumerated {

    /**
    * Constant values for enumerated items not associated with
    * extension additions.
    */
    public static final class Value {

        /**
        * Constant values of the named numbers.
        */
        public static final long smsTicket = 0L;
        public static final long mobileApplication = 1L;
        public static final long webSite = 2L;
        public static final long ticketOffice = 3L;
        public static final long depositaryTerminal = 4L;
        public static final long onBoardTerminal = 5L;
        public static final long ticketVendingMachine = 6L;
    }

    

    /**
     * Each entry's position equals its value. indexOfValue, valueAt and valueOf rely on this, so
     * values must stay contiguous from 0.
     */
    public static final Asn1RetailChannelData[] cNamedNumbers = { 
        
        new Asn1RetailChannelData(Value.smsTicket), 
        new Asn1RetailChannelData(Value.mobileApplication), 
        new Asn1RetailChannelData(Value.webSite), 
        new Asn1RetailChannelData(Value.ticketOffice), 
        new Asn1RetailChannelData(Value.depositaryTerminal), 
        new Asn1RetailChannelData(Value.onBoardTerminal), 
        new Asn1RetailChannelData(Value.ticketVendingMachine)};

    public static final Asn1RetailChannelData smsTicket = cNamedNumbers[0];
    public static final Asn1RetailChannelData mobileApplication = cNamedNumbers[1];
    public static final Asn1RetailChannelData webSite = cNamedNumbers[2];
    public static final Asn1RetailChannelData ticketOffice = cNamedNumbers[3];
    public static final Asn1RetailChannelData depositaryTerminal = cNamedNumbers[4];
    public static final Asn1RetailChannelData onBoardTerminal = cNamedNumbers[5];
    public static final Asn1RetailChannelData ticketVendingMachine = cNamedNumbers[6];

    /**
     * This list must follow the same order as cNamedNumbers, because name() indexes it by
     * indexOf().
     */
    public static final String[] cConstantNameList = {
            "smsTicket", 
            "mobileApplication", 
            "webSite", 
            "ticketOffice", 
            "depositaryTerminal", 
            "onBoardTerminal", 
            "ticketVendingMachine"};

    /**
     * Recognised only by identity. A separately built instance with value -1 is not the unknown
     * enumerator.
     */
    public static final Asn1RetailChannelData unknownChannel = new Asn1RetailChannelData(-1);
    /**
    * To test for the unknown enumerator in a decoded value,
    * write:
    * <pre>
    *   if (tested_object.isUnknownEnumerator()) ...;
    * </pre>
    */
    public Asn1RetailChannelData getUnknownEnumerator () { return unknownChannel; }

    /**
    * Returns the shared instance that stands for an unknown enumerator.
    */
    public static Asn1RetailChannelData unknownEnumerator() {
        return unknownChannel;
    }

    /**
    * Default constructor; the value is smsTicket.
    */
    public Asn1RetailChannelData() {
        // The value 0 is smsTicket.
        super(0L);
    }

    /**
    * Creates an instance with the given value.
    */
    public Asn1RetailChannelData(long v) {
        super(v);
    }

    /** {@inheritDoc} */
    public Asn1RetailChannelData clone() {
        return (Asn1RetailChannelData)super.clone();
    }

    /** {@inheritDoc} */
    final public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    /**
    * Return the index of the given value in the list of valid values;
    * or -1 if the value is not valid.
    * <p>This method does not use the local mValue data member.
    */
    static public int indexOfValue(long v) {
        // Because values equal their indices, a valid value is returned unchanged.
        if (v < 0 ||  v > 6)
            return -1;
        return (int)v;
    }

    /**
    * Return an Asn1RetailChannelData instance at a given index.
    *
    * @returns The return value will be null if the given index
    * is 7 or greater.
    */
    static public Asn1RetailChannelData valueAt(int ix) {
        // A negative index throws, while an index of 7 or more returns null.
        if (ix < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (ix >= 7)
            return null;
        return cNamedNumbers[(int)ix];
    }

    /**
    * Return an  Asn1RetailChannelData instance.
    *
    * @return  A value of null is returned if and only if
    * the given value does not correspond to a named number.
    *
    * @see #valueAt(int)
    */
    static public Asn1RetailChannelData valueOf(long v) {
        int ix = indexOfValue(v);
        if (ix < 0)
            return null;
        return cNamedNumbers[(int)ix];
    }

    /** {@inheritDoc} */
    public int indexOf() {
        // The shared unknown instance is checked first, so it never reaches indexOfValue.
        if (isUnknownEnumerator()) {
            return -1;
        }
        return indexOfValue(mValue);
    }

    /** {@inheritDoc} */
    public boolean isUnknownEnumerator() {
        return this == unknownChannel;
    }

    /** {@inheritDoc} */
    public String name() {
        int i = indexOf();
        // Returns null for the unknown enumerator and for any value outside 0..6.
        if (i >= 0 && i < 7 && cConstantNameList != null)
            return cConstantNameList[i];
        return null;
    }
}
