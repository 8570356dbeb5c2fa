/*
 * Converts EventDetailsDto to and from a JSON object with one string field and five integer
 * fields, in the shape Moshi's generated adapters take. fromJson reads keys in any order into
 * nullable locals. It rejects an explicit null as soon as it is read, and a missing key only after
 * the object closes. toJson writes all six keys in a fixed order. Both directions share one String
 * adapter and one Int adapter taken from the Moshi instance.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDetailsDto>() {
    /**
     * The index of each name here is what the when branches in fromJson match on, so adding or
     * reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "eventCode",
        "eventContractPointer",
        "eventDevice",
        "eventLocationId",
        "eventRouteNumber",
        "eventServiceProvider",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventCode")
    /**
     * This one Int adapter serves all five integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eventContractPointer")

    override fun fromJson(reader: JsonReader): EventDetailsDto {
        var eventCode: String? = null
        var eventContractPointer: Int? = null
        var eventDevice: Int? = null
        var eventLocationId: Int? = null
        var eventRouteNumber: Int? = null
        var eventServiceProvider: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for any other key, which
            // falls to the else branch.
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once rather than leaving the local unset.
                0 -> eventCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCode", "eventCode", reader)
                1 -> eventContractPointer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventContractPointer", "eventContractPointer", reader)
                2 -> eventDevice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventDevice", "eventDevice", reader)
                3 -> eventLocationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventLocationId", "eventLocationId", reader)
                4 -> eventRouteNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventRouteNumber", "eventRouteNumber", reader)
                5 -> eventServiceProvider = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventServiceProvider", "eventServiceProvider", reader)
                else -> {
                    // Unknown keys and their values, nested objects included, are skipped, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so construction throws and names the
        // first missing field; an object holding only eventCode fails on eventContractPointer.
        return EventDetailsDto(
            eventCode = eventCode ?: throw Util.missingProperty("eventCode", "eventCode", reader),
            eventContractPointer = eventContractPointer ?: throw Util.missingProperty("eventContractPointer", "eventContractPointer", reader),
            eventDevice = eventDevice ?: throw Util.missingProperty("eventDevice", "eventDevice", reader),
            eventLocationId = eventLocationId ?: throw Util.missingProperty("eventLocationId", "eventLocationId", reader),
            eventRouteNumber = eventRouteNumber ?: throw Util.missingProperty("eventRouteNumber", "eventRouteNumber", reader),
            eventServiceProvider = eventServiceProvider ?: throw Util.missingProperty("eventServiceProvider", "eventServiceProvider", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventDetailsDto?) {
        if (value_ == null) {
            // A null value is never written as JSON null here; callers must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventCode")
        stringAdapter.toJson(writer, value_.eventCode)
        writer.name("eventContractPointer")
        intAdapter.toJson(writer, value_.eventContractPointer)
        writer.name("eventDevice")
        intAdapter.toJson(writer, value_.eventDevice)
        writer.name("eventLocationId")
        intAdapter.toJson(writer, value_.eventLocationId)
        writer.name("eventRouteNumber")
        intAdapter.toJson(writer, value_.eventRouteNumber)
        writer.name("eventServiceProvider")
        intAdapter.toJson(writer, value_.eventServiceProvider)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the label "GeneratedJsonAdapter(EventDetailsDto)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EventDetailsDto").append(")")
    }
}
