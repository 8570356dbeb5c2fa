/*
 * Holds the holder's surname and forename, each flagged by a bit of a 2-bit bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Surname and forename of the holder (5-bit characters, kept raw).
 */
@ObjectHeader(bitmapSize = 2)
class HolderName {

    /**
     * 85 bits each, so the two together span 170 bits.
     */
    @PrimitiveField(length = 85, position = 0, type = 13)
    var holderSurname: Int? = null
        internal set

    @PrimitiveField(length = 85, position = 1, type = 13)
    var holderForename: Int? = null
        internal set
}
