/*
 * Holds the passenger class and passenger count of a contract, each flagged by one bit of a 2-bit
 * bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Passenger part of a contract: class and number of passengers.
 */
@ObjectHeader(bitmapSize = 2)
class ContractPassengerInfo {

    @PrimitiveField(length = 8, position = 0, type = 13)
    var contractPassengerClass: Int? = null
        internal set

    /**
     * 8 bits, so a count from 0 to 255.
     */
    @PrimitiveField(length = 8, position = 1, type = 13)
    var contractPassengerTotal: Int? = null
        internal set
}
