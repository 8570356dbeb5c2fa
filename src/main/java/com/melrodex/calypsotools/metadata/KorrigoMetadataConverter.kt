/*
 * Converts Korrigo data held in a CalypsoEnvironment into CardContract and CardEvent objects.
 * convertToCardContract walks the records of the contracts and contractsExtension files and skips
 * those with an unfilled tariff. It classifies each remaining record as a subscription or a ticket
 * and derives its status from the validity end date compared with today. convertToCardEvent walks
 * the events files, skips undated or unparseable records, builds a CardEvent for each, and hands
 * those not matched by isFakeEvent to addEventToContract along with the contract list. Card info
 * comes from getCardInfo, while holder and profile lookups return empty collections.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import com.melrodex.calypsotools.tools.CalypsoRecordField

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

class KorrigoMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {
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

	override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
		return emptyList()
	}

	override fun getContractMapping(recordIdx: Int): Int {
		TODO("Not yet implemented")
	}

	override fun getBestcontractIndexKey(): Int {
		TODO("Not yet implemented")
	}

	override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
		return emptyMap()
	}

	/**
	 * Events reach contracts through addEventToContract, which gets both the raw Event structure
	 * and the built CardEvent together with the cardContract list passed in.
	 */
	override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
		val events = ArrayList<CardEvent>()
		try {
			// An exception inside the loops, such as a null subFields hitting the !!, stops all
			// remaining files and records and is only logged.
			val calypsoFiles = env.getFiles("events")
			if (calypsoFiles.isNotEmpty()) {
				for (calypsoFile in calypsoFiles) {
					val records = calypsoFile.records
					Logger.d(TAG, "found ${records.size} records for event")
					for (record in records.values) {
						val eventDate = record["Event Date"]?.asString
						// Records with no date or dated exactly "1997-01-01" are skipped before
						// parsing.
						if (eventDate == null || eventDate.equals("1997-01-01", ignoreCase = true)) {
							continue
						}
						// LocalDate.parse accepts only ISO yyyy-MM-dd; a record in any other
						// format is skipped.
						val dateObject: LocalDate = try {
							LocalDate.parse(eventDate)
						} catch (e: IllegalArgumentException) {
							Logger.d(TAG, "skipping event with unreadable date")
							continue
						}
						val eventTime = record["Event Time"]?.asString
						val eventStructure = record["Event"]
						if (eventStructure != null) {
							// A missing EventCode or EventRouteNumber becomes an empty string,
							// which can never satisfy isFakeEvent.
							val eventCode: String = eventStructure["EventCode"]?.asString ?: ""
							val eventRouteNumber: String =
								eventStructure["EventRouteNumber"]?.asString ?: ""
							val mapFileds: MutableMap<String, String> = mutableMapOf()
							fillMap(mapFileds, eventStructure.subFields!!)
							val calypsoEvent = CardEvent(
								date = dateObject.toString(),
								location = eventRouteNumber,
								transportType = eventCode,
								details = "",
								fields = mapFileds
							)
							// An event is dropped only when code, route and date all match the
							// fake pattern.
							if (!isFakeEvent(
									eventType = eventCode,
									locationName = eventRouteNumber,
									eventDate = eventDate
								)
							) {
								//we try to add the event related to a valid contract here
								addEventToContract(eventStructure, cardContract, calypsoEvent)
							}
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			Logger.d(TAG, "something went wrong while reading events")
		}
		return events
	}

	override fun convertToCardInfo(): CardInfo {
		return getCardInfo()
	}

	override fun convertToCardContract(): List<CardContract> {
		val cards = ArrayList<CardContract>()
		try {
			//read both contracts and contractsExtension
			val calypsoFiles = env.getFiles("contracts")
			val calypsoFilesExt = env.getFiles("contractsExtension")
			//read all contracts from the environment
			val envFiles = calypsoFiles.union(calypsoFilesExt)
			if (!envFiles.isEmpty()) {
				Logger.d(TAG, "found ${envFiles.size} contracts")
				var contractIndex = 0
				for (calypsoFile in envFiles) {
					for (record in calypsoFile.records.values) {
						// The per-record try means a missing bitmap or tariff field, a null fare
						// name or an unparseable end date drops only that record.
						try {
							var status: ContractStatus = ContractStatus.UNKNOWN
							var contractType: ContractType = ContractType.TICKET
							val fields: MutableMap<String, String> = mutableMapOf()
							val specificArea = record["PublicTransportContractBitmap"]!!
							val tariffCode: CalypsoRecordField? = specificArea["ContractTariff"]
							if (!tariffCode!!.isFilled) {
								//skip this contract since it is not filled
								continue
							}
							val contractStatus: CalypsoRecordField? = specificArea["ContractStatus"]
							//let's try to read the contract status
							if (contractStatus != null) {
								status = getContractStatus(contractStatus)
							}
							//find the name of the tariff  code
							val contractTariff: Int = getContractId(specificArea)
							val tarrifCodeName = env.getFareName(contractTariff)!!
							val extra: MutableMap<String, String> = mutableMapOf()
							//we fill map in here
							fillMap(extra, specificArea.subFields!!)
							//card validity here
							val validityStartDate: CalypsoRecordField? =
								specificArea["ContractValidityInfo/ContractValidityStartDate"]
							var contactValidityStart: String? = validityStartDate?.asString ?: null
							val validityEndDate: CalypsoRecordField? =
								specificArea["ContractValidityInfo/ContractValidityEndDate"]
							var contactValidityEnd: String? = validityEndDate?.asString ?: null
							// A non-empty start date makes the contract a SUBSCRIPTION, while an
							// absent or empty start date leaves it a TICKET.
							if (contactValidityStart != null && contactValidityStart.isNotEmpty()) {
								//we handle this as subscription card
								contractType = ContractType.SUBSCRIPTION
							} else {
								contractType = ContractType.TICKET
							}
							var endDate: LocalDate? = null
							//now we can handle the contract status
							if (contactValidityEnd != null && contactValidityEnd.isNotEmpty()) {
								// One day is added so the last valid day still counts: an end day
								// D becomes D+1, which is after today when today is D, giving
								// ACTIVE; from D+1 onwards the status is EXPIRED.
								endDate = LocalDate.parse(contactValidityEnd).plus(1, DateTimeUnit.DAY)
							}
							// The date-based status overrides any value read from ContractStatus.
							// Without an end date, that field's status, or UNKNOWN, stands.
							if (endDate != null) {
								status = getContractStatus(endDate)
							}
							var validityFields: MutableMap<String, String> = mutableMapOf()
							// Example: record 2 in the second file (contractIndex 1) gives 2 + 4 =
							// 6. contractIndex counts files, including those whose records were
							// all skipped.
							val idx = record.id + 4 * contractIndex
							val contractPriority = getContractPriority(idx)
							cards.add(
								CardContract(
									tariffCode = tarrifCodeName,
									validityStartDate = contactValidityStart,
									validityEndDate = contactValidityEnd,
									price = 0,
									status = status,
									type = contractType,
									centralContractId = "0",
									lockStatus = fields,
									serialNumber = "Korrigo",
									recordId = idx,
									priority = contractPriority,
									extra = extra,
									validityFields = ArrayList(),
									contractId = contractTariff
								)
							)
						} catch (e: Exception) {
							Logger.e(TAG, "Failed reading contracts: " + e.message)
						}
					}
					contractIndex++;
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			Logger.d(TAG, "something went wrong while reading contracts")
		}
		return cards
	}

	private fun getContractStatus(validityEndDate: LocalDate): ContractStatus {
		// The comparison is strict, so an end date equal to today is EXPIRED; this is why the
		// contract path passes the end date plus one day.
		return if (validityEndDate > Clock.System.todayIn(TimeZone.currentSystemDefault())) ContractStatus.ACTIVE else ContractStatus.EXPIRED
	}

	/**
	 * All three must match: the code Entrée:Métro, the location M4 and the exact date string, with
	 * the date compared ignoring case.
	 */
	private fun isFakeEvent(eventType: String, locationName: String, eventDate: String) =
		(eventType == "Entrée:Métro" && (locationName == "M4")) && eventDate.equals(
			"2000-01-01",
			ignoreCase = true
		)

	companion object {
		const val TAG = "KorrigoMetadataConverter"
	}
}
