/*
 * Holds when, by whom and on which device a contract was sold, each value flagged by a bit of a
 * 4-bit bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Sale of a contract: date, time, agent and device.
 */
@ObjectHeader(bitmapSize = 4)
class ContractSaleData {

    /**
     * 14 bits with type code 1, as every date field here; all four fields together span 49 bits.
     */
    @PrimitiveField(length = 14, position = 0, type = 1)
    var contractSaleDate: String? = null
        internal set

    @PrimitiveField(length = 11, position = 1, type = 2)
    var contractSaleTime: String? = null
        internal set

    @PrimitiveField(length = 8, position = 2, type = 13)
    var contractSaleAgent: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 3, type = 13)
    var contractSaleDevice: Int? = null
        internal set
}
