/*
 * Holds the holder's birth date and birth place, each flagged by a bit of a 2-bit bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Birth date and place of the holder (kept raw).
 */
@ObjectHeader(bitmapSize = 2)
class HolderBirth {

    /**
     * 32 bits; with both bits set the two fields span 147 bits.
     */
    @PrimitiveField(length = 32, position = 0, type = 13)
    var holderBirthDate: Int? = null
        internal set

    @PrimitiveField(length = 115, position = 1, type = 13)
    var holderBirthPlace: Int? = null
        internal set
}
