/*
 * Holds one logged event as 27 primitive values plus a nested EventData, one bit each in a 28-bit
 * presence bitmap that is wider than three bytes. Most fields are Ints with type code 13.
 * eventCode is a String with type code 3, and eventPriceAmount uses type code 4. Record2010 places
 * this structure after the event date and time.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.event

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * One validation or sale event of the event log.
 */
@ObjectHeader(bitmapSize = 28)
class Event {

    @PrimitiveField(length = 8, position = 0, type = 13)
    var eventDisplayData: Int? = null
        internal set

    @PrimitiveField(length = 24, position = 1, type = 13)
    var eventNetworkId: Int? = null
        internal set

    /**
     * 8-bit code, declared String; type code 3 appears on no other field.
     */
    @PrimitiveField(length = 8, position = 2, type = 3)
    var eventCode: String? = null
        internal set

    @PrimitiveField(length = 8, position = 3, type = 13)
    var eventResult: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 4, type = 13)
    var eventServiceProvider: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 5, type = 13)
    var eventNotOkCounter: Int? = null
        internal set

    /**
     * 24 bits, the same width as the network id, so values 0 to 16777215.
     */
    @PrimitiveField(length = 24, position = 6, type = 13)
    var eventSerialNumber: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 7, type = 13)
    var eventDestination: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 8, type = 13)
    var eventLocationId: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 9, type = 13)
    var eventLocationGate: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 10, type = 13)
    var eventDevice: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 11, type = 13)
    var eventRouteNumber: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 12, type = 13)
    var eventRouteVariant: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 13, type = 13)
    var eventJourneyRun: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 14, type = 13)
    var eventVehicleId: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 15, type = 13)
    var eventVehicleClass: Int? = null
        internal set

    /**
     * 5 bits, so values 0 to 31, like the contract pointer at position 25.
     */
    @PrimitiveField(length = 5, position = 16, type = 13)
    var eventLocationType: Int? = null
        internal set

    /**
     * 240 bits wide, by far the largest field; with every bit set the primitives span 578 bits.
     */
    @PrimitiveField(length = 240, position = 17, type = 13)
    var eventEmployee: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 18, type = 13)
    var eventLocationReference: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 19, type = 13)
    var eventJourneyInterchanges: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 20, type = 13)
    var eventPeriodJourneys: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 21, type = 13)
    var eventTotalJourneys: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 22, type = 13)
    var eventJourneyDistance: Int? = null
        internal set

    /**
     * 16 bits with type code 4, the only field with that code; eventPriceUnit next to it uses the
     * plain code 13.
     */
    @PrimitiveField(length = 16, position = 23, type = 4)
    var eventPriceAmount: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 24, type = 13)
    var eventPriceUnit: Int? = null
        internal set

    /**
     * 5 bits, the same width as bestContractPointer in the contract list entries.
     */
    @PrimitiveField(length = 5, position = 25, type = 13)
    var eventContractPointer: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 26, type = 13)
    var eventAuthenticator: Int? = null
        internal set

    /**
     * Position 27 takes the last of the 28 bitmap bits; EventData has its own 5-bit bitmap.
     */
    @ObjectField(position = 27)
    var eventData: EventData? = null
        internal set
}
