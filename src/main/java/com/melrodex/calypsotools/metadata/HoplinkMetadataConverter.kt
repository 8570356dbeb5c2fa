/*
 * Builds Hoplink card contracts and events from a CalypsoEnvironment by reading its "Contracts"
 * and "Usages" files. convertToCardContract turns every record of every contracts file into a
 * CardContract. Each one gets constant status, type, id and ticket number, today's date as both
 * start and end, and a string map filled from the record's fields. convertToCardEvent needs the
 * list that convertToCardContract returned, because it attaches each usage record, dated today, to
 * the contract at the list position equal to the record id. Read errors are caught and logged, so
 * callers get whatever was built before the failure.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Keeps its own reference to the environment so the conversion methods can call getFiles on it
 * directly.
 */
internal class HoplinkMetadataConverter(
    private val env: CalypsoEnvironment
) : MetadataConverter(env) {

    override fun convertCardContractToEnv(
        metaCard: MetaCard,
        envContracts: List<CalypsoFile>
    ): List<CardContract> {
        TODO("Not yet implemented")
    }

    override fun convertCardEventToEnv(metaCard: MetaCard) {
        TODO("Not yet implemented")
    }

    override fun convertCardInfoToEnv(cardInfo: CardInfo) {
        TODO("Not yet implemented")
    }

    override fun getBestcontractIndexKey(): Int {
        TODO("Not yet implemented")
    }

    override fun getContractMapping(recordIdx: Int): Int {
        TODO("Not yet implemented")
    }

    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        TODO("Not yet implemented")
    }

    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        TODO("Not yet implemented")
    }

    /**
     * Builds one contract per record, in the order of the files and then the record map values.
     * Two contract files with three records each give six contracts.
     */
    override fun convertToCardContract(): List<CardContract> {
        Logger.d(TAG, "convertToCardContract")
        val list = arrayListOf<CardContract>()

        // Contracts added before an exception stay in the returned list, so a failure can give a
        // partial list.
        try {
            val contracts = env.getFiles("Contracts")
            if (contracts.isNotEmpty()) {
                Logger.d(TAG, "found ${contracts.size} contracts")
                // Records from all contract files are flattened into one sequence, so the file a
                // record came from is not kept.
                for (contract in contracts.flatMap { it.records.values }) {
                    val status = ContractStatus.UNKNOWN

                    val type = ContractType.SERVICE
                    val ticketNumber = "0"
                    val id = "test"

                    val datas = mutableMapOf<String, String>()

                    val metaHashMap = mutableMapOf<String, String>()
                    // fillMap copies the record's fields into metaHashMap as strings, which is the
                    // only record data the contract carries.
                    fillMap(metaHashMap, contract.fields)

                    var lastEventPerContract = mutableListOf<CardEvent>()

                    // The date is taken in the system default time zone, and the end date is the
                    // same value, so each contract spans one day.
                    val startDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                    val endDate = startDate
                    val counter = 0
                    val tag = "Hoplink"
                    Logger.d(TAG, "add contract $id")
                    // The record id, a fixed 1 and an identifier of 0 are passed, so every Hoplink
                    // contract shares the same contract identifier.
                    list.add(
                        CardContract(
                            id,
                            startDate.toString(),
                            endDate.toString(),
                            counter,
                            status,
                            type,
                            ticketNumber,

                            datas,
                            tag,
                            contract.id,
                            1,
                            metaHashMap,
                            lastEventPerContract,
                            0 // contract identifier
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading contracts")
        }
        return list
    }

    /**
     * Events are added to the given contracts' event lists, which is why the contracts must be
     * built first.
     */
    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        val list = arrayListOf<CardEvent>()
        // Today is computed once, so every event from one call has the same date even if the call
        // runs past midnight.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        try {
            val events = env.getFiles("Usages")
            if (events.isNotEmpty()) {
                Logger.d(TAG, "found ${events.size} events")
                events.forEach { event ->
                    event.records?.let { records ->
                        Logger.d(TAG, "found ${records.size} records for event")
                        // With three contracts, a record with id 2 goes to the third contract, and
                        // ids 3 or -1 are dropped. A contract whose events list is null takes
                        // nothing.
                        records.values.map { record ->
                            val event = CardEvent(
                                today.toString(),
                                "",
                                "",
                                "",
                                mutableMapOf<String, String>().also { map ->
                                    fillMap(map, record.fields)
                                }
                            )
                            // the record id is used as the index of the contract the event belongs to
                            if (cardContract.isNotEmpty() && record.id >= 0 && record.id < cardContract.size) {
                                // An id at or past cardContract.size has no contract, so its event
                                // is not attached and the remaining records are still processed.
                                cardContract.get(record.id).events?.add(event)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading events")
        }
        return list
    }

    override fun convertToCardInfo(): CardInfo {
        // Card info comes entirely from the shared getCardInfo in the base converter.
        return getCardInfo()
    }

    companion object {
        const val TAG = "HoplinkMetadataConverter"
    }
}
