/*
 * Holds the environment's card status bit and a zero-length extra value, flagged by a 2-bit
 * bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Environment data: the card status bit.
 */
@ObjectHeader(bitmapSize = 2)
class EnvData {

    /**
     * A single bit, so the status is 0 or 1.
     */
    @PrimitiveField(length = 1, position = 0, type = 13)
    var envCardStatus: Int? = null
        internal set

    @PrimitiveField(length = 0, position = 1, type = 13)
    var envExtra: Int? = null
        internal set
}
