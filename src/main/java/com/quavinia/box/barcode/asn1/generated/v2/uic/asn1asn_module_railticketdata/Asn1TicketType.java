/*
 * Defines a four-value enumeration with shared instances 0 to 3 in cNamedNumbers and matching
 * names in cConstantNameList. A separate unknownValue instance holds -1. That instance is not in
 * cNamedNumbers, so lookups by value or index never return it, and name gives null for it.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Enumerated;

public final  class Asn1TicketType extends com.obvivia.asn1.Enumerated{
    public static final String[] cConstantNameList = {
        "openTicket", "pass", "reservation", "carCarriageReservation"
    };
    public static final Asn1TicketType[] cNamedNumbers = {
        new Asn1TicketType(),
        new Asn1TicketType(1),
        new Asn1TicketType(2),
        new Asn1TicketType(3)
    };


    /**
     * Recognised by identity alone: isUnknownEnumerator is true only for this instance, not for
     * another instance built with -1.
     */
    public static final Asn1TicketType unknownValue = new Asn1TicketType(-1L);

    public static final Asn1TicketType openTicket = cNamedNumbers[0];
    public static final Asn1TicketType pass = cNamedNumbers[1];
    public static final Asn1TicketType reservation = cNamedNumbers[2];
    public static final Asn1TicketType carCarriageReservation = cNamedNumbers[3];

    public Asn1TicketType()
    {
        super(0L);
    }

    public Asn1TicketType(long value)
    {
        super(value);
    }

    public Asn1TicketType clone()
    {
        return (Asn1TicketType) super.clone();
    }

    public Asn1TicketType getUnknownEnumerator()
    {
        return unknownValue;
    }

    public boolean isUnknownEnumerator()
    {
        return this == unknownValue;
    }

    public static int indexOfValue (long value)
    {
        if(value < 0 || value > 3)
        { return -1; }
        return (int)value;
    }

    public static Asn1TicketType valueOf(long value)
    {
        int index = Asn1TicketType.indexOfValue(value);
        return index>=0 ? cNamedNumbers[index] : null;
    }

    public static Asn1TicketType unknownEnumerator()
    {
        return unknownValue;
    }

    /**
     * A negative index throws, but an index past the end returns null. For example, valueAt(4)
     * gives null while valueAt(-1) throws.
     */
    public static Asn1TicketType valueAt(int index)
    {
        if(index < 0)
        { throw new IndexOutOfBoundsException();	}
        else if(index >= cNamedNumbers.length)
        { return null;}
        else
        { return cNamedNumbers[index]; }
    }

    public Enumerated[] getNamedNumbers()
    {
        return cNamedNumbers;
    }

    public int indexOf()
    {
        // Short-circuits for the unknown instance; any other value outside 0..3 still yields -1
        // through indexOfValue.
        if (isUnknownEnumerator()) return -1;

        return Asn1TicketType.indexOfValue(mValue);
    }

    public String name()
    {
        int index = indexOf();
        String[] lNames = cConstantNameList;
        return index < 0 || index >= cNamedNumbers.length || lNames == null ? null : lNames[index];
    }

    public static final class Value
    {
        public static final long openTicket  = 0;
        public static final long pass  = 1;
        public static final long reservation  = 2;
        public static final long carCarriageReservation  = 3;
    }
}
