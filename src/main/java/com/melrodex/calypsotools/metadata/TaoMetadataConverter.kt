/*
 * Turns a decoded TAO Calypso environment into card metadata by reading its "contracts", "events"
 * and "Counters" files. convertToCardContract builds one CardContract per contract record with a
 * filled tariff. It takes the type from ContractDataExtendedMapping and the status from the card.
 * For subscriptions, the end date can override that status. Journey counts come from
 * getCounterValue and priority from getContractPriority. convertToCardEvent reads event records,
 * drops placeholder entries and passes each remaining event, with the contract list, to
 * addEventToContract. A failure during either conversion is rethrown as a WaycardError with
 * DECODING_ERROR.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDate

/**
 * Converts a TAO Calypso environment into card metadata
 */
class TaoMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {
    val CODE_TRAJET_UNIT: Int = 0x321 /* Aller simple */
    val CODE_TRAJET_10: Int = 0x325
    val CODE_YEAR_YOUNG: Int = 0x202

    override fun convertToCardContract(): List<CardContract> {
        Logger.d(TAG, "convertToCardContract")
        val cardContracts = mutableListOf<CardContract>()
        try {
            // Records are handled file by file, in the order of each file's record map.
            val contractsFiles = env.getFiles("contracts")
            for (envContract in contractsFiles) {
                for (contractRecord in envContract.records.values) {
                    var contractStatus: ContractStatus
                    var contractType = ContractType.NOT_MANAGED
                    var contractValidityStartDate: String? = null
                    var contractValidityEndDate: String? = null

                    // Formatage des infos utilisees pour le contrat
                    val extra = mutableMapOf<String, String>()
                    val bitmap = contractRecord["PublicTransportContractBitmap"]
                    contractStatus = ContractStatus.UNKNOWN
                    // A missing PublicTransportContractBitmap or ContractTariff throws here. The
                    // catch below turns that into a decoding error for the whole list.
                    val contractTariff = bitmap!!["ContractTariff"]!!
                    // A record whose tariff is not filled produces no contract.
                    if (!contractTariff.isFilled())
                        continue

                    // Contract status
                    val status = bitmap["ContractStatus"]
                    if (status != null)
                        // Without a ContractStatus field, the status stays UNKNOWN.
                        contractStatus = getContractStatus(status)
                    // The tariff code becomes the contract id and is also the key for the fare
                    // name lookup.
                    val contractTariffCode = getContractId(bitmap)
                    val fareName = env.getFareName(contractTariffCode)

                    // Contract validity dates
                    val contractValidityInfo = bitmap["ContractValidityInfo"]
                    if (contractValidityInfo != null) {
                        // Dates are kept as ISO strings from LocalDate.toString, or null when the
                        // field or its value is absent.
                        contractValidityStartDate = contractValidityInfo["ContractValidityStartDate"]?.AsLocalDate()?.toString()
                        contractValidityEndDate = contractValidityInfo["ContractValidityEndDate"]?.AsLocalDate()?.toString()
                    }
                    // Set ContractType
                    val contractDataExtendedMapping = bitmap["ContractDataExtendedMapping"]
                    // Without the extended mapping, the type stays NOT_MANAGED, so the end-date
                    // status rule below is skipped.
                    if (contractDataExtendedMapping != null) {
                        val contractDataSold = contractDataExtendedMapping["ContractDataSold"]?.isFilled()
                        // A filled ContractDataSold marks a ticket. An unfilled or absent one
                        // marks a subscription.
                        contractType = when (contractDataSold) {
                            true -> ContractType.TICKET
                            false -> ContractType.SUBSCRIPTION
                            null -> ContractType.SUBSCRIPTION
                        }
                    }
                    // Appliquer la modification du status du contrat pour les Abonnements
                    if (contractType == ContractType.SUBSCRIPTION) {
                        var endOfValidityDate: LocalDate? = null
                        if (!contractValidityEndDate.isNullOrEmpty())
                            // The ISO string written above is parsed back, and the day after it is
                            // used. For example, an end date of day D is checked as D+1.
                            endOfValidityDate = contractValidityEndDate.toLocalDate().plus(1, DateTimeUnit.DAY)
                        if (endOfValidityDate != null) {
                            val statusByEndDate = getContractStatusByEndDate(endOfValidityDate)
                            // A NOT_READY status read from the card takes precedence over the
                            // status derived from the date.
                            if (contractStatus != ContractStatus.NOT_READY)
                                contractStatus = statusByEndDate
                        }
                    }

                    // The record id is passed on, but the counter lookup below reads from a fixed
                    // record whatever id it gets.
                    val remainingJourneys = getCounterValue(contractRecord.id, "ContractValidityJourneys")
                    val priority = getContractPriority(contractRecord.id)

                    val data = mutableMapOf<String, String>()
                    // All bitmap subfields are copied into the provider-specific map. A bitmap
                    // without subfields aborts the conversion.
                    val fields = bitmap.subFields!!
                    fillMap(data, fields)

                    // The end date goes in as duration. The record id is used both as the record
                    // reference and for the priority lookup, and the tariff code becomes the id.
                    val cardContract =
                        CardContract(
                            fareName,
                            startDate = contractValidityStartDate,
                            duration = contractValidityEndDate,
                            quantity = remainingJourneys,
                            status = contractStatus,
                            type = contractType,
                            "0",
                            extra,
                            "TAO",
                            contractRecord.id,
                            priority,
                            specificDataProvider = data,
                            mutableListOf(),
                            id = contractTariffCode
                        )

                    // Enregistrer le contrat
                    cardContracts.add(cardContract)
                }
            }
        } catch (ex: Exception) {
            // Any failure, including the null assertions above, discards the contracts built so
            // far. It surfaces as a DECODING_ERROR carrying the original message.
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Failed reading contracts: " + ex.message
            )
        }
        return cardContracts
    }

    /**
     * Returns true only when all three values match. Code and location are compared
     * case-sensitively, the date case-insensitively.
     */
    private fun isFakeEvent(code: String, location: String, eventDate: String): Boolean {
        if (code == "Entrée:Métro" && location == "M4" && eventDate.equals("2000-01-01", ignoreCase = true))
            return true
        return false
    }

    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        val cardEvents = mutableListOf<CardEvent>()
        // Kept outside the loop so the catch can report the LFI of the file being read when
        // decoding failed.
        var eventFile: CalypsoFile? = null
        try {
            val eventFiles = env.getFiles("events")
            for (file in eventFiles) {
                eventFile = file
                for (record in eventFile.records.values) {
                    val strDate = record["EventDate"]?.asString
                    // Ignore fake events
                    if (strDate.equals("1997-01-01", ignoreCase = true))
                        continue

                    val eventDate = strDate!!.toLocalDate()
                    val eventTime = record["EventTime"]?.asString
                    // Records without an Event structure are skipped.
                    val event = record["Event"] ?: continue

                    val eventCode = event["EventCode"]?.asString ?: ""
                    var location = ""
                    // When a route number is present, it becomes the event location. Otherwise the
                    // location stays empty.
                    val routeNumber = event["EventRouteNumber"]
                    if (routeNumber != null) {
                        location = routeNumber.asString ?: ""
                        Logger.d(TAG, "event route number location $location")
                    }
                    // Conserver ce record
                    val data = mutableMapOf<String, String>()
                    val fields = event.subFields!!
                    fillMap(data, fields)

                    // Ignorer les fake events
                    if (isFakeEvent (eventCode, location, strDate))
                        continue

                    // The date is normalised through LocalDate, and the fourth argument is left
                    // empty. The event is then handed, with the decoded Event structure and the
                    // contract list, to addEventToContract.
                    val cardEvent =
                        CardEvent(
                            eventDate.toString(),
                            location,
                            eventCode,
                            "",
                            data
                        )

                    // S'il existe un contrat associe a l'evenement
                    addEventToContract(event, cardContract, cardEvent)
                }
            }
        } catch (ex: Exception) {
            // The message names the LFI of the file that was being read when the failure happened,
            // or null if none had started.
            throw WaycardError(
                    ErrorCode.DECODING_ERROR,
                    "Error decoding Event with LFI ${eventFile?.lfi}: ${ex.message}"
            )
        }
        return cardEvents
    }

    override fun getCounterValue(counterIndex: Int, fieldName: String): Int {
        try {
            val envCounters = env.getFiles("Counters")
            // Reads record key 1 of the first Counters file. A missing file, record or field
            // throws and is rethrown as a decoding error naming the index and field.
            val counters = envCounters[0].records[1]!!
            val counterValue = counters[fieldName]?.toInt()!!
            return counterValue
        } catch (ex: Exception) {
            throw WaycardError(ErrorCode.DECODING_ERROR,
            "Error decoding counter $counterIndex ($fieldName): ${ex.message}" )
        }
    }

    override fun convertToCardInfo(): CardInfo {
        // Delegates to the inherited getCardInfo.
        return getCardInfo()
    }

    override fun getContractMapping(recordIdx: Int): Int {
        TODO("Not yet implemented")
    }

    override fun getBestcontractIndexKey(): Int {
        // Returns a fixed key of 0.
        return 0
    }

    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        // No holder fields are extracted for this environment, so the result is an empty map.
        return emptyMap()
    }

    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        // No profiles are extracted for this environment, so the result is an empty list.
        return emptyList()
    }

    override fun convertCardEventToEnv(metaCard: MetaCard) {
        TODO("Not yet implemented")
    }

    override fun convertCardInfoToEnv(cardInfo: CardInfo) {
        TODO("Not yet implemented")
    }

    override fun convertCardContractToEnv(
        metaCard: MetaCard,
        envContracts: List<CalypsoFile>
    ): List<CardContract> {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Log tag used by the Logger calls in this class.
         */
        const val TAG = "TAOMetadataConverter"
    }
}
