/*
 * Wraps the card record with id 0x4D, which holds a single Contract at position 0. traduct passes
 * this record's number into the contract and then enriches the contract.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import android.os.IBinder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.Record
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

@Record(id = 0x4D)
open class Record2020: IRecord {


    @ObjectField(position = 0)
    var contract: Contract? = null
        internal set
    var recordNumber: Int? = null
        internal set

    /**
     * No binder is provided.
     */
    override fun asBinder(): IBinder? = null

    /**
     * The copy must happen before contract.traduct so the contract carries its record number. A
     * null contract makes both steps no-ops.
     */
    internal fun traduct() {
        contract?.run {
            this.recordNumber = this@Record2020.recordNumber
        }
        contract?.traduct()
    }
}
