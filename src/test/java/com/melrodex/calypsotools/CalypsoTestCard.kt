/*
 * Supplies a simulated Calypso card for the calypsotools tests: a JSON card structure, a loader
 * that serves it, helpers that pack bit fields into 29-byte records and build TLV strings, and a
 * Card that answers APDUs from a map of records keyed by SFI. The decoder and record tests load an
 * environment from structure through loader(). They then either parse records built with record()
 * directly or let a reader talk to Card, which answers SELECT with selectResponse and READ RECORD
 * from its map. The widths passed to record() must follow the field order and lengths in
 * structure, or the fields read back shifted.
 */
package com.melrodex.calypsotools

import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import com.melrodex.calypsotools.tools.BitArray
import com.melrodex.calypsotools.tools.CalypsoInstanceLoader

/** A Navigo card structure as the resource server describes it, and a card holding its records. */
object CalypsoTestCard {

    /**
     * This value is also the aid in structure and the 84 tag of selectResponse, and ApduTest
     * expects it in the SELECT command.
     */
    const val NAVIGO_AID = "A0000004040125090101"
    /**
     * This is the card serial number placed in the C7 tag of the SELECT answer; the decoder test
     * expects its value as the card id.
     */
    const val CSN = "00000000AABBCCDD"

    /**
     * This is the JSON the resources loader reads. It has a fare table that maps tariff 1 to its
     * name, and files found by SFI or LFI with nested fields. In those fields, bitmap groups hold
     * one presence bit per child and repeat groups hold a count, while the types date, time, hex
     * and eventcode change how values read as text. Records are 29 bytes, matching record() and
     * the 1D length byte of the READ RECORD commands.
     */
    val structure = """
        {"networkId":901,"countryId":250,"fares":{"1":"Navigo Mois"},"profiles":{},
         "topology":{"stops":{},"routes":{},"operators":{}},
         "cardStructure":{"type":"Intercode","name":"Navigo","aid":"$NAVIGO_AID","operator":"IDFM",
          "masterFile":{"type":"DF","name":"Navigo","files":[
            {"name":"Environment","type":"EF","sfi":"07","records":1,"recordLength":29,"fields":[
              {"name":"EnvironmentRecord","length":0,"fields":[
                {"name":"EnvVersionNumber","length":6},
                {"name":"Env","length":0,"fields":[
                  {"name":"EnvNetworkId","length":24,"type":"hex"},
                  {"name":"EnvApplicationValidityEndDate","length":14,"type":"date"}]}]}]},
            {"name":"contracts","type":"EF","sfi":"09","records":1,"recordLength":29,"fields":[
              {"name":"PublicTransportContractBitmap","type":"bitmap","length":3,"fields":[
                {"name":"ContractTariff","length":16},
                {"name":"ContractStatus","length":8},
                {"name":"ContractValidityInfo","type":"bitmap","length":2,"fields":[
                  {"name":"ContractValidityStartDate","length":14,"type":"date"},
                  {"name":"ContractValidityEndDate","length":14,"type":"date"}]}]}]},
            {"name":"BestContract","type":"EF","sfi":"1E","records":1,"recordLength":29,"fields":[
              {"name":"BestContractCount","type":"repeat","length":4,"fields":[
                {"name":"BestContract","length":0,"fields":[
                  {"name":"ContractType","length":0,"fields":[
                    {"name":"BestContractTag","length":7},
                    {"name":"BestContractMapping","length":8},
                    {"name":"BestContractPriority","length":4}]},
                  {"name":"ContractPointer","length":5}]}]}]},
            {"name":"events","type":"EF","sfi":"08","records":1,"recordLength":29,"fields":[
              {"name":"EventRecord","length":0,"fields":[
                {"name":"EventDate","length":14,"type":"date"},
                {"name":"EventTime","length":11,"type":"time"},
                {"name":"Event","type":"bitmap","length":3,"fields":[
                  {"name":"EventCode","length":8,"type":"eventcode"},
                  {"name":"EventRouteNumber","length":16},
                  {"name":"EventContractPointer","length":5}]}]}]},
            {"name":"Ticketing","type":"DF","lfi":"2000","files":[
              {"name":"TicketingLog","type":"EF","lfi":"2010","records":1,"recordLength":29}]}]}}}
    """.trimIndent()

    /**
     * Any networkId and countryId get the same structure, so every AID loaded through this loader
     * shares one layout.
     */
    fun loader() = CalypsoInstanceLoader(object : ICalypsoResourcesLoader {
        override fun getCardStruct(networkId: String, countryId: String): String = structure
    })

    /** Day number of an Intercode date: days from 1997-01-01. */
    fun day(iso: String): Int =
        (kotlinx.datetime.LocalDate.parse(iso).toEpochDays() - kotlinx.datetime.LocalDate(1997, 1, 1).toEpochDays())

    fun record(vararg fields: Pair<Int, Int>): ByteArray {
        // Every record starts as 29 zero bytes, the recordLength of each file in structure, so
        // fields not written read as zero. For example, day("2024-01-01") is 9861 and fits its 14
        // bits, as does day("2040-12-31") at 16070.
        val bits = BitArray(ByteArray(29))
        // Each pair is a value and its width in bits, written one after another in the order
        // given.
        fields.forEach { (value, size) -> bits.write(value, size) }
        return bits.bytes
    }

    /**
     * Builds one TLV with a single length byte counted in bytes, for values under 256 bytes. For
     * example, tlv("84", NAVIGO_AID) has 20 hex digits, so its length is 0A, giving
     * 840AA0000004040125090101.
     */
    fun tlv(tag: String, value: String): String = tag + "%02X".format(value.length / 2) + value

    /** The answer of a Calypso application to its SELECT: AID, serial number and startup info. */
    val selectResponse = tlv("6F", tlv("84", NAVIGO_AID) +
        tlv("A5", tlv("BF0C", tlv("C7", CSN) + tlv("53", "0A3C2005141001"))))

    /** A subscription valid 2024-01-01 to 2040-12-31 and one metro entry that uses it. */
    val navigoRecords: Map<Int, ByteArray> = mapOf(
        0x07 to record(1 to 6, 0x250901 to 24, day("2040-12-31") to 14),
        0x09 to record(0b101 to 3, 1 to 16, 0b11 to 2, day("2024-01-01") to 14, day("2040-12-31") to 14),
        0x1E to record(1 to 4, 0 to 7, 0xFF to 8, 2 to 4, 1 to 5),
        0x08 to record(day("2024-03-15") to 14, 510 to 11, 0b111 to 3, 0x31 to 8, 4 to 16, 1 to 5)
    )

    /** A card that answers SELECT with [selectResponse] and READ RECORD by SFI with its records. */
    class Card(private val records: Map<Int, ByteArray>, private val selectAnswer: String = selectResponse + "9000") : ICardHandler {
        // Holds every APDU the card got, in order, as its hex text.
        val received = mutableListOf<String>()

        override fun connect() {}

        override fun close(errMessage: String?) {}

        // Answers by command prefix. SELECT by name gets the stored answer, and READ RECORD of
        // record 1 by SFI gets that SFI's record with 9000, or 6A83 when the map has none. Any
        // other READ RECORD gets 6A83, and anything else, such as the DF and EF selects by LFI,
        // gets 6A82.
        override fun transmit(commandAPDU: CommandAPDU): ResponseAPDU {
            val command = commandAPDU.toString()
            received.add(command)
            val answer = when {
                command.startsWith("00A40400") -> selectAnswer
                // P2 low bits 100 mean P1 is a record number and the SFI sits in the top five
                // bits. The mask is needed because p2 is a signed byte: for SFI 1E, P2 is F4,
                // which as a Byte is -12, and -12 shr 3 stays negative, while 244 shr 3 gives 30,
                // that is 0x1E. The log read 00B20104 has SFI 0, which has no record, so it gets
                // 6A83.
                command.startsWith("00B201") && (commandAPDU.p2.toInt() and 0x07) == 4 ->
                    records[(commandAPDU.p2.toInt() and 0xFF) shr 3]?.let { Convert.byteArrayToSHex(it) + "9000" } ?: "6A83"
                command.startsWith("00B2") -> "6A83"
                else -> "6A82"
            }
            // Every answer built above is even-length hex, which the !! relies on.
            return ResponseAPDU(Convert.sHexToByteArray(answer)!!)
        }
    }
}
