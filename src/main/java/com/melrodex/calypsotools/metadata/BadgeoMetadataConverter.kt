/*
 * Converts in both directions between decoded Calypso card files held in a CalypsoEnvironment and
 * the app-level MetaCard model. Reading runs through convertToCardContract and convertToCardEvent.
 * convertToCardContract walks the contract files and then appends shared contracts from the
 * ContractsT2 and T2Names files. convertToCardEvent decodes event records and attaches each event
 * to those contracts. Writing runs the other way: convertCardInfoToEnv packs the environment
 * record bit by bit, convertCardContractToEnv fills contract records from hex templates and then
 * calls writeSharedContract, and convertCardEventToEnv writes the special-event and best-contract
 * records. All methods read and change the shared env, dates are stored as day numbers taken from
 * midnight in the Europe/Berlin zone, and quantities live in env.counters rather than in records.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.BitArray
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/**
 * All methods work on the env given to the base class, so files and counters changed by one method
 * are seen by the others.
 */
class BadgeoMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {

    companion object {
        const val TAG = "BadgeoMetadataConverter"
    }

    /**
     * Hex record images are copied into a record with fillRecord before single fields are
     * overwritten. The ticket and subscription images serve convertCardContractToEnv,
     * sharedContractTemplateEmpty seeds the whole ContractsT2 file, nameTemplate seeds both the
     * T2Names file and each name record, and eventTemplate seeds the special-event record.
     */
    val subcriptionTemplate = "5E00E01016843F8A7C002BBFD1B680600DFE180BE92000000000000000"
    val ticketTemplate = "5A00E05003F497286D740600FEF68014C4800000000000000000000000"
    val sharedContractTemplate = "10912509043FFF033FFF010424000220000000000000000000000000000000000000000000000000000000000000000000000000000000000000000E00000000"
    val sharedContractTemplateEmpty = "10910000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
    val nameTemplate = "10913200000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000E00000000"
    val usageTemplate = "109100000000000000000000000000000000000000000000000000000000000000000000000000000000000E00000000"
    val eventTemplate = "987A08504048E209800801080050006730F41040000000000000000000"
    /**
     * Fixed key reported to the base class whatever the card holds.
     */
    override fun getBestcontractIndexKey(): Int {
        return 5
    }

    /**
     * Appends one SHARED CardContract for each ContractsT2 record and takes its name from the
     * T2Names record with the same id. Quantity, priority and the fare id are always 0, and the
     * dates are ISO strings from the validity sub-bitmap or stay null.
     */
    private fun fillSharedContract(ccList: MutableList<CardContract>) {
        try {
            val files = env.get("ContractsT2")
            val names = env.get("T2Names")
            // If ContractsT2 is absent the safe calls add nothing.
            files?.records?.values?.forEach {
                try {
                    // Shadows the outer names file with the single record of matching id; a
                    // contract without a name record keeps an empty name.
                    val names = names?.records?.get(it.id)
                    var status: ContractStatus = ContractStatus.UNKNOWN
                    val type: ContractType = ContractType.SHARED
                    val providerCode = it.get("ContractT2Provider")
                    var startDate: String?
                    var endDate: String?
                    val t2Data = it.get("ContractT2Data")

                    if (t2Data != null) {
                        try {
                            // Status stays UNKNOWN unless the ContractStatus field is present. A
                            // decoding failure here is rethrown as WaycardError, but the
                            // per-record handler below catches it, so only that record is skipped.
                            val contractT2Info = t2Data.get("bitmap/ContractValidityInfo")
                            if (contractT2Info != null) {
                                startDate = contractT2Info.get("ContractValidityStartDate")?.AsLocalDate()?.toString()
                                endDate = contractT2Info.get("ContractValidityEndDate")?.AsLocalDate()?.toString()
                            } else {
                                startDate = null
                                endDate = null
                            }
                            val tStatus = t2Data.get("bitmap/ContractStatus")
                            if (tStatus != null) {
                                status = getContractStatus(tStatus)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw WaycardError(
                                ErrorCode.DECODING_ERROR,
                                "Error reading ContractT2Data: ${e.message}"
                            )
                        }
                    } else {
                        startDate = null
                        endDate = null
                    }
                    var name = ""
                    if (names != null) {
                        val nameComponent = names.get("NamesT2Data")
                        if (nameComponent != null) {
                            // The bytes are decoded as UTF-8, which matches encodeToByteArray used
                            // when writeSharedContract stores the name.
                            val d = nameComponent.toByteArray()
                            name = String(d, 0, d.size)
                        }
                    }

                    val tMap = mutableMapOf<String, String>()
                    // A record with no ContractT2Data throws here on t2Data!!. The per-record
                    // catch then drops that record, even though its dates were already set to null
                    // above.
                    fillMap(tMap, t2Data!!.subFields!!)

                    val t = CardContract(
                        name,
                        startDate,
                        endDate,
                        0,
                        status,
                        type,
                        "0",
                        mutableMapOf(),
                        "CTS",
                        it.id,
                        0,
                        tMap,
                        mutableListOf(),
                        0
                    )
                    ccList.add(t)
                } catch (e: Exception) {
                    // A failure in one record is logged and the loop goes on. Only a failure to
                    // look up the two files escapes as a WaycardError.
                    Logger.e(TAG, "Error reading Shared Contract: ${e.message}")
                }
            }
        } catch (e: Exception) {
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Error reading Shared Contract: ${e.message}"
            )
        }
    }

    /**
     * Compares against today's date in the device's default zone. The test is strictly greater, so
     * a date equal to today gives EXPIRED.
     */
    private fun getContractStatus(
        validityEnd: LocalDate
    ): ContractStatus {
        return if (validityEnd > Clock.System.todayIn(TimeZone.currentSystemDefault())) {
            ContractStatus.ACTIVE
        } else {
            ContractStatus.EXPIRED
        }
    }


    /**
     * Reads the network from the characters after the first two. For code "152", substring(2) is
     * "2", which gives "Car"; a two-character code leaves an empty rest and so gives "Unknown".
     */
    private fun getEventNetwork(code: String): String {
        if (code.length >= 2) {
            return when (code.substring(2)) {
                "1" -> "Bus"
                "2" -> "Car"
                "4" -> "Tram"
                "5" -> "Daily pass"
                "8" -> "Parking"
                else -> "Unknown"
            }
        }
        return "Unknown"
    }

    /**
     * Uses only the first character, so "152" maps to "Tap enter". convertToCardEvent joins both
     * helpers, which gives "Car Tap enter" for that code.
     */
    private fun getEventType(code: String): String {
        if (code.isNotEmpty()) {
            return when (code.substring(0, 1)) {
                "1" -> "Tap enter"
                "6" -> "Tap exit"
                "E" -> "Sale"
                "F" -> "Invalidate"
                else -> "Unknown"
            }
        }
        return "Unknown"
    }


    /**
     * Returns true only for this exact type, name and date, with the date compared
     * case-insensitively; convertToCardEvent drops every event for which it returns true.
     */
    private fun isFakeEvent(type: String, name: String, date: String): Boolean {
        return (type == "Entrée:Métro" && name == "M4" && date
            .equals("2000-01-01", ignoreCase = true))
    }

    /**
     * Rebuilds ContractsT2 and T2Names from their empty templates, then writes each SHARED
     * contract into the record numbered by its recordNumber. Both files are emptied first, so
     * shared records not present in metaCard are gone afterwards. A missing file throws before the
     * try and so escapes without being wrapped.
     */
    private fun writeSharedContract(metaCard: MetaCard, ccList: MutableList<CardContract>) {
        val contracts = metaCard.contracts.filter { it.type == ContractType.SHARED }

        val files = env.get("ContractsT2")
        files!!.buildEmptyFile(sharedContractTemplateEmpty)
        val names = env.get("T2Names")
        names!!.buildEmptyFile(nameTemplate)

        contracts.forEach { contract ->
            try {
                var duration: Int = 0
                contract.let {
                    val idx = contract.recordNumber
                    // A negative record number stops the whole write; the catch below wraps the
                    // WaycardError again with a second message prefix.
                    if (idx < 0)
                        throw WaycardError(
                            ErrorCode.ENCODING_ERROR,
                            "Failed encoding content : bad record Idx $idx"
                        )
                    val t2File = files.get(idx)
                    if (t2File != null) {
                        t2File.fillRecord(Convert.sHexToByteArray(sharedContractTemplate)!!)
                        // duration holds an end date string whose day count is stored reversed. A
                        // count of 100 writes 16283 into both reverse fields, and an unparsable
                        // date leaves duration at 0, which writes 16383.
                        contract.duration?.let { endDate ->
                            val days: Long = try {
                                (LocalDate.parse(endDate)
                                    .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
                                    .toEpochMilliseconds() - 1262361650967) / (3600 * 24 * 1000) + 1
                            } catch (e: IllegalArgumentException) {
                                0
                            }
                            duration = days.toInt()
                        }
                        t2File["ContractT2LimitDateReverse"]?.setValue(16383 - duration)
                        t2File["ContractT2EraseDateReverse"]?.setValue(16383 - duration)
                        t2File["ContractT2Data"]?.let { bm ->
                            contract.specificDataProvider?.let { it1 ->
                                fillSpecificDataProvider(it1, bm)
                            }
                        }
                        t2File.writeRecord()
                    }
                    // The name record is written even when the contract record is missing. A null
                    // name throws on the !! and stops the write with an ENCODING_ERROR.
                    val nameFile = names.get(contract.recordNumber)
                    if (nameFile != null) {
                        nameFile.fillRecord(Convert.sHexToByteArray(nameTemplate)!!)
                        nameFile["NamesT2Data"]?.setValue(contract.name?.encodeToByteArray()!!)
                        nameFile.writeRecord()
                    }

                }
            } catch (e: Exception) {
                throw WaycardError(ErrorCode.ENCODING_ERROR, "Failed encoding content : ${e.message}")
            }
            // A contract is added to the result only after both of its records were handled
            // without error.
            ccList.add(contract)
        }
    }

    /**
     * Writes every non-SHARED contract of metaCard into the environment contract files and returns
     * the tickets and subscriptions it wrote, followed by the shared contracts from
     * writeSharedContract. Any failure stops the whole conversion with an ENCODING_ERROR.
     */
    override fun convertCardContractToEnv(
        metaCard: MetaCard,
        envContracts: List<CalypsoFile>
    ): List<CardContract> {
        val ccList = mutableListOf<CardContract>()
        // Counts contracts in their filtered order. The finally block advances it even when a
        // contract takes the early return, so the file chosen stays tied to the contract's
        // position in the list.
        var contractIndex = 0
        metaCard.contracts.filter { it.type != ContractType.SHARED }.forEach {
            try {
                Logger.d(TAG, "found ${envContracts.size} contracts")
                try {
                    // The record number inside the file comes from the contract, while the file
                    // comes from the position: positions 0 to 3 use envContracts[0], positions 4
                    // to 7 use envContracts[1]. A position past the end throws and is wrapped as
                    // ENCODING_ERROR.
                    val idx = it.recordNumber
                    if (idx < 0)
                        throw WaycardError(
                            ErrorCode.ENCODING_ERROR,
                            "Failed encoding content : bad record Idx $idx"
                        )
                    // four contract records per environment contract file
                    val envContractFile = envContracts[contractIndex / 4]
                    // A missing record is created first, so the template always has a record to be
                    // filled into.
                    var record = envContractFile.get(idx)
                    if (record == null) {
                        record = envContractFile.newEmptyRecord(idx)
                    }
                    // Expired contracts are downgraded before the type switch, so they take the
                    // clearing branch below instead of being rewritten.
                    when (it.status) {
                        ContractStatus.EXPIRED -> {it.type = ContractType.NOT_MANAGED}
                        else -> {}
                    }
                    when (it.type) {
                        ContractType.TICKET -> {
                            record.fillRecord(Convert.sHexToByteArray(ticketTemplate)!!)
                        }
                        ContractType.SUBSCRIPTION -> {record.fillRecord(Convert.sHexToByteArray(subcriptionTemplate)!!)}
                        else -> {
                            // Any other type clears the record to 29 zero bytes, writes it and
                            // sets its journey counter to 255, then moves on; these contracts are
                            // left out of the returned list.
                            Logger.d(TAG,it.type.toString())
                            record.fillRecord(ByteArray(29))
                            record.writeRecord()
                            setCounterValue(idx, "ContractValidityJourneys",255)
                            return@forEach
                        }
                    }

                    // A day number stays 0 when its date cannot be parsed, and the 0 is written as
                    // is.
                    var startStamp = 0
                    var endStamp = 0
                    val bmpContract = record["PublicTransportContractBitmap"]!!
                    Logger.d(TAG,"BITMAP: ${bmpContract.bits}")
                    bmpContract["ContractTariff"]!!.setValue(it.id)
                    when (it.type) {
                        ContractType.SUBSCRIPTION -> {
                            // Subscriptions need both startDate and duration; a null value throws
                            // here and becomes an ENCODING_ERROR.
                            it.startDate!!.let {date->
                                //Day number counted from 1997-01-01
                                try {
                                    // Worked example: for a date ten days after the base day,
                                    // Berlin midnight falls one hour before UTC midnight in
                                    // winter. The difference is then 10 days minus one hour, the
                                    // integer division gives 9, and the +1 makes 10.
                                    val days =
                                        (LocalDate.parse(date)
                                            .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
                                            .toEpochMilliseconds() - 852076800000) / (3600 * 24 * 1000) + 1
                                    startStamp = days.toInt()
                                } catch (e: IllegalArgumentException) {
                                    startStamp = 0
                                }
                            }
                            it.duration!!.let { date ->
                                try {
                                    val days =
                                        (LocalDate.parse(date)
                                            .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
                                            .toEpochMilliseconds() - 852076800000) / (3600 * 24 * 1000) + 1
                                    endStamp = days.toInt()
                                } catch (e: IllegalArgumentException) {
                                    endStamp = 0
                                }
                            }
                            // Subscriptions always get a journey counter of 255, whatever the
                            // contract's quantity.
                            setCounterValue(idx, "ContractValidityJourneys",255)
                            bmpContract.set("ContractValidityInfo/ContractValidityStartDate", startStamp)
                            bmpContract.set("ContractValidityInfo/ContractValidityEndDate", endStamp)
                            // Origin and destination from topology are written as given;
                            // convertToCardContract reads the same fields back as hex.
                            it.topology?.let {map ->
                                map["origin"]?.let { l->
                                    bmpContract.set("ContractJourneyData/ContractJourneyOrigin", l)
                                }
                                map["destination"]?.let { l->
                                    bmpContract.set("ContractJourneyData/ContractJourneyDestination", l)
                                }
                            }

                        }
                        ContractType.TICKET -> {
                            // Tickets need quantity, and setCounterValue keeps only its low 8
                            // bits.
                            setCounterValue(idx, "ContractValidityJourneys", it.quantity!!)
                            bmpContract.set("ContractProvider", 5)
                            bmpContract.set("ContractStatus", 0)
                            // On reading, convertToCardContract classifies a record as TICKET when
                            // ContractJourneys is filled.
                            bmpContract["ContractValidityInfo/ContractJourneys"]!!.setValue(BitArray(0))

                        }
                        else -> {record.fillRecord(Convert.sHexToByteArray(subcriptionTemplate)!!)}
                    }
                    // Sale device and authenticator get fixed values for every written contract,
                    // and specificDataProvider is applied after them.
                    bmpContract.set("ContractSaleData/ContractValiditySaleDevice", "FFFA")
                    bmpContract.set("ContractAuthenticator", "0000")
                    it.specificDataProvider?.let{ sdp ->
                        fillSpecificDataProvider(sdp,bmpContract)
                    }
                    record.writeRecord()

                    ccList.add(it)
                } catch (e: Exception) {
                    // A failure in one contract stops the rest, but records already written stay
                    // changed in env.
                    throw WaycardError(
                        ErrorCode.ENCODING_ERROR,
                        "Failed encoding content : ${e.message}"
                    )
                }
            } finally {
                contractIndex++
            }
        }
        // Shared contracts are written after the others, so they come after them in the returned
        // list.
        writeSharedContract(metaCard, ccList)

        return ccList
    }

    /**
     * Walks the events of every contract and handles only two eventType values, ignoring all other
     * events. Each special-event or green-list event rewrites record 1 of its file, so when there
     * are several such events the last one wins.
     */
    override fun convertCardEventToEnv(metaCard: MetaCard) {
        metaCard.contracts.filter { !it.events.isNullOrEmpty() }
            .flatMap { it.events!! }.forEach {
                if (it.eventType=="specialEventList"){
                    val events = env.getFile("events")
                    // Adds record 1 from the template. newRecord is only reached through a safe
                    // call, so a missing events file throws at events!! on the next line.
                    events?.newRecord(Convert.sHexToByteArray(eventTemplate)!!,1)
                    val speLstFile = events!!.get(1)
                    speLstFile?.let{f->
                        f["Event"]?.let { field->
                            it.eventSpecificData?.let { sdp ->
                                fillSpecificDataProvider(sdp,field)
                            }
                        }
                        // Builds the special event bit by bit: 4 bits of code 14, then 8 bits of
                        // provider, 2 of seriousness and 5 of pointer, each parsed from a hex
                        // string in eventSpecificData, so 19 of the 40 bits are written. A missing
                        // key or a value that is not hex throws, and nothing here catches it.
                        f.set("SpecialEventNb", 2)
                        val event = BitArray(40)
                        event.write(14,4) //eventCode
                        it.eventSpecificData!!.let {sed->
                            event.write(sed["SpecialEventProvider"]!!.toInt(16),8) //provider
                            event.write(sed["SpecialEventSeriousness"]!!.toInt(16),2) //seriousness
                            event.write(sed["SpecialEventPointer"]!!.toInt(16),5) //pointer
                        }
                        f.append("SpecialEventNb",event)
                        f.writeRecord()
                    }
                }
                if (it.eventType=="greenList"){
                    // The bestContract file must exist, but its record 1 is updated only if that
                    // record is already present.
                    val bg = env.getFile("bestContract")!!
                    bg[1]?.let{br->
                        val dt = it.eventDate.split(" ")
                        val day : Long = try {
                            (LocalDate.parse(dt[0])
                                .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
                                .toEpochMilliseconds() - 852076800000) / (3600 * 24 * 1000) + 1
                        } catch (e: IllegalArgumentException) {
                            0
                        }
                        br.set("EventDate", day.toInt())
                        val timePart = dt[1]
                        var time = 0
                        try {
                            timePart.split(":").let {tp ->
                                time = tp[0].toInt()*60+tp[1].toInt()
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                        br.set("EventTime", time)
                        // Event is first reset to a fixed hex value and then overlaid with
                        // eventSpecificData.
                        br.set("Event", "0A00081C")
                        br["Event"]?.let { field->
                            it.eventSpecificData?.let { sdp ->
                                fillSpecificDataProvider(sdp,field)
                            }
                        }
                        br.writeRecord()
                        Logger.d(TAG,br.hexValue)
                    }
                }
            }
    }

    /**
     * Rebuilds the Environment file and packs the card info into one 29-byte bit array that is
     * then filled into record 1. Fields go in a fixed order and width; with one profile and holder
     * data they take 230 of the 232 bits.
     */
    override fun convertCardInfoToEnv(cardInfo: com.melrodex.calypsotools.metadata.CardInfo) {
        try {
            val envFile = env.getFile("Environment")
            envFile!!.buildEmptyFile()

            // Record 1 is taken right after buildEmptyFile. When no profiles are given, the file
            // is left with no records and nothing is packed.
            val record = envFile.records[1]
            val cpList = cardInfo.cardProfile

            if (cpList.isNullOrEmpty()) {
                envFile.records.clear()
                return
            }

            val bitArray = BitArray(ByteArray(29))

            //Application
            bitArray.write(9, 6) //EnvVersionNumber
            bitArray.write("0000111".toInt(2), 7)
            bitArray.write(2424977, 24) //EnvNetworkId
            bitArray.write(1, 8) //EnvAppIssId
            // Expiry is a 14-bit day number from the same base as contract dates. An unparsable
            // date writes 0, and a missing one writes a fixed default.
            cardInfo.expiryDate?.let {//Convert from EnvAppEndDate
                val days: Long = try {
                    (LocalDate.parse(it)
                        .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
                        .toEpochMilliseconds() - 852076800000) / (3600 * 24 * 1000) + 1
                } catch (e: IllegalArgumentException) {
                    0
                }
                bitArray.write(days.toInt(), 14)
            } ?: run {
                bitArray.write(8770, 14)
            }
            bitArray.write("11001010".toInt(2), 8)
            bitArray.write("01".toInt(2), 2)


            //Holder Bitmap
            cardInfo.cardholderData?.let {
                it["Holder Bitmap/HolderBirth/BirthDate"]?.let { bDate ->
                    bitArray.write(bDate.toInt(16), 32)
                } ?: run {
                    bitArray.write(429326593, 32)
                }
            } ?: run {
                bitArray.write(429326593, 32)
            }
            bitArray.write(0, 32)

            // The profile count takes 4 bits, and each profile adds 25 bits: a 3-bit prefix, an
            // 8-bit number and a 14-bit date, each parsed from hex with zero as the default.
            bitArray.write(cpList.size, 4)
            cpList.forEach {
                bitArray.write("110".toInt(2), 3)
                it["Holder Bitmap/HolderProfiles/ProfileBitmap/ProfileNumber"]?.let { pNum ->
                    bitArray.write(pNum.toInt(16), 8)
                } ?: run {
                    bitArray.write("00".toInt(16), 8)
                }
                it["Holder Bitmap/HolderProfiles/ProfileBitmap/ProfileDate"]?.let { pDate ->
                    bitArray.write(pDate.toInt(16), 14)
                } ?: run {
                    bitArray.write("0000".toInt(16), 14)
                }
            }
            bitArray.write("000111001001".toInt(2), 12)

            //Holder Data
            bitArray.write("0001".toInt(2), 4)
            // Runs only when cardholderData is present; without it the last 52 bits stay zero, as
            // the array started.
            cardInfo.cardholderData?.let {
                it["Holder Bitmap/Holder Data/HolderDataCommercialID"]?.let { pDate ->
                    bitArray.write(pDate.toInt(16), 6)
                } ?: run {
                    bitArray.write("01".toInt(16), 6)
                }
                bitArray.write("FDEE".toInt(16), 16)
                bitArray.write("0000".toInt(16), 16)

                it["Holder Bitmap/Holder Data/HolderDataProfileStartDate1"]?.let { pDate ->
                    bitArray.write(pDate.toInt(16), 14)
                } ?: run {
                    bitArray.write("1111".toInt(16), 14)
                }
            }
            Logger.d(TAG, "Environment: ${Convert.byteArrayToSHex(bitArray.bytes)}")

            // The record may be null, and then the packed bits are only logged.
            record?.fillRecord(bitArray.bytes)
        } catch (e: Exception) {
            // Errors are reported as DECODING_ERROR with the full stack trace in the message.
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Error setting up cardInfo: ${e.stackTraceToString()}"
            )
        }
    }

    /**
     * Reads every record of the contracts files into CardContract objects, skipping records whose
     * ContractTariff is not filled, and then appends the shared contracts. A failing record is
     * logged and skipped. Only failures outside the per-record loop, including
     * fillSharedContract's own lookup errors, become a DECODING_ERROR.
     */
    override fun convertToCardContract(): List<CardContract> {
        Logger.d(TAG, "convertToCardContract")
        val ccList = mutableListOf<CardContract>()
        try {
            val files = env.getFiles("contracts")
            if (files.isNotEmpty()) {
                Logger.d(TAG, "found ${files.size} contracts")
                files.forEach {
                    it.records.values.forEach{
                        try {
                            var status: ContractStatus = ContractStatus.UNKNOWN
                            var type: ContractType = ContractType.SUBSCRIPTION
                            var quantity = 0
                            val providerCode = 0
                            val bmpContract = it["PublicTransportContractBitmap"]!!
                            if (bmpContract["ContractTariff"]!!.isFilled) {
                                // Status first comes from the ContractStatus field and is replaced
                                // below whenever an end date exists.
                                status = bmpContract["ContractStatus"]?.let {st->
                                    getContractStatus(st)
                                } ?: ContractStatus.UNKNOWN
                                val id = getContractId(bmpContract)
                                // A fare id that has no name throws here, and the record is
                                // dropped.
                                val name = env.getFareName(id)!!
                                val specificData = mutableMapOf<String, String>()
                                fillMap(specificData, bmpContract.subFields!!)

                                var validityLimitDate: LocalDate? = null
                                val validityStartDate: String? =
                                    bmpContract["ContractValidityInfo/ContractValidityStartDate"]?.asString
                                val validityEndDate: String? =
                                    bmpContract["ContractValidityInfo/ContractValidityEndDate"]?.asString
                                // The limit is the day after the end date, so a contract ending
                                // today is still ACTIVE and one that ended yesterday is EXPIRED.
                                if (!validityEndDate.isNullOrEmpty()) {
                                    validityLimitDate =
                                        LocalDate.parse(validityEndDate).plus(1, DateTimeUnit.DAY)
                                }

                                status = validityLimitDate?.let { limit->
                                    getContractStatus(limit)
                                } ?: run {
                                    status
                                }
                                val topology = mutableMapOf<String,String>()
                                bmpContract["ContractJourneyData/ContractJourneyOrigin"]?.toHex()?.let { topology["origin"] = it }
                                bmpContract["ContractJourneyData/ContractJourneyDestination"]?.toHex()?.let { topology["destination"] = it }
                                // Records default to SUBSCRIPTION with quantity 0. A filled
                                // ContractJourneys makes them TICKET, with the quantity read from
                                // the record's counter.
                                if (bmpContract["ContractValidityInfo/ContractJourneys"]!!.isFilled) {
                                    type = ContractType.TICKET
                                    quantity=getCounterValue(it.id,"ContractValidityJourneys")
                                }
                                val priority = getContractPriority(it.id)
                                // The provider code is always "0" here.
                                ccList.add(
                                    CardContract(
                                        name,
                                        validityStartDate,
                                        validityEndDate,
                                        quantity,
                                        status,
                                        type,
                                        providerCode.toString(),
                                        mutableMapOf(),
                                        "CTS",
                                        it.id,
                                        priority,
                                        specificData,
                                        mutableListOf(),
                                        id
                                    )
                                )
                            } else {
                                return@forEach
                            }
                        } catch (e: Exception) {
                            Logger.e(TAG, "Failed reading contracts: ${e.message}")
                            return@forEach
                        }
                    }
                }
            }
            fillSharedContract(ccList)
            return ccList
        } catch (e: Exception) {
            throw WaycardError(ErrorCode.DECODING_ERROR, "Failed reading contracts: ${e.message}")
        }
    }

    /**
     * Decodes every record of the events files and attaches each event to a contract through
     * addEventToContract. Records on either of the two listed dates are ignored, and isFakeEvent
     * filters the rest.
     */
    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        Logger.d(TAG, "convertToCardEvent")
        val eventList = mutableListOf<CardEvent>()
        var eventFile: CalypsoFile? = null
        try {
            val eventFiles = env.getFiles("events")
            if (eventFiles.isNotEmpty()) {
                Logger.d(TAG, "found ${eventFiles.size} events")
                eventFiles.forEach { envEvent ->
                    eventFile = envEvent
                    Logger.d(TAG, "found ${envEvent.records.size} records for event")
                    envEvent.records.values.forEach {
                        val date: String? = it["EventDate"]?.asString
                        // A null date passes this check, because equals on a null receiver returns
                        // false. It then throws at date!! below, which ends the whole decoding
                        // with a DECODING_ERROR.
                        if (!date.equals("2000-01-01", ignoreCase = true)
                            && !date.equals("1997-01-01", ignoreCase = true)
                        ) {
                            val time: String? = it["EventTime"]?.asString
                            // Date and time are joined with a space, the same shape that
                            // convertCardEventToEnv splits for green-list events.
                            val eventDate = "$date $time"

                            it["Event"]?.let { bmpEvent ->
                                Logger.d(TAG, "event bitmap decoding")

                                val eventCode = bmpEvent["EventCode"]?.asString
                                val eventType = if (eventCode != null)
                                    getEventNetwork(eventCode) + " " + getEventType(eventCode)
                                else ""
                                Logger.d(TAG, "event type is $eventType")

                                // Result codes map to text through getEventResult; a missing
                                // result field gives an empty string.
                                val eventResult =
                                    bmpEvent["EventResult"]?.toInt()?.let { code ->
                                        getEventResult(code)
                                    } ?: ""
                                Logger.d(TAG, "event result  $eventResult")

                                val specificData = mutableMapOf<String, String>()
                                fillMap(specificData, bmpEvent.subFields!!)

                                if (!isFakeEvent(eventType, "", date!!)) {
                                    val cardEvent = CardEvent(eventDate,
                                        "",
                                        eventType,
                                        eventResult,
                                        specificData)
                                    addEventToContract(bmpEvent, cardContract, cardEvent)
                                }
                            }
                        }
                    }
                }
            }
            // This method adds no entries to eventList; the decoded events are reached through the
            // contracts they were attached to.
            return eventList
        } catch (e: Exception) {
            // eventFile tracks the file being read so the error can name it; it is null when the
            // failure comes before the first file.
            throw WaycardError(
                ErrorCode.DECODING_ERROR,
                "Error decoding Event with LFI ${eventFile?.recordNumber}: ${e.message}"
            )
        }
    }

    override fun convertToCardInfo(): com.melrodex.calypsotools.metadata.CardInfo {
        return getCardInfo()
    }

    /**
     * Flattens holder fields into a map keyed by their paths. Environment header values are stored
     * as hex, birth and holder-data subfields go under their parent path, and HolderIdNumber is
     * stored as a string, which throws if it has none.
     */
    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        val cardholderData = envRecord["Holder Bitmap/Holder Data"]
        val cardholderBirth = envRecord["Holder Bitmap/HolderBirth"]
        val holderIdNumber = envRecord["Holder Bitmap/HolderIdNumber"]
        val tMap = mutableMapOf<String, String>()

        envRecord["EnvVersionNumber"]?.let {
            tMap["EnvVersionNumber"] = it.toHex() }
        envRecord["Env/EnvNetworkId"]?.let { tMap["Env/EnvNetworkId"] = it.toHex() }
        envRecord["Env/EnvApplicationIssuerId"]?.let { tMap["Env/EnvApplicationIssuerId"] = it.toHex() }
        envRecord["Env/EnvApplicationValidityEndDate"]?.let { tMap["Env/EnvApplicationValidityEndDate"] = it.toHex() }

        if (cardholderBirth != null)
            fillMap(tMap, cardholderBirth.subFields!!, "Holder Bitmap/HolderBirth")
        if (holderIdNumber != null)
            tMap["Holder Bitmap/HolderIdNumber"] = holderIdNumber.asString!!
        if (cardholderData != null)
            fillMap(tMap, cardholderData.subFields!!, "Holder Bitmap/Holder Data")

        return tMap
    }

    /**
     * HolderProfiles serves both as a count and as the parent of profiles named "0", "1" and so
     * on. A count of 2 reads "0" and "1" and skips any that are absent.
     */
    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        val profiles = mutableListOf<Map<String, String>>()
        val profileCount = envRecord["Holder Bitmap/HolderProfiles"]
        profileCount?.let {
            for (idx in 0 until it.toInt()) {
                val profileData = it.get(idx.toString())
                if (profileData != null) {
                    val tMap = mutableMapOf<String, String>()
                    fillMap(
                        tMap,
                        profileData.subFields!!,
                        "Holder Bitmap/HolderProfiles/ProfileBitmap"
                    )
                    profiles.add(tMap)
                }
            }
        }
        return profiles
    }

    /**
     * Writes the same three-byte value under two keys, recordNumber+9 and recordNumber+13, so
     * record 1 uses keys 10 and 14. The first byte is quantity cut to 8 bits, so 300 is stored as
     * 44, and the other two bytes are 0xFF; counterName appears only in the error message.
     */
    override fun setCounterValue(recordNumber: Int, counterName: String, quantity: Int) {
        val quantityNum = quantity

        val counterKey = recordNumber + 9
        try {
            val value = Convert.toHex(byteArrayOf(quantityNum.toByte(),255.toByte(),255.toByte()))

            env.counters[counterKey] = value
            env.counters[counterKey + 4] = value
        } catch (e: Exception) {
            e.printStackTrace()
            throw WaycardError(ErrorCode.ENCODING_ERROR, "Error encoding counter $recordNumber ($counterName) with quantity=$quantity: ${e.message}")
        }
    }

    /**
     * Each known code maps to a fixed French label with a leading space; any other code gives
     * "unknown".
     */
    private fun getEventResult(type: Int): String {
        return when (type) {
            0x0 -> {" OK ou Néant (pas de diagnostic)"}
            0x1 -> {" Authentification de contrat non reconnu"}
            0x2 -> {" Appartenance Liste Noire"}
            0x3 -> {" Titre suspendu"}
            0x0A -> {" Titre non valable sur la zone"}
            0x0B -> {" Trajet interdit"}
            0x0C -> {" Parking non autorisé"}
            0x0D -> {" Ligne non autorisée"}
            0x0E -> {" Titre interdit pour ce mode de transport"}
            0x14 -> {" Titre hors période de validité"}
            0x15 -> {" Temps de correspondance écoulé"}
            0x16 -> {" Temps de trajet max écoulé"}
            0x17 -> {" Titre déjà validé"}
            0x18 -> {" Titre interdit ce jour"}
            0x1E -> {" Nombre de voyages épuisé"}
            0x1F -> {" Nombre de voyages épuisé pour la sous-période"}
            0x20 -> {" Nombre de correspondances épuisé"}
            else -> {"unknown"}
        }
    }

    /**
     * Returns 0xFF for every record index.
     */
    override fun getContractMapping(recordIdx: Int): Int {
        return 0xFF
    }
}
