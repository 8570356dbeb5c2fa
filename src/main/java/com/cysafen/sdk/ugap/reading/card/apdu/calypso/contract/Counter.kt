/*
 * Describes a 24-bit counter entry. It holds a 6-bit contract count and an 18-bit relative stamp;
 * 6 + 18 matches the bitmapSize of 24.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

@ObjectHeader(bitmapSize = 24)
class Counter {

    @PrimitiveField(length = 6, position = 0, type = 13)
    var counterContractCount: Int? = null
        internal set


    /**
     * An 18-bit field holds values from 0 to 262143.
     */
    @PrimitiveField(length = 18, position = 1, type = 13)
    var CounterRelativeFirstStamp15Mn: Int? = null
        internal set
}
