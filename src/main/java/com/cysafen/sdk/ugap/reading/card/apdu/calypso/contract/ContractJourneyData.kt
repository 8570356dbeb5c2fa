/*
 * Holds eight optional journey values of a contract, one per bit of an 8-bit presence bitmap, at
 * positions 0 to 7 in declaration order.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Journey part of a contract: origin, destination, routes and run.
 */
@ObjectHeader(bitmapSize = 8)
class ContractJourneyData {

    /**
     * Six of the eight fields are 16 bits and two are 8, so with every bit set they span 112 bits.
     */
    @PrimitiveField(length = 16, position = 0, type = 13)
    var contractJourneyOrigin: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 1, type = 13)
    var contractJourneyDestination: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 2, type = 13)
    var contractJourneyRouteNumbers: Int? = null
        internal set

    /**
     * 8 bits, so at most 255; the only other 8-bit field is the interchange count at position 7.
     */
    @PrimitiveField(length = 8, position = 3, type = 13)
    var contractJourneyRouteVariants: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 4, type = 13)
    var contractJourneyRun: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 5, type = 13)
    var contractJourneyVia: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 6, type = 13)
    var contractJourneyDistance: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 7, type = 13)
    var contractJourneyInterchanges: Int? = null
        internal set
}
