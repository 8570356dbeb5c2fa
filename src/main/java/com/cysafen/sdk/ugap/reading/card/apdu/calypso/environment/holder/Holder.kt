/*
 * Holds the card holder: nested structures at positions 0, 1, 6 and 7 and four primitive values
 * between them, one bit each in an 8-bit bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Holder part of the environment record.
 */
@ObjectHeader(bitmapSize = 8)
class Holder {

    @ObjectField(position = 0)
    var holderName: HolderName? = null
        internal set

    @ObjectField(position = 1)
    var holderBirth: HolderBirth? = null
        internal set

    /**
     * 85 bits wide, like the surname and forename in HolderName.
     */
    @PrimitiveField(length = 85, position = 2, type = 13)
    var holderBirthName: Int? = null
        internal set

    @PrimitiveField(length = 32, position = 3, type = 13)
    var holderIdNumber: Int? = null
        internal set

    @PrimitiveField(length = 24, position = 4, type = 13)
    var holderCountryAlpha: Int? = null
        internal set

    @PrimitiveField(length = 32, position = 5, type = 13)
    var holderCompany: Int? = null
        internal set

    /**
     * HolderProfiles declares a zero-size bitmap, so no bit inside it flags its count or profile.
     */
    @ObjectField(position = 6)
    var holderProfiles: HolderProfiles? = null
        internal set

    @ObjectField(position = 7)
    var holderData: HolderData? = null
        internal set
}
