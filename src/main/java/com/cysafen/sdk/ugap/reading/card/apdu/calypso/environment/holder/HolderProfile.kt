/*
 * Holds one holder profile: its network id, number and date, each flagged by a bit of a 3-bit
 * bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * One holder profile: network, profile number and profile date.
 */
@ObjectHeader(bitmapSize = 3)
class HolderProfile {

    @PrimitiveField(length = 24, position = 0, type = 13)
    var holderProfileNetworkId: Int? = null
        internal set

    /**
     * 8 bits, declared String, with type code 8, which no other field uses; the three fields span
     * 46 bits.
     */
    @PrimitiveField(length = 8, position = 1, type = 8)
    var holderProfileNumber: String? = null
        internal set

    @PrimitiveField(length = 14, position = 2, type = 1)
    var holderProfileDate: String? = null
        internal set
}
