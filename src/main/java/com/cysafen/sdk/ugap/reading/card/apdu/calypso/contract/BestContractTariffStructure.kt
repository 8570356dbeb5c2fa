package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * The 16-bit tariff of a contract list entry: operator, contract type and priority (0 is the highest).
 * It has no bitmap; RecordParser reads all its fields.
 */
class BestContractTariffStructure {

    @PrimitiveField(length = 4, position = 0, type = 13)
    var bestContractExploitant: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 1, type = 13)
    var bestContractType: Int? = null
        internal set

    @PrimitiveField(length = 4, position = 2, type = 13)
    var bestContractPriority: Int? = null
        internal set
}
