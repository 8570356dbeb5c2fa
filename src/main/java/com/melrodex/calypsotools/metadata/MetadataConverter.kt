/*
 * Converts between card metadata objects and the files and records of a Calypso environment, in
 * both directions. Concrete subclasses supply the card-specific reading and writing; this class
 * supplies the shared helpers. On the write path, contracts are written first, then setupPriority
 * rebuilds record 1 of the BestContract file from a priority list, and that record is what
 * getContractPriority later reads back. Events and info have their own write methods. Counters,
 * BestContract and Environment are all reached through the same env, so each write changes the
 * state that later reads see.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.BitArray
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import com.melrodex.calypsotools.tools.CalypsoRecordField

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDate
import kotlinx.datetime.todayIn

abstract class MetadataConverter(private val env: CalypsoEnvironment) {

    @Throws(WaycardError::class)
    abstract fun convertToCardContract(): List<CardContract>
    abstract fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String>
    abstract fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>>
    @Throws(WaycardError::class)
    abstract fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent>
    abstract fun convertToCardInfo(): CardInfo

    /**
     * The value returned here is written into a 4-bit slot of every BestContract entry built by
     * setupPriority, so it must fit in 0..15.
     */
    abstract fun getBestcontractIndexKey(): Int

    /**
     * Called once per priority entry in setupPriority; the result is written in 8 bits, so it must
     * fit in 0..255.
     */
    abstract fun getContractMapping(recordIdx: Int):Int

    /**
     * EventContractPointer is 1-based, so pointer 3 attaches the event to the contract whose
     * recordNumber is 3. A pointer of 0, an empty contract list or a pointer matching no contract
     * drops the event. A null field is logged and the event is skipped.
     */
    fun addEventToContract(recordField: CalypsoRecordField?, cardContract: List<CardContract>, cardEvent: CardEvent) {
        try {
            recordField!!.get("EventContractPointer")?.let {
                val contractPointer = it.toInt() - 1
                Logger.d(TAG, "contractPointer $contractPointer")
                if (cardContract.isNotEmpty() && contractPointer >= 0) {
                    // The lookup compares recordNumber with the original 1-based pointer, and the
                    // event is added to that contract's events collection.
                    cardContract.firstOrNull { c -> c.recordNumber == contractPointer + 1 }?.events?.add(cardEvent)
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Event ignored, maybe because it's orphan of its contract. Cause: ${e.message}")
        }
    }

    /**
     * If metaCard has no contracts, this clears the Counters records and the records of every
     * contract file, then returns an empty list. Otherwise it writes the contracts and then sets
     * up priorities. If info or its priorityList is null, or setupPriority fails, the fallback
     * builds the list from the non-shared contracts. An error in that second setupPriority call is
     * not caught here.
     */
    @Throws(WaycardError::class)
    fun convertToCardContract(metaCard: MetaCard): List<CardContract> {
        Logger.d(TAG, "convertToCardContract")
        val envContractFiles = env.getFiles("contracts")
        if(metaCard.contracts.isEmpty()) {
            env.getFile("Counters")?.records?.clear()
            envContractFiles?.forEach {
                it.records.clear()
            }
            return listOf()
        }

        val cardContracts = convertCardContractToEnv(metaCard, envContractFiles)
        try {
            setupPriority(metaCard.info!!.priorityList!!)
        } catch (e: Exception) {
            // Fall back to the priorities of the non-shared contracts, in ascending order
            val list = mutableListOf<PriorityPointer>()
            cardContracts.filter { it.type != ContractType.SHARED }.sortedBy { it.priority }.forEach {
                list.add(PriorityPointer(it.priority, it.recordNumber))
            }
            setupPriority(list)
        }

        return cardContracts
    }

    @Throws(WaycardError::class)
    abstract fun convertCardContractToEnv(metaCard: MetaCard, envContracts: List<CalypsoFile>): List<CardContract>

    /**
     * The cardContract argument is not used; events are written from metaCard alone.
     */
    fun convertToCardEvent(cardContract: List<CardContract>, metaCard: MetaCard) {
        Logger.d(TAG, "convertToCardEvent")
        return convertCardEventToEnv(metaCard)
    }

    abstract fun convertCardEventToEnv(metaCard: MetaCard)

    @Throws(WaycardError::class)
    fun convertToCardInfo(metaCard: MetaCard): CardInfo? {
        metaCard.info?.let {
            convertCardInfoToEnv(it)
        }
        return metaCard.info
    }

    @Throws(WaycardError::class)
    abstract fun convertCardInfoToEnv(cardInfo: CardInfo)

    companion object {
        val TAG = "MetadataConverter"

        // This table is keyed by code because the codes are sparse. The arrays below are indexed
        // by position, so code 1 of eventTypes is "Entrée".
        val payMethods = hashMapOf(
            0x00 to "non spécifié",
            0x10 to "Espèce",
            0x20 to "Chèque",
            0x30 to "Carte de paiement",
            0x60 to "Prélèvement"
        )
        val contractStatuses = hashMapOf(
            0x00 to "Never validated",
            0x01 to "Used once",
            0x02 to "Validated",
            0x03 to "Renewment notification sent",
            0x04 to "Punched",
            0x05 to "Cancelled",
            0x06 to "Interrupted",
            0x07 to "Status OK",
            0xD to "Not available for validation",
            0xE to "Free entry",
            0xF to "Active",
            0x10 to "Pre-allocated",
            0x11 to "Completed and to be removed",
            0x12 to "Completed and cannot be removed",
            0x13 to "Blocked",
            0x14 to "Data group encrypted flag",
            0x15 to "Data group anonymous flag",
            0x21 to "Pending",
            0x3F to "Suspended",
            0x58 to "Disabled",
            0x7D to "Suspended contract",
            0x7E to "Invalid",
            0x7F to "Invalid et reimbursed",
            0xFF to "Deletable"
        )
        val eventTypes = arrayOf(
            "Non spécifié",
            "Entrée",
            "Sortie",
            "Contrôle",
            "Correspondance entrante",
            "Correspondance sortante",
            " entrée RER/Train corresp",
            "sortie RER/Train corresp",
            "8",
            "9",
            " CVP entrée",
            " CVP sortie"
        )

        val vehicleTypes = arrayOf(
            "Non spécifié",
            "Bus urbain",
            "Bus interrurbain",
            "Métro",
            "Tramway",
            "Train",
            "Parking",
            "7",
            "8",
            "9",
            "A",
            "B",
            "C",
            "D",
            "VAL",
            "F"
        )

        val cardStatuses = arrayOf("Anonyme", "Declarative", "Personnalisée", "Codage spécifique")

        val vehicle = arrayOf("unspecified", "bus urbain", "bus interurbain", "metro", "tramway", "train", "TGV", "Bus/Train", "unknown")

        val gender = arrayOf("Inconnu", "M.", "Mme.", "Réservé")
    }

    /**
     * Flattens a nested field tree into path-to-hex entries. Top-level fields use their own name.
     * A nested field uses path/name when its map key equals its name, and path/key/name otherwise.
     * For example, key "0" with name "Holder" under "Env" gives "Env/0/Holder". The first value
     * for a path wins. Recursion also runs into unfilled fields, so their filled children still
     * appear.
     */
    fun fillMap(mapEvent: MutableMap<String, String>, fields: Map<String, CalypsoRecordField>, path: String = "") {
        for (k in fields.entries) {
            var pathUpdated =
                if (path.isEmpty()) k.value.name
                else if (k.key.equals(k.value.name)) "$path/${k.value.name}"
                else "$path/${k.key}/${k.value.name}"

            if (k.value.isFilled()) {
                k.value.toHex().let {
                    if (!mapEvent.containsKey(pathUpdated)) {
                        mapEvent[pathUpdated] = it
                        Logger.d(TAG, "$pathUpdated :  $it")
                    }
                }

            }
            k.value.getSubFields()
                ?.let { fillMap(mapEvent, it, pathUpdated) }
        }
    }

    /**
     * Sets each map entry on the field in the map's iteration order. The parent record is updated
     * once, after all sets are done.
     */
    fun fillSpecificDataProvider(map: Map<String, String>, recordfield: CalypsoRecordField) {
        map.keys.forEach {
            recordfield.set(it, map[it]!!)
            Logger.d(
                "MetadataConverter",
                "$it  " + recordfield.get(it)?.asString
            )
        }
        recordfield.parentRecord?.update()
    }

    @Throws(WaycardError::class)
    open fun setCounterValue(pointer: Int, s: String, quantity: Int) {
        try {
            val record = env.getFile("Counters")!!.records[1]!!
            record.get("counter/$pointer/$s")?.setValue(quantity)
            record.writeRecord()
        } catch (e: Exception) {
            throw WaycardError(
                ErrorCode.ENCODING_ERROR,
                "Error encoding counter $pointer ($s) with quantity=$quantity: ${e.message}"
            )
        }

    }

    @Throws(WaycardError::class)
    open fun getCounterValue(pointer: Int, fieldName: String): Int {
        try {
            return env.getFile("Counters")!!.records[1]!!.get("counter/${pointer - 1}/$fieldName")?.toInt()!!
        } catch (e: Exception) {
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Error decoding counter ${pointer - 1} ($fieldName): ${e.message}"
            )
        }
    }

    /**
     * The network name is mapped to a CardType, and any unlisted name gives UNKNOWN. The holder
     * and profile come from record 1 of the Environment file.
     */
    fun getCardInfo(): CardInfo {
        val startupInfo = env.getStartupInfo()
        val cardType = when (env.getNetwork()?.name) {
            "ILEVIA" -> CardType.PASSPASS
            "WAYTAG" -> CardType.WAYTAG
            "Hoplink" -> CardType.HOPLINK
            "SemiTAN" -> CardType.LIBERTAN
            "CTS" -> CardType.BADGEO
            "IDFM" -> CardType.NAVIGO
            "DIVIA" -> CardType.DIVIA
            "PORTO" -> CardType.ANDANTE
            "TAO" -> CardType.JVMALIN
            else -> CardType.UNKNOWN
        }

        // From this line on, the local env is that record and hides the environment property.
        val env = env.get("Environment", 1)!!
        // If the end-date field is missing, the safe call yields null and toString gives the text
        // "null".
        val dataEnd = env.get("Env/EnvApplicationValidityEndDate")?.AsLocalDate().toString()
        val cardHolder = fillCardHolder(env)
        val cardProfil = fillCardProfile(env)

        startupInfo?.csn.let {
            // The CSN is read as a hexadecimal number and shown in decimal
            val csn = it?.toULong(16).toString()
            return CardInfo(cardType, csn, startupInfo?.csn, dataEnd, null, cardProfil, cardHolder)
        }
    }

    /**
     * Rebuilds BestContract record 1 as a bit string. It starts with a 4-bit count. Each entry
     * then takes 24 bits: a fixed 3-bit value 6, the 4-bit index key, the 8-bit mapping, the 4-bit
     * priority and the 5-bit pointer. The 29-byte buffer holds 232 bits, so 4 + 24n bits allows at
     * most 9 entries. An empty list clears the records instead. Any failure is rethrown as
     * DECODING_ERROR.
     */
    @Throws(WaycardError::class)
    open fun setupPriority(priorityList: List<PriorityPointer>) {
        val fieldName = getBestcontractIndexKey()
        try {
            val env3v3 = env.getFile("BestContract")!!.apply { buildEmptyFile() }
            val bestContract = env3v3.records[1]

            if (priorityList.isEmpty()) {
                env3v3.records.clear()
            } else {
                val bestContractFile = BitArray(ByteArray(29))

                // The count is written in 4 bits, so it must match the number of entries written
                // by the loop below.
                bestContractFile.write(priorityList.size, 4)

                for (priority in priorityList)  {
                    // on construit un objet byteArray lisible via la classe codec
                    val recordIdx = priority.pointer

                    // padding
                    bestContractFile.write(6, 3)
                    bestContractFile.write(fieldName, 4)
                    bestContractFile.write(getContractMapping(recordIdx), 8)
                    bestContractFile.write(priority.priority, 4)
                    bestContractFile.write(recordIdx, 5)
                }
                bestContract?.fillRecord(bestContractFile.getBytes())
            }
        } catch (e: Exception) {
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Error setting up priority: ${e.message}"
            )
        }
    }

    /**
     * Scans every entry, and the last entry whose ContractPointer equals recordIdx wins. If none
     * matches, position stays 0, so the first entry's type is used.
     */
    fun getContractPriority(recordIdx: Int): Int {
        val record = env.getFiles("BestContract")[0].records[1]!!
        val count = record.get("BestContractCount")!!.toInt()
        var position = 0
        for (i in 0 until count) {
            val targetContract = record.get("BestContractCount/$i/ContractPointer")
            if (targetContract != null && targetContract.toInt() == recordIdx) {
                position = i
            }
        }

        // The priority is the third space-separated part of the contract type
        val priority = record.get("BestContractCount/${position}/ContractType")?.asString?.let {
            // For example, "a b 3" gives 3. An empty third part, as in "a b  c", gives 0. A
            // missing type also ends as 0.
            val part = it.split(" ")[2]
            if (part == "") 0 else part.toInt()
        }

        return priority ?: 0
    }

    fun getContractStatus(contractStatus: CalypsoRecordField): ContractStatus {
        Logger.d(TAG, "ContractStatus filled? ${contractStatus.isFilled()} - val=${contractStatus.toInt()}")
        // An unfilled field is UNKNOWN whatever it decodes to. A filled one maps 0, 1 and 255, and
        // every other value gives UNKNOWN.
        if (contractStatus.isFilled()) {
            return when (contractStatus.toInt()) {
                0 -> ContractStatus.READY
                1 -> ContractStatus.ACTIVE
                255 -> ContractStatus.EXPIRED
                else -> ContractStatus.UNKNOWN
            }
        }
        return ContractStatus.UNKNOWN
    }

    fun getContractStatusByEndDate(validityEnd: LocalDate): ContractStatus {
        // Active only when the end date is strictly after today in the device time zone, so a
        // contract ending today is EXPIRED.
        return if (validityEnd > Clock.System.todayIn(TimeZone.currentSystemDefault())) ContractStatus.ACTIVE else ContractStatus.EXPIRED
    }

    fun getContractStatusByStartDate(validityStart: LocalDate): ContractStatus {
        // Active only when the start date is strictly before today, so a contract starting today
        // is NOT_READY.
        return if (validityStart < Clock.System.todayIn(TimeZone.currentSystemDefault())) ContractStatus.ACTIVE else ContractStatus.NOT_READY
    }

    fun getContractId(contractBitmap: CalypsoRecordField): Int {
        // Throws if the bitmap has no ContractTariff sub-field.
        return contractBitmap["ContractTariff"]!!.toInt()
    }
}
