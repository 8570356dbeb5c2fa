/*
 * Holds the validity window of a contract and its zone and journey limits: nine values, each
 * flagged by a bit of a 9-bit bitmap, which is wider than one byte.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Validity of a contract: start and end, duration, limit date, zones and journeys.
 */
@ObjectHeader(bitmapSize = 9)
class ContractValidityInfo {

    @PrimitiveField(length = 14, position = 0, type = 1)
    var contractStartDate: String? = null
        internal set

    @PrimitiveField(length = 11, position = 1, type = 2)
    var contractStartTime: String? = null
        internal set

    @PrimitiveField(length = 14, position = 2, type = 1)
    var contractEndDate: String? = null
        internal set

    @PrimitiveField(length = 11, position = 3, type = 2)
    var contractEndTime: String? = null
        internal set

    @PrimitiveField(length = 8, position = 4, type = 13)
    var contractDuration: Int? = null
        internal set

    @PrimitiveField(length = 14, position = 5, type = 1)
    var contractLimitDate: String? = null
        internal set

    /**
     * Declared String though only 8 bits wide; type code 11 appears on no other field.
     */
    @PrimitiveField(length = 8, position = 6, type = 11)
    var contractZones: String? = null
        internal set

    /**
     * Journey counts use 16 bits, so each runs from 0 to 65535; with every bit set the nine fields
     * span 112 bits.
     */
    @PrimitiveField(length = 16, position = 7, type = 13)
    var contractJourneys: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 8, type = 13)
    var contractPeriodJourneys: Int? = null
        internal set
}
