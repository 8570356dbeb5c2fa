package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * One entry of the contract list (file 2050). Its bitmap is read most significant bit first, so
 * the tariff comes first, then the pointer to the contract record, then the network.
 */
@ObjectHeader(bitmapSize = 3)
class BestContractStructure {

    @ObjectField(position = 0)
    var bestContractTariff: BestContractTariffStructure? = null
        internal set

    @PrimitiveField(length = 5, position = 1, type = 13)
    var bestContractPointer: Int? = null
        internal set

    @PrimitiveField(length = 24, position = 2, type = 13)
    var bestContractNetworkId: Int? = null
        internal set
}
