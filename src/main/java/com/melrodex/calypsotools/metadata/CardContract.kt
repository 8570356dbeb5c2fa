/*
 * Defines a serializable card contract record whose constructor checks its fields before the
 * object exists. The init block enforces numeric ranges and per-type rules for tickets and
 * subscriptions. It also parses any startDate or duration text as an ISO date, and require throws
 * IllegalArgumentException on any failure. The no-argument constructor builds a default
 * NOT_MANAGED contract that passes every check.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.serialization.Serializable

@Serializable
data class CardContract(
    var name: String?, //order 0
    var startDate: String?, //order 1
    var duration: String?, //order 2
    var quantity: Int?, //order 3
    var status: ContractStatus, //order 4
    var type: ContractType?, //order 5
    var price: String?, //order 6
    var topology: Map<String, String>?, //order 7
    var network: String?, //order 8
    var recordNumber: Int, //1..255
    var priority: Int, //0..15
    var specificDataProvider: Map<String, String>?,
    var events: MutableList<CardEvent>?,
    var id: Int //0..65535
) {
    /**
     * Checks run only at construction, so later assignments to the var properties are not
     * validated again.
     */
    init {
        // Ranges are inclusive: for example, priority 16 or recordNumber 0 throws.
        require(priority in 0..15) { "priority must be between 0 and 15 included, was $priority" }
        require(recordNumber in 1..255) { "recordNumber must be between 1 and 255 included, was $recordNumber" }
        require(id in 0..65535) { "id must be between 1 and 65535 included, was $id" }
        require(recordNumber in 1..255) { "recordNumber must be between 1 and 255 included, was $recordNumber" }

        // Copied to a local so the null check can smart-cast a mutable property.
        val q = quantity
        if (type == ContractType.TICKET) {
            require(q != null && q>=0) { "Quantity must be specified and >= 0 for TICKETS" }
        }
        // Either non-empty field satisfies this, but both null or empty fails.
        if (type == ContractType.SUBSCRIPTION) {
            require(!startDate.isNullOrEmpty() || !duration.isNullOrEmpty()) { "At least a startDate or duration must be specified for SUBSCRIPTIONS" }
        }
        // Dates are converted to a day count starting at 1 on 1997-01-01 (UTC); 0 marks an unparsable date
        if (!startDate.isNullOrEmpty()) {
            // An IllegalArgumentException from parsing becomes 0, so a malformed string fails at
            // the require below.
            val validity: Long = try {
                val localDateTime = LocalDate.parse(startDate?:"")
                // Midnight is taken in the Europe/Berlin zone, so the resulting day count depends
                // on that zone's offset.
                val stickDateTime = localDateTime.atStartOfDayIn(TimeZone.of("Europe/Berlin")).toEpochMilliseconds()
                (stickDateTime- 852076800000L) / 86400000L + 1
            } catch (iae: IllegalArgumentException) {
                0L
            }
            require(validity.toInt() != 0) { "startDate is not a valid date; expected format: YYYY-MM-DD; got $startDate" }
        }

        // Uses the same conversion as startDate, so duration must also be date text, not a length.
        if (!duration.isNullOrEmpty()) {
            val validity: Long = try {
                val localDateTime = LocalDate.parse(duration?:"")
                val stickDateTime = localDateTime.atStartOfDayIn(TimeZone.of("Europe/Berlin")).toEpochMilliseconds()
                (stickDateTime- 852076800000L) / 86400000L + 1
            } catch (iae: IllegalArgumentException) {
                0L
            }
            require(validity.toInt() != 0) { "duration is not a valid date; expected format: YYYY-MM-DD; got $duration" }
        }
    }

	private var validity: String? = null

    /**
     * Type NOT_MANAGED skips the ticket and subscription checks, and null dates skip parsing.
     */
    constructor() : this(
        null, null, null, 0, ContractStatus.UNKNOWN, ContractType.NOT_MANAGED , "0", null, null, 1, 0, null, null, 0
    )
}
