/*
 * Turns a hex-encoded payload field from the card's Environment file into a single contract for
 * display. convertToCardContract fetches the record and decodes the hex to bytes. It then reads a
 * big-endian id, a start time, an end time and a type byte, and derives status, type and counter
 * by comparing the dates with today's date. A payload that fails to parse yields one contract with
 * UNKNOWN status, while a missing file, record or field yields an empty list. Card info comes from
 * the base class, and events are always an empty list.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoRecord

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.core.readInt
import io.ktor.utils.io.core.readLong

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * env is the parsed card; it is read in convertToCardContract and is also handed to the base
 * class.
 */
class WaytagMetadataConverter(private val env: CalypsoEnvironment) : MetadataConverter(env) {
    override fun getBestcontractIndexKey(): Int {
        TODO("Not yet implemented")
    }

    override fun getContractMapping(recordIdx: Int): Int {
        TODO("Not yet implemented")
    }

    override fun convertToCardInfo(): CardInfo {
        return getCardInfo()
    }

    // get Waytag Subscription Contract
    override fun convertToCardContract(): List<CardContract> {
        Logger.d(TAG, "WaytagPayload")
        val listContracts = mutableListOf<CardContract>()
        try {
            // Only the first Environment file and its record at key 1 are used; an index miss or a
            // null hit by !! throws into the outer catch, which gives an empty list.
            val files = env.getFiles("Environment")
            val record =
                files[0].records[1]!!
            val payload = record["waytag_payload"]!!

            Logger.d(TAG, payload.asString!!)
            // The hex conversion result is forced with !!, so an invalid hex string also ends in
            // the outer catch.
            val buffArray = Convert.sHexToByteArray(payload.asString)!!
            // Today is taken in the device's time zone, the same zone used below to turn start and
            // end times into dates, so the expiry test compares dates from one zone.
            val today: LocalDate = Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault()).date

            Logger.d(TAG, "byte array size: " + buffArray.size)
            // The reads below expect a 4-byte id, an 8-byte start, an 8-byte end and a 1-byte
            // type, 21 bytes in all, big-endian; extra bytes are ignored, and fewer make a read
            // throw into the inner catch.
            val buf = ByteBuffer.wrap(buffArray, 0, buffArray.size).slice().order(ByteOrder.BIG_ENDIAN)
            try {
                val buff = Buffer(Memory(buf))
                // resetForRead marks the whole wrapped memory as readable, so reading starts at
                // byte 0.
                buff.resetForRead()

                val nbrid = buff.readInt()
                // The id is shown unsigned, so an id with the top bit set prints positive: bytes
                // FF FF FF FF give 4294967295 rather than -1.
                var my_name = nbrid.toUInt().toString()
                var ba_start: Long = buff.readLong()
                // Times on the card are in seconds and fromEpochMilliseconds needs milliseconds,
                // so 1700000000 becomes 1700000000000.
                ba_start *= 1000
                Logger.d(TAG, "start: $ba_start")
                val ba_end: Long = 1000 * buff.readLong()
                Logger.d(TAG, "end: $ba_end")
                val contractStartDate: LocalDate =
                    Instant.fromEpochMilliseconds(ba_start).toLocalDateTime(
                        TimeZone.currentSystemDefault()
                    ).date

                val contractEndDate: LocalDate =
                    Instant.fromEpochMilliseconds(ba_end).toLocalDateTime(
                        TimeZone.currentSystemDefault()
                    ).date

                var contractType = ContractType.TICKET
                val type: Byte = buff.readByte()
                var counter = 1
                var contractStatus = ContractStatus.ACTIVE

                // Type 0x01 is a subscription; it expires only when the end date is strictly
                // before today, so one ending today stays ACTIVE.
                if (type == 0x01.toByte()) {
                    contractType = ContractType.SUBSCRIPTION
                    if (contractEndDate < today) {
                        contractStatus = ContractStatus.EXPIRED
                    }
                }

                // to check if it is a ticket
                if (type == 0x11.toByte()) {
                    // Type 0x11 keeps the TICKET type but becomes READY with counter 0; any other
                    // type byte stays an ACTIVE TICKET with counter 1.
                    contractStatus = ContractStatus.READY
                    counter = 0
                }

                // This check comes last, so an id of 0 overrides whatever the type byte set and
                // gives an EXPIRED, NOT_MANAGED entry with counter 0.
                if (nbrid == 0) {
                    contractStatus = ContractStatus.EXPIRED
                    contractType = ContractType.NOT_MANAGED
                    my_name = "Vide"
                    counter = 0
                }

                val conditions = mutableMapOf<String, String>()
                // Record 1
                val contractInformations =
                    mutableMapOf<String, String>()
                val contractRecord =
                    files[0].records[1]!!

                // The same record read at the top is fetched again, and its fields are passed to
                // fillMap to fill contractInformations for this contract.
                fillMap(contractInformations, contractRecord.fields)
                Logger.d(TAG, "add contract " + nbrid.toUInt())
                listContracts.add(
                    CardContract(
                        my_name,
                        contractStartDate.toString(),
                        contractEndDate.toString(),
                        counter,
                        contractStatus,
                        contractType,
                        "0",
                        conditions,
                        "Hoplink",
                        0,
                        1,
                        contractInformations,
                        mutableListOf(),
                        0
                    )
                )
            } catch (e: Exception) {
                // The failure is logged and a contract dated today with UNKNOWN status is added,
                // so a bad payload still gives one entry.
                Logger.d(TAG, "${e.cause?.message} ${e.message}")

                var my_name: String = "empty"

                val contractStartDate = today
                val contractEndDate = today
                val conditions = mutableMapOf<String, String>()
                listContracts.add(
                    CardContract(
                        my_name,
                        contractStartDate.toString(),
                        contractEndDate.toString(),
                        0,
                        ContractStatus.UNKNOWN,
                        ContractType.NOT_MANAGED,
                        "0",
                        conditions,
                        "Hoplink",
                        0,
                        1,
                        mutableMapOf<String, String>(),
                        mutableListOf(),
                        0
                    )
                )

            }

        } catch (e: Exception) {
            // Failures before the payload is parsed leave listContracts empty.
            e.printStackTrace()
        }
        return listContracts
    }

    override fun fillCardHolder(envRecord: CalypsoRecord): Map<String, String> {
        TODO("Not yet implemented")
    }

    override fun fillCardProfile(envRecord: CalypsoRecord): List<Map<String, String>> {
        TODO("Not yet implemented")
    }

    override fun convertToCardEvent(cardContract: List<CardContract>): List<CardEvent> {
        Logger.d(TAG, "convertToCardEvent")

        //Waytag don't support the card event yet
        return mutableListOf()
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

    companion object {
        const val TAG = "WaytagMetadataConverter"
    }
}
