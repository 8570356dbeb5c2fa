package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import android.os.IBinder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.Record
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * Record of the contract list (2050, SFI 1E): the number of entries, then up to four entries that
 * point at the contract records with their priority.
 */
@Record(id = 0xF5.toByte())
class Record2050 : IRecord {

    @PrimitiveField(length = 4, position = 0, type = 13)
    var bestContractsCount: Int? = null
        internal set

    @ObjectField(position = 1)
    var bestContract1: BestContractStructure? = null
        internal set

    @ObjectField(position = 2)
    var bestContract2: BestContractStructure? = null
        internal set

    @ObjectField(position = 3)
    var bestContract3: BestContractStructure? = null
        internal set

    @ObjectField(position = 4)
    var bestContract4: BestContractStructure? = null
        internal set

    /**
     * The entries the count announces.
     */
    fun bestContracts(): List<BestContractStructure> =
        listOfNotNull(bestContract1, bestContract2, bestContract3, bestContract4).take(bestContractsCount ?: 0)

    override fun asBinder(): IBinder? = null
}
