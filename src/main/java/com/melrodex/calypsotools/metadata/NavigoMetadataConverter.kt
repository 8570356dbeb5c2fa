/*
 * Turns the files of a Navigo card environment into CardContract and CardEvent values by reading
 * typed fields out of each CalypsoRecord by name. convertToCardContract walks every record of
 * every "contracts" file, classifies it from its validity info and journey counter, and sets a
 * status from the end date. convertToCardEvent walks the "events" files and passes each decoded
 * event, together with a contract list, to addEventToContract. Field flattening, counters,
 * priorities, card info and the event and vehicle name tables come from MetadataConverter helpers.
 * Contracts are converted first, because the event pass takes the contract list as input.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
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
import kotlinx.datetime.todayIn

/**
 * Keeps the CalypsoEnvironment for its own reads and also hands it to the MetadataConverter base.
 */
class NavigoMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {

    companion object {
        const val TAG = "NavigoMetadataConverter"
    }



    override fun getBestcontractIndexKey(): Int {
        TODO("Not yet implemented")
    }

    override fun getContractMapping(recordIdx: Int): Int {
        TODO("Not yet implemented")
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

    /**
     * Builds one CardContract for each record whose ContractTariff is filled, and skips records
     * with an unfilled tariff without logging. Any exception stops the whole walk and returns only
     * the contracts built so far, for example the NullPointerException that a !! raises when
     * PublicTransportContractBitmap, ContractTariff or subFields is missing.
     */
    override fun convertToCardContract(): List<CardContract> {
        Logger.d(TAG, "convertToCardContract")
        val contracts: MutableList<CardContract> = mutableListOf()
        try {
            val records = env.getFiles("contracts")
            if (records.isNotEmpty()) {
                Logger.d(TAG, "found ${records.size} contracts")
                for (contract in records) {
                    Logger.d(TAG, "reading contract")
                    for (record in contract.records.values) {
                        Logger.d(TAG, "reading records for contract")
                        // Stays NOT_MANAGED when the bitmap has no ContractValidityInfo; both
                        // dates are then empty and the count stays 0.
                        var type = ContractType.NOT_MANAGED
                        // Passed to CardContract empty; nothing in this method adds to it.
                        val auth: Map<String, String> = mutableMapOf()
                        val bitmap = record.get("PublicTransportContractBitmap")!!
                        // The starting status comes from the base class's bitmap rule, and only a
                        // subscription with a non-empty end date replaces it below.
                        var status = getContractStatus(bitmap)
                        val tariff = bitmap.get("ContractTariff")!!
                        if (tariff.isFilled()) {
                            // The tariff, read as an integer, selects the display name from the
                            // environment's fare table.
                            val name = env.getFareName(tariff.toInt())
                            Logger.d(TAG, "contract name is $name")
                            val contractValidityInfo = bitmap.get("ContractValidityInfo")
                            var contractValidityStartDate: String? = null
                            var contractValidityEndDate: String? = null
                            if (contractValidityInfo != null) {
                                // Any contract that carries validity info counts as a
                                // subscription, unless a filled journey counter turns it into a
                                // ticket.
                                type = ContractType.SUBSCRIPTION
                                val validityStartDate =
                                    contractValidityInfo.get("ContractValidityStartDate")
                                // The date is kept as the text form of the LocalDate, or null when
                                // the field is absent or AsLocalDate yields null.
                                contractValidityStartDate = validityStartDate?.AsLocalDate()?.toString()
                                val validityEndDate =
                                    contractValidityInfo.get("ContractValidityEndDate")
                                contractValidityEndDate = validityEndDate?.AsLocalDate()?.toString()
                                // a filled journey counter makes the contract a ticket
                                val extensionCounter =
                                    contractValidityInfo.get("ContractJourneys")
                                if (extensionCounter != null && extensionCounter.isFilled()) {
                                    type = ContractType.TICKET
                                }
                            }
                            // Only tickets read a remaining count; subscriptions and unmanaged
                            // contracts report 0.
                            var count = 0
                            if (type == ContractType.SUBSCRIPTION) {
                                var endDate: LocalDate? = null
                                contractValidityEndDate?.let {
                                    if (it.isNotEmpty()) {
                                        endDate = it.toLocalDate()
                                        // One day is added because getContractStatus needs the end
                                        // strictly after today. An end date of today becomes
                                        // tomorrow and stays ACTIVE, while an end date of
                                        // yesterday becomes today and turns EXPIRED.
                                        endDate = endDate!!.plus(1, DateTimeUnit.DAY)
                                    }
                                }
                                endDate?.let {
                                    status = getContractStatus(it)
                                }
                            } else if (type == ContractType.TICKET) {
                                // Reads the CounterContractCount counter for this record id
                                // through the base helper.
                                count = getCounterValue(record.id, "CounterContractCount")
                            }
                            // Priority is looked up by record id through the base helper.
                            val priority = getContractPriority(record.id)
                            val contractBitmap: MutableMap<String, String> = mutableMapOf()
                            // Flattens the contract bitmap's subfields into name/value text
                            // entries that are stored on the contract.
                            fillMap(contractBitmap, bitmap.subFields!!)
                            Logger.d(TAG, "add contract $name")
                            // The fixed arguments are the "0" text, the empty auth map, the "IDFM"
                            // label and a fresh empty mutable list; the tariff goes in again as an
                            // integer.
                            contracts.add(
                                CardContract(
                                    name,
                                    contractValidityStartDate.orEmpty(),
                                    contractValidityEndDate.orEmpty(),
                                    count,
                                    status,
                                    type,
                                    "0",
                                    auth,
                                    "IDFM",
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
            // The failure is not rethrown, so the caller gets a possibly partial list and only the
            // log shows the problem.
            e.printStackTrace()
            Logger.d(TAG, "something went wrong while reading contracts")
        }
        return contracts
    }

    /**
     * Any exception while reading events is rethrown as a WaycardError naming the LFI of the file
     * being read. Events attached before the failure stay attached.
     */
    @Throws(WaycardError::class)
    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        val events: MutableList<CardEvent> = mutableListOf()
        // Holds the file currently being read so the error text can name its LFI; it stays null if
        // the failure comes before the first file.
        var eventFile: CalypsoFile? = null

        try {
            val records = env.getFiles("events")
            if (records.isNotEmpty()) {
                for (record in records) {
                    eventFile = record
                    val fileRecords = record.records
                    Logger.d(TAG, "found ${fileRecords.size} records for event")
                    for (r in fileRecords.values) {
                        // The date is compared and parsed as text, so toLocalDate accepts it only
                        // in ISO yyyy-MM-dd form.
                        val eventDate = r.get("EventDate")?.asString
                        Logger.d(TAG, "event date is $eventDate")
                        // Events dated 2000-01-01 or 1997-01-01 are skipped. A null EventDate
                        // passes this test, then throws at the !! below, ending decoding with
                        // WaycardError.
                        if (!eventDate.equals("2000-01-01", true) &&
                            !eventDate.equals("1997-01-01", true)
                        ) {
                            val parsedEventDate = eventDate!!.toLocalDate()
                            val eventTime = r.get("EventTime")?.asString
                            Logger.d(TAG, "event time is $eventTime")
                            val bitmap = r.get("Event")
                            if (bitmap != null) {
                                Logger.d(TAG, "event bitmap decoding")
                                // An absent EventCode becomes empty text and leaves fullEventCode
                                // empty.
                                val eventCode = bitmap.get("EventCode")?.asString.orEmpty()
                                var fullEventCode = ""
                                if (eventCode.isNotEmpty()) {
                                    // The code is read as two integers joined by a colon. For
                                    // example, "3:1" becomes eventTypes[3], a space, then
                                    // vehicleTypes[1]. A code with no colon or with non-numeric
                                    // parts throws, and the catch turns that into a WaycardError.
                                    val eventCodeParts = eventCode.split(":")
                                    fullEventCode = eventTypes[eventCodeParts[0].toInt()] +
                                            " " +
                                            vehicleTypes[eventCodeParts[1].toInt()]
                                }
                                val eventLocation = bitmap.get("EventRouteNumber")
                                // The route number text becomes the event location, or empty text
                                // when the field is absent.
                                val eventLocationName =
                                    if (eventLocation != null) {
                                        val locationName = eventLocation.asString.orEmpty()
                                        Logger.d(
                                            TAG, "event route number location $locationName"
                                        )
                                        locationName
                                    } else ""

                                val eventBitmap = mutableMapOf<String, String>()
                                // The event bitmap must have subfields; a null here throws and
                                // ends decoding with a WaycardError.
                                fillMap(eventBitmap, bitmap.subFields!!)
                                // filter out fake events
                                if (!isFakeEvent(fullEventCode, eventLocationName, eventDate)) {
                                    // addEventToContract receives the raw event bitmap along with
                                    // the contract list. The stored date is the text of the
                                    // reparsed LocalDate, and the fourth field is left empty.
                                    addEventToContract(
                                        bitmap, cardContract,
                                        CardEvent(
                                            parsedEventDate.toString(),
                                            eventLocationName,
                                            fullEventCode,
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
        } catch (error: Exception) {
            // The caught exception is not chained, so only its message survives inside the
            // WaycardError text.
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Error decoding Event with LFI ${eventFile?.lfi}: ${error.message}"
            )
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
     * Compares against today's date in the device's default time zone. An end equal to today gives
     * EXPIRED, which is why callers pass the last valid day plus one.
     */
    private fun getContractStatus(validityEnd: LocalDate): ContractStatus {
        val dateTime = Clock.System.todayIn(TimeZone.currentSystemDefault())
        return if (validityEnd.compareTo(dateTime) > 0)
            ContractStatus.ACTIVE
        else
            ContractStatus.EXPIRED
    }

    private fun getProductName(fare: String): String {
        return when (fare) {
            "0000" -> "Monthly pass"
            "0001" -> "Weekly ticket"
            "0003" -> "Daily pass"
            "0005" -> "Imagine R Student"
            "5000" -> "Ticket(s) t+"
            else -> "Empty Contract"
        }
    }

    /**
     * True only for a metro entry on route M4 whose date text equals one fixed value, ignoring
     * case. The type must be in the space-joined form that convertToCardEvent builds.
     */
    private fun isFakeEvent(eventType: String?, locationName: String?, eventDate: String?): Boolean {
        return eventType == "Entrée Métro" && locationName == "M4" && eventDate.equals("2000-01-01", true)
    }
}
