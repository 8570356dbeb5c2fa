/*
 * Holds twelve optional holder values flagged by a 12-bit bitmap, which is wider than one byte.
 * Two are Strings with type codes 6 and 7, which no other field uses, and four are 14-bit dates
 * with type code 1.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Holder data: card status, commercial id and the other holder values.
 */
@ObjectHeader(bitmapSize = 12)
class HolderData {

    /**
     * 4 bits, declared String, with type code 6, which no other field uses.
     */
    @PrimitiveField(length = 4, position = 0, type = 6)
    var holderDataCardStatus: String? = null
        internal set

    @PrimitiveField(length = 4, position = 1, type = 13)
    var holderDataTeleReglement: Int? = null
        internal set

    /**
     * 17 bits, like the work and study places, so values 0 to 131071.
     */
    @PrimitiveField(length = 17, position = 2, type = 13)
    var holderDataResidence: Int? = null
        internal set

    /**
     * 6 bits with type code 7, also used by no other field.
     */
    @PrimitiveField(length = 6, position = 3, type = 7)
    var holderDataCommercialID: String? = null
        internal set

    @PrimitiveField(length = 17, position = 4, type = 13)
    var holderDataWorkPlace: Int? = null
        internal set

    @PrimitiveField(length = 17, position = 5, type = 13)
    var holderDataStudyPlace: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 6, type = 13)
    var holderDataSaleDevice: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 7, type = 13)
    var holderDataAuthenticator: Int? = null
        internal set

    /**
     * Four start dates fill positions 8 to 11 at 14 bits each, 56 of the 153 bits the fields span
     * with every bit set.
     */
    @PrimitiveField(length = 14, position = 8, type = 1)
    var holderDataProfileStartDate1: String? = null
        internal set

    @PrimitiveField(length = 14, position = 9, type = 1)
    var holderDataProfileStartDate2: String? = null
        internal set

    @PrimitiveField(length = 14, position = 10, type = 1)
    var holderDataProfileStartDate3: String? = null
        internal set

    @PrimitiveField(length = 14, position = 11, type = 1)
    var holderDataProfileStartDate4: String? = null
        internal set
}
