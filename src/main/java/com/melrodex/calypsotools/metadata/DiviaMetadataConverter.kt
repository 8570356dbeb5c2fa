/*
 * Turns the decoded records of a Divia card, held in a CalypsoEnvironment, into CardContract and
 * CardEvent objects. convertToCardContract walks the "contracts" and "contractsExtension" files,
 * reads each record's PublicTransportContractBitmap, classifies it as a ticket or a subscription,
 * and derives its status, start date, end date and remaining journeys. convertToCardEvent walks
 * the "events" files and hands each event to addEventToContract together with a contract list, so
 * the contracts must be converted before the events. Each record in both methods is read inside
 * its own try, so a malformed record is logged and skipped while the others are still converted.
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
import kotlinx.datetime.toLocalDateTime

/**
 * Converter to use if you want to retrieve data from Divia cards
 */
class DiviaMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {

    override fun getContractMapping(recordIdx: Int): Int {
        TODO("Not yet implemented")
    }

    override fun convertToCardInfo(): CardInfo {
        return getCardInfo()
    }

    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        return emptyMap()
    }

    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        return emptyList()
    }

    override fun getBestcontractIndexKey(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Reads each record of the "events" files and attaches each event to its contract through
     * addEventToContract. An exception in one record skips that record and is only logged.
     */
    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        val events: MutableList<CardEvent> = mutableListOf()
        try {
            val files = env.getFiles("events")
            if (files.isNotEmpty()) {
                for (file in files) {
                    val records = file.records

                    Logger.d(TAG, "found ${records.size} records for event")
                    // The records map is keyed, but only its values are used here; the keys are
                    // discarded.
                    for ((_, envRecord) in records) {
                        try {
                        val dateAsString = envRecord.get("Event Date")?.getAsString()
                        // The comparison ignores case. A null date never equals the sentinel, so
                        // it reaches the !! below, throws, and skips that event.
                        if (!dateAsString.equals("1997-01-01", true)) {
                            // A date string that LocalDate cannot parse throws here, and the
                            // per-record catch then drops only this event.
                            val date = LocalDate.parse(dateAsString!!)

                            envRecord.get("Event Time")?.getAsString()

                            val eventInfo = envRecord.get("Event")
                            if (eventInfo != null) {
                                // A missing EventCode or EventRouteNumber becomes an empty string,
                                // which can never match the pair that isFakeEvent looks for.
                                val eventType = eventInfo.get("EventCode")?.getAsString() ?: ""
                                val locationInfo = eventInfo.get("EventRouteNumber")?.getAsString() ?: ""
                                val addFields = mutableMapOf<String, String>()
                                // A null sub-field list throws here and skips this event.
                                fillMap(addFields, eventInfo.getSubFields()!!)

                                if (!isFakeEvent(eventType, locationInfo, dateAsString)) {
                                    // The event date is passed as the ISO year-month-day text that
                                    // LocalDate.toString gives, so the stored date no longer
                                    // depends on how the card formatted it.
                                    addEventToContract(
                                        eventInfo,
                                        cardContract,
                                        CardEvent(
                                            date.toString(),
                                            locationInfo,
                                            eventType,
                                            "",
                                            addFields))
                                }
                            }
                        }
                        } catch (e: Exception) {
                            // This catch is per record, so one bad event does not stop the
                            // remaining records or files.
                            e.printStackTrace()
                            Logger.d(TAG, "something went wrong while reading an event record")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when fetching the files itself fails; the method still returns normally
            // instead of throwing.
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading events")
        }
        return events
    }

    override fun convertToCardContract(): List<CardContract> {

        val contractsList: MutableList<CardContract> = mutableListOf()

        try {
            val contractsFiles = env.getFiles("contracts")
            val contractsExtensionsFiles = env.getFiles("contractsExtension")

            // union gives a set that keeps the contract files first and the extension files after,
            // and a file present in both lists is visited only once.
            val allFiles = contractsFiles.union(contractsExtensionsFiles)

            env.getContractMappings()

            if (allFiles.isNotEmpty()) {
                Logger.d(TAG, "found ${allFiles.size} contracts")
                for (contractFile in allFiles) {
                    for (envRecord in contractFile.records.values) {
                        try {
                        // Stays 0 for subscriptions; for tickets it is replaced by the counter
                        // value, which may be null.
                        var nbRemainingJourneys: Int? = 0
                        // Set only for subscriptions that carry a filled end date; otherwise it
                        // stays null.
                        var contractValidityEndDate: LocalDate? = null

                        var status: ContractStatus = ContractStatus.UNKNOWN

                        val cardAttributes: MutableMap<String, String> = mutableMapOf()

                        // A record without the bitmap throws. The catch below skips only that
                        // record.
                        val contractBitmap = envRecord.get("PublicTransportContractBitmap")!!
                        // The status read from the bitmap is only a default: a subscription with a
                        // filled end date and every ticket overwrite it below.
                        status = getContractStatus(contractBitmap)

                        val contractTariff = contractBitmap.get("ContractTariff")!!
                        // A missing tariff throws and the record is skipped with a log; an
                        // unfilled one is skipped silently, since nothing is added and nothing is
                        // logged.
                        if (contractTariff.isFilled()) {

                            // The tariff number is both the key for the fare name and the id set
                            // on the resulting contract.
                            val contractName = env.getFareName(contractTariff.toInt())
                            Logger.d(TAG, "contract name is $contractName")

                            val contractValidityInfo = contractBitmap.get("ContractValidityInfo")

                            // A missing ContractValidityInfo or start-date field throws through
                            // the !!, so the whole record is skipped.
                            val fieldContractValidityStartDate =
                                contractValidityInfo?.get("ContractValidityStartDate")!!
                            // An unfilled start date falls back to today in the device's default
                            // time zone, so the start date shown depends on when the card is read.
                            var validityStartDate = if (fieldContractValidityStartDate.isFilled()) {
                                Logger.d(
                                    TAG,
                                    "ContractValidityStartDate is ${fieldContractValidityStartDate.getAsString()}"
                                )
                                val dateFormat = fieldContractValidityStartDate.getAsString()
                                    ?.let { LocalDate.parse(it) }
                                dateFormat!!
                            } else {
                                Clock.System.now().toLocalDateTime(
                                    TimeZone.currentSystemDefault()
                                ).date
                            }

                            val fieldContractJourneys = contractValidityInfo["ContractJourneys"]

                            // A filled ContractJourneys field marks a ticket; an absent or
                            // unfilled one marks a subscription.
                            val contractType =
                                if (fieldContractJourneys != null && fieldContractJourneys.isFilled()) ContractType.TICKET else ContractType.SUBSCRIPTION

                            if (contractType == ContractType.SUBSCRIPTION) {
                                // A subscription without a filled end date keeps the status taken
                                // from the bitmap and an empty duration.
                                val contractValidityEndDateField = contractValidityInfo["ContractValidityEndDate"]
                                if (contractValidityEndDateField != null && contractValidityEndDateField.isFilled()) {
                                    Logger.d(
                                        "NavigoMetadataConverter",
                                        "contractValidityEndDate is ${contractValidityEndDateField.getAsString()}"
                                    )
                                    contractValidityEndDate =
                                        contractValidityEndDateField.getAsString()
                                            ?.let { LocalDate.parse(it) }
                                    // The status is judged against the day after the stored end
                                    // date, so an end date on the 31st of a month is checked as
                                    // the 1st of the next month.
                                    status =
                                        getContractStatusByEndDate(contractValidityEndDate!!.plus(1,
                                                DateTimeUnit.DAY))
                                    Logger.d(TAG, "status is $status")
                                }
                            } else if (contractType == ContractType.TICKET) {
                                // The remaining count is read by record id from the
                                // CounterContractCount counter; a null result is kept as the
                                // quantity.
                                nbRemainingJourneys = getCounterValue(envRecord.id, "CounterContractCount")

                                // Tickets are set ACTIVE whatever the bitmap status was and
                                // whatever count the counter returned, even 0.
                                status = ContractStatus.ACTIVE
                            }

                            // Priority is looked up by record id, the same id stored as
                            // recordNumber.
                            val contractPriority = getContractPriority(envRecord.id)

                            // The attributes come from the bitmap sub-fields through fillMap; a
                            // null sub-field list throws and skips the record. Price is fixed at
                            // "0" and the network at "DIVIA".
                            fillMap(cardAttributes, contractBitmap.getSubFields()!!)

                            // duration carries the validity end date, or an empty text when none
                            // was read.
                            contractsList.add(
                                CardContract(
                                    name = contractName,
                                    startDate = validityStartDate.toString(),
                                    duration = contractValidityEndDate?.toString().orEmpty(),
                                    quantity = nbRemainingJourneys,
                                    status = status,
                                    type = contractType,
                                    price = "0",
                                    topology = mutableMapOf(),
                                    network = "DIVIA",
                                    recordNumber = envRecord.id,
                                    priority = contractPriority,
                                    specificDataProvider = cardAttributes,
                                    events = mutableListOf(),
                                    id = contractTariff.toInt()
                                )
                            )
                        }
                        } catch (e: Exception) {
                            // This catch is per record, so one bad contract does not stop the
                            // others from being built.
                            e.printStackTrace()
                            Logger.d(TAG, "something went wrong while reading a contract record")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when fetching the files fails; contracts added before the failure are still
            // returned.
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading contracts")
        }
        return contractsList
    }

    override fun convertCardEventToEnv(metaCard: MetaCard) {
        TODO("Not yet implemented")
    }

    override fun convertCardInfoToEnv(cardInfo: CardInfo) {
        TODO("Not yet implemented")
    }

    override fun convertCardContractToEnv(metaCard: MetaCard, envContracts: List<CalypsoFile>): List<CardContract> {
        TODO("Not yet implemented")
    }

    /**
     * Returns true only when all three values match one fixed event; any other combination is kept
     * as a real event.
     */
    private fun isFakeEvent(
        eventType: String,
        locationInfo: String,
        dateAsString: String?
    ): Boolean {
        // The date is compared ignoring case but the type and route exactly, so the same type and
        // route on any other date are kept.
        if (eventType == "Entrée:Métro" && locationInfo == "M4" && dateAsString.equals("2000-01-01", true)) {
            return true
        }
        return false
    }

    companion object {
        const val TAG = "DiviaMetadataConverter"
    }
}
