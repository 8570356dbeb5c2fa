/*
 * Reads LiberTan contracts and events from a CalypsoEnvironment and builds subscription contracts
 * and dated events from them. Records from the "contracts" and "contractsExtension" files become
 * CardContracts only when their ContractTariff is filled. Each one is named by the fare name of
 * its tariff, takes its validity dates as strings and gets a status from its end date. Records of
 * the "events" file are skipped when they carry the empty-record date. The rest become CardEvents
 * that addEventToContract places on the contracts passed in, so contracts must be converted first.
 * Exceptions are caught and logged, which ends that pass but keeps what was collected.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

internal class LiberTanMetadataConverter(
    private val env: CalypsoEnvironment
) : MetadataConverter(env) {

    /**
     * The comparison is strict, so an end date equal to today gives EXPIRED. That is why the
     * caller adds one day before calling.
     */
    private fun getContractStatus(validityEndDate: LocalDate) =
        when {
            validityEndDate > Clock.System.todayIn(TimeZone.currentSystemDefault()) -> ContractStatus.ACTIVE
            else -> ContractStatus.EXPIRED
        }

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

    /**
     * LiberTan cards give no profile entries, so callers always get an empty list.
     */
    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        return listOf()
    }

    /**
     * No card-holder data is produced for this layout, so callers always get an empty map.
     */
    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        return mapOf()
    }

    override fun convertToCardContract(): List<CardContract> {
        Logger.d(TAG, "convertToCardContract")
        val list = arrayListOf<CardContract>()
        try {
            // union builds a set, so a file that appears in both lists, judged by equality, is
            // read once, and files from "contracts" come first.
            val mutlist = env.getFiles("contracts") union env.getFiles("contractsExtension")
            if (mutlist.isNotEmpty()) {
                Logger.d(TAG, "found ${mutlist.size} contracts")
                for (contract in mutlist.flatMap { it.records.values }) {
                    var status = ContractStatus.UNKNOWN

                    val type = ContractType.SUBSCRIPTION

                    val datas = mutableMapOf<String, String>()
                    // If PublicTransportContractBitmap or ContractTariff is missing, !! throws and
                    // the catch below stops all remaining contracts.
                    val calypsoField = contract.get("PublicTransportContractBitmap")!!
                    val contractTariffField = calypsoField.get("ContractTariff")!!
                    // A record with no tariff is skipped rather than producing an empty contract.
                    if(!contractTariffField.isFilled) {
                        continue
                    }
                    // This status from the base class stays only when the end date checked below
                    // is missing or empty.
                    status = getContractStatus(calypsoField)
                    // The tariff is both the key for the fare-name lookup and the contract
                    // identifier. An unknown fare name throws through !! and ends the loop.
                    val contractTariff = getContractId(calypsoField)
                    val code = env.getFareName(contractTariff)!!
                    val metaHashMap = mutableMapOf<String, String>()
                    fillMap(metaHashMap, calypsoField.subFields!!)

                    var lastEventPerContract = mutableListOf<CardEvent>()

                    // Both dates are read by slash-separated sub-field path and may be null, which
                    // is passed on as is.
                    val startDate =
                    calypsoField.get("ContractValidityInfo/ContractValidityStartDate")?.asString
                    val endDate =
                    calypsoField.get("ContractValidityInfo/ContractValidityEndDate")?.asString


                    // LocalDate.parse needs an ISO year-month-day string, and any other text
                    // throws and ends contract reading.
                    if (endDate != null && endDate.isNotEmpty()) {
                        // the contract stays valid until the end of its last day
                        val endDateCal = LocalDate.parse(
                            endDate
                        ).plus(1, DateTimeUnit.DAY)
                        status = getContractStatus(endDateCal)
                    }


                    // The priority comes from the record id and goes in the slot where Hoplink
                    // passes a fixed 1, while the counter slot gets 0.
                    val counter = getContractPriority(contract.id)
                    val tag = "CTS"

                    list.add(
                        CardContract(
                            code,
                            startDate,
                            endDate,
                            0,
                            status,
                            type,
                            "0",

                            datas,
                            tag,
                            contract.id,
                            counter,
                            metaHashMap,
                            lastEventPerContract,
                            contractTariff // contract identifier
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
     * Events are attached to the given contracts through addEventToContract, so the contract list
     * must already be built.
     */
    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        Logger.d(TAG, "convertToCardEvent")
        val list = arrayListOf<CardEvent>()
        try {
            val events = env.getFiles("events")
            if (events.isNotEmpty()) {
                Logger.d(TAG, "found ${events.size} events")
                events.forEach { event ->
                    event.records?.let { records ->
                        Logger.d(TAG, "found ${records.size} records for event")
                        // The records are handled only for their effect on the contracts. Null
                        // results for empty records are filtered out.
                        records.values.mapNotNull { record ->
                            val eventdate = record.get("EventDate")?.asString
                            // 1997-01-01 marks an empty event record
                            if(!eventdate.equals("1997-01-01", true)) {
                                // A record with no EventDate gets past the check above, because a
                                // null date does not equal the marker, so !! throws here and ends
                                // event reading.
                                eventdate!!
                                val time = record.get("EventTime")?.asString
                                Logger.d(TAG, "event time is $time")
                                // A record without an Event field adds nothing, even when its date
                                // is present.
                                record.get("Event")?.let { fields ->
                                    val eventDatas = mutableMapOf<String, String>()
                                    val eventCode = fields["EventCode"]?.asString ?: ""
                                    // The route number, or an empty string if it is missing, is
                                    // stored in the event's contract-identifier position.
                                    val contractIdentifier = fields["EventRouteNumber"]?.asString ?: ""
                                    fillMap(eventDatas, fields.subFields!!)
                                    // The raw Event field goes along with the new event, so
                                    // addEventToContract can pick the matching contract from its
                                    // sub-fields.
                                    addEventToContract(
                                        fields, cardContract,
                                        CardEvent(
                                            eventdate,
                                            contractIdentifier,
                                            eventCode,
                                            "",
                                            eventDatas
                                        )
                                    )
                                }
                            } else {
                                null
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
        return getCardInfo()
    }


    companion object {
        const val TAG = "LibertanMetadataConverter"
    }

    val CODE_100 = 100
}
