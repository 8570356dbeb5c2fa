package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Holder profiles: a 4-bit count, then the profile. The parser reads one profile.
 */
@ObjectHeader(bitmapSize = 0)
class HolderProfiles {

    @PrimitiveField(length = 4, position = 0, type = 13)
    var holderProfilesCount: Int? = null
        internal set

    @ObjectField(position = 1)
    var holderProfile: HolderProfile? = null
        internal set
}
