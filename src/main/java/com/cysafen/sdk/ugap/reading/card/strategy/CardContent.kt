package com.cysafen.sdk.ugap.reading.card.strategy

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Contract
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2020
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2050
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2069
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010
import com.cysafen.sdk.ugap.reading.card.callback.IRecord
import com.google.gson.Gson

/**
 * What a card read gives the client: its contracts (with their priority from the contract list and
 * their counter), its environment records and its events.
 */
class CardContent() : Parcelable {

    var contracts: List<Contract>? = null
    var environments: List<Record2001>? = null
    var events: List<Record2010>? = null

    /**
     * Sorts the parsed records. Contract record n takes counter n - 1 of the counters record (unless blank), and
     * the priority of the contract list entry that points at it.
     */
    fun buildIRecords(records: List<IRecord>) {
        val counters = records.filterIsInstance<Record2069>().firstOrNull()
        val bestContracts = records.filterIsInstance<Record2050>().flatMap { it.bestContracts() }
        contracts = records.filterIsInstance<Record2020>().mapNotNull { record ->
            record.contract?.apply {
                // A contract with nothing to count (a pass for days) leaves its counter blank: it has none.
                counter = counters?.let { counterOf(it, (recordNumber ?: 0) - 1) }
                    ?.takeUnless { it.counterContractCount == 0 && it.CounterRelativeFirstStamp15Mn == 0 }
                priority = bestContracts.firstOrNull { it.bestContractPointer == recordNumber }
                    ?.bestContractTariff?.bestContractPriority
            }
        }.sorted()
        environments = records.filterIsInstance<Record2001>()
        events = records.filterIsInstance<Record2010>()
    }

    private fun counterOf(record: Record2069, index: Int) = when (index) {
        0 -> record.counter0
        1 -> record.counter1
        2 -> record.counter2
        3 -> record.counter3
        4 -> record.counter4
        5 -> record.counter5
        6 -> record.counter6
        7 -> record.counter7
        8 -> record.counter8
        else -> null
    }

    override fun describeContents(): Int = 0

    /**
     * Travels as its JSON form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<CardContent> {
        override fun createFromParcel(parcel: Parcel): CardContent =
            Gson().fromJson(parcel.readString(), CardContent::class.java)

        override fun newArray(size: Int): Array<CardContent?> = arrayOfNulls(size)
    }
}
