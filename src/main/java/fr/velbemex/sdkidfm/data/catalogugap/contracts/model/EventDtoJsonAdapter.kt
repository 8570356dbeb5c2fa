/*
 * Converts EventDto to and from a JSON object whose "event" key holds a nested details object,
 * handing that object to the EventDetailsDto adapter taken from Moshi. Reading accepts keys in any
 * order and skips unknown ones. A null value or a missing key for any of the three fields throws.
 * Writing emits event, eventDate and eventTime in that order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDto>() {
    private val options = JsonReader.Options.of("event", "eventDate", "eventTime")

    /**
     * Looked up through Moshi, so nested parsing reuses the adapter registered for
     * EventDetailsDto, with its own null and missing-field checks.
     */
    private val eventDetailsDtoAdapter: JsonAdapter<EventDetailsDto> =
        moshi.adapter(EventDetailsDto::class.java, emptySet(), "eventDetails")
    /**
     * Shared by eventDate and eventTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventDate")

    override fun fromJson(reader: JsonReader): EventDto {
        var eventDetails: EventDetailsDto? = null
        var eventDate: String? = null
        var eventTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventDetails = eventDetailsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDetails", "event", reader)
                1 -> eventDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDate", "eventDate", reader)
                2 -> eventTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves its local null, so this throws; an object lacking eventTime fails
        // here even when the other two fields parsed.
        return EventDto(
            eventDetails = eventDetails ?: throw Util.missingProperty("eventDetails", "event", reader),
            eventDate = eventDate ?: throw Util.missingProperty("eventDate", "eventDate", reader),
            eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventDto?) {
        if (value_ == null) {
            // Callers that need null output must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        eventDetailsDtoAdapter.toJson(writer, value_.eventDetails)
        writer.name("eventDate")
        stringAdapter.toJson(writer, value_.eventDate)
        writer.name("eventTime")
        stringAdapter.toJson(writer, value_.eventTime)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the label "GeneratedJsonAdapter(EventDto)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDto").append(")")
    }
}
