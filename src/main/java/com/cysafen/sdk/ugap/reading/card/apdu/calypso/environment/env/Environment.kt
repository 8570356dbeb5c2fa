/*
 * Holds the card environment: six primitive values and a nested EnvData at the last position,
 * seven bitmap bits in all.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Environment of the card application: network, issuer, validity end date, payment method, authenticator.
 */
@ObjectHeader(bitmapSize = 7)
class Environment {

    /**
     * 24 bits, the same width as the network ids of events, holder profiles and contract list
     * entries.
     */
    @PrimitiveField(length = 24, position = 0, type = 13)
    var envNetworkId: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 1, type = 13)
    var envApplicationIssuerId: Int? = null
        internal set

    /**
     * 14-bit date with type code 1; with every bit set the six primitives span 105 bits.
     */
    @PrimitiveField(length = 14, position = 2, type = 1)
    var envApplicationValidityEndDate: String? = null
        internal set

    @PrimitiveField(length = 11, position = 3, type = 13)
    var envPayMethod: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 4, type = 13)
    var envAuthenticator: Int? = null
        internal set

    @PrimitiveField(length = 32, position = 5, type = 13)
    var envSelectList: Int? = null
        internal set

    /**
     * Position 6 takes the last bit of the 7-bit bitmap; EnvData has its own 2-bit bitmap.
     */
    @ObjectField(position = 6)
    var envData: EnvData? = null
        internal set
}
