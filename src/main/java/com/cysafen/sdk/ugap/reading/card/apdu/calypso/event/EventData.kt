/*
 * Holds the first stamp of a journey and three small values, one bit each in a 5-bit bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.event

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Event data: first stamp of the journey, simulation, trip and route direction.
 */
@ObjectHeader(bitmapSize = 5)
class EventData {

    @PrimitiveField(length = 14, position = 0, type = 1)
    var eventDataDateFirstStamp: String? = null
        internal set

    @PrimitiveField(length = 11, position = 1, type = 2)
    var eventDataTimeFirstStamp: String? = null
        internal set

    /**
     * One bit, so 0 or 1.
     */
    @PrimitiveField(length = 1, position = 2, type = 13)
    var eventDataSimulation: Int? = null
        internal set

    /**
     * 2 bits, so 0 to 3, like the route direction; with every bit set the five fields span 30
     * bits.
     */
    @PrimitiveField(length = 2, position = 3, type = 13)
    var eventDataTrip: Int? = null
        internal set

    @PrimitiveField(length = 2, position = 4, type = 13)
    var eventDataRouteDirection: Int? = null
        internal set
}
