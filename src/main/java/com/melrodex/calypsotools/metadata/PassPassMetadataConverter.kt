/*
 * Turns the files of a Pass Pass card environment into CardContract and CardEvent values by
 * reading typed fields from each CalypsoRecord by name. convertToCardContract merges the
 * "contracts" and "contractsExtension" files and classifies each record as a ticket or a
 * subscription from its journey counter. It then derives the start date, end date and status.
 * convertToCardEvent walks the "events" files and hands each kept event, together with the
 * contract list, to addEventToContract. Both read methods log any failure and swallow it,
 * returning whatever was built before it.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime

class PassPassMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {

    companion object {
        const val TAG = "PassPassMetadataConverter"
    }


    override fun getContractMapping(recordIdx: Int): Int {
        TODO("Not yet implemented")
    }

    override fun convertCardContractToEnv(
        metaCard: MetaCard,
        envContracts: List<CalypsoFile>
    ): List<CardContract> {
        return emptyList()
    }

    override fun convertCardEventToEnv(metaCard: MetaCard) {
    }

    override fun convertCardInfoToEnv(cardInfo: CardInfo) {
    }

    override fun getBestcontractIndexKey(): Int {
        return 0
    }

    override fun convertToCardContract(): List<CardContract> {
        val contracts: MutableList<CardContract> = mutableListOf()
        try {
            val records = env.getFiles("contracts")
            val recordsExt = env.getFiles("contractsExtension")
            // union yields a Set that lists the contract files first and then any extension file
            // not equal to one already present, so a repeated file is read once.
            val mixedRecords = records.union(recordsExt)
            if (mixedRecords.isNotEmpty()) {
                Logger.d(TAG, "found ${mixedRecords.size} contracts")
                for (contract in mixedRecords) {
                    for (record in contract.records.values) {
                        var count = 0
                        val auth: Map<String, String> = mutableMapOf()
                        // A record without PublicTransportContractBitmap or ContractTariff throws
                        // here, and the catch ends the walk with the contracts already built.
                        val bitmap = record.get("PublicTransportContractBitmap")!!
                        var status = getContractStatus(bitmap)
                        val tariff = bitmap.get("ContractTariff")!!
                        if (tariff.isFilled()) {
                            val name = env.getFareName(tariff.toInt())
                            Logger.d(TAG, "contract name is $name")
                            // Validity info is read under ContractContractValidityInfo. If that
                            // field or its ContractValidityStartDate is absent, the !! below
                            // throws and stops the walk.
                            val contractValidityInfo = bitmap.get("ContractContractValidityInfo")
                            var contractValidityStartDate = contractValidityInfo?.get("ContractValidityStartDate")!!
                            // An unfilled start date falls back to today's date in the default
                            // time zone, so every contract built here has start date text.
                            val startDate: kotlinx.datetime.LocalDate = if (contractValidityStartDate.isFilled()) {
                                Logger.d(TAG, "ContractValidityStartDate is ${contractValidityStartDate.asString}")
                                // LocalDate.parse accepts only ISO yyyy-MM-dd text; anything else
                                // throws and ends the walk.
                                LocalDate.parse(contractValidityStartDate.asString!!)
                            } else {
                                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                            }
                            val contractJourneys = contractValidityInfo.get("ContractJourneys")
                            // Unlike the Navigo converter, this one has no unmanaged type: a
                            // contract without a filled ContractJourneys is a subscription.
                            val type = if (contractJourneys != null && contractJourneys.isFilled()) {
                                ContractType.TICKET
                            } else {
                                ContractType.SUBSCRIPTION
                            }
                            // Stays null for tickets and for subscriptions without a filled end
                            // date, and is then sent as an empty text.
                            var contractValidityEndDate:kotlinx.datetime.LocalDate? = null
                            if (type == ContractType.SUBSCRIPTION) {
                                val endDate = contractValidityInfo.get("ContractValidityEndDate")
                                if (endDate != null && endDate.isFilled()) {
                                    Logger.d(NavigoMetadataConverter.TAG, "contractValidityEndDate is ${endDate.asString}")
                                    contractValidityEndDate = LocalDate.parse(endDate.asString!!)
                                    // The base rule compares the end date shifted by one day,
                                    // while the stored end date stays the unshifted last valid
                                    // day.
                                    status = getContractStatusByEndDate(contractValidityEndDate.plus(1, DateTimeUnit.DAY))
                                    Logger.d(TAG, "status is $status")
                                }
                            }
                            if (type == ContractType.TICKET) {
                                // Tickets take their count from the CounterContractCount counter
                                // and are reported ACTIVE whatever the bitmap status was, even
                                // with a count of 0.
                                count = getCounterValue(record.id, "CounterContractCount")
                                status = ContractStatus.ACTIVE
                            }
                            // Priority is looked up by record id through the base helper.
                            val priority = getContractPriority(record.id)
                            val contractBitmap: MutableMap<String, String> = mutableMapOf()
                            // Flattens the contract bitmap's subfields into name/value text
                            // entries kept on the contract.
                            fillMap(contractBitmap, bitmap.subFields!!)
                            // Uses the same fixed values as the Navigo converter except for the
                            // "ILEVIA" label. The start date text is always present, while the end
                            // date text is empty unless a subscription had a filled end date.
                            contracts.add(
                                CardContract(
                                    name,
                                    startDate.toString(),
                                    contractValidityEndDate?.toString().orEmpty(),
                                    count,
                                    status,
                                    type,
                                    "0",
                                    auth,
                                    "ILEVIA",
                                    record.id,
                                    priority,
                                    contractBitmap,
                                    mutableListOf(),
                                    tariff.toInt()
                                )
                            )
                        }
                    }
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading contracts")
        }
        return contracts
    }

    /**
     * Errors are logged and swallowed here instead of being raised as WaycardError. Events attached
     * before the failure remain on their contracts.
     */
    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        val events: MutableList<CardEvent> = mutableListOf()
        try {
            val records = env.getFiles("events")
            if (records.isNotEmpty()) {
                for (record in records) {
                    val fileRecords = record.records
                    Logger.d(TAG, "found ${fileRecords.size} records for event")
                    for (r in fileRecords.values) {
                        // Field names here contain spaces ("Event Date", "Event Time"), unlike the
                        // Navigo layout, and must match the environment's field definitions for
                        // any event to be found.
                        val eventDate = r.get("Event Date")?.asString
                        // Events without a date, and those on the 1997-01-01 zero date, are
                        // skipped.
                        if (eventDate != null && !eventDate.equals("1997-01-01", true)) {
                            val parsedEventDate = eventDate!!.toLocalDate()
                            r.get("Event Time")?.asString
                            val bitmap = r.get("Event")
                            if (bitmap != null) {
                                // The code is kept as raw text and is not looked up in the event
                                // and vehicle tables, so the fake-event test compares it in its
                                // colon-joined form.
                                val eventCode = bitmap.get("EventCode")?.asString.orEmpty()
                                // Route number text becomes the location, or empty text when the
                                // field is absent.
                                val eventLocationName = bitmap.get("EventRouteNumber")?.asString.orEmpty()
                                val eventBitmap = mutableMapOf<String, String>()
                                // A null subFields throws, and the catch logs it and ends all
                                // further event reading.
                                fillMap(eventBitmap, bitmap.subFields!!)
                                // filter out fake events
                                if (!isFakeEvent(eventCode, eventLocationName, eventDate)) {
                                    // addEventToContract receives the raw event bitmap and the
                                    // contract list. The stored date is the reparsed LocalDate
                                    // text, and the fourth field is left empty.
                                    addEventToContract(
                                        bitmap, cardContract,
                                        CardEvent(
                                            parsedEventDate.toString(),
                                            eventLocationName,
                                            eventCode,
                                            "",
                                            eventBitmap
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch(e: Exception) {
            // The returned list carries no sign of the failure; only the log shows it.
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading events")
        }

        return events
    }

    override fun convertToCardInfo(): CardInfo {
        return getCardInfo()
    }

    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        // Not managed
        return emptyMap()
    }

    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        // Not managed
        return emptyList()
    }

    /**
     * True only for the colon-joined metro entry code on route M4 whose date text equals one fixed
     * value, ignoring case; all three conditions must hold.
     */
    private fun isFakeEvent(eventType: String, locationName: String, eventDate: String): Boolean {
        return eventType == "Entrée:Métro" && locationName == "M4" && eventDate.equals("2000-01-01", true)
    }
}
