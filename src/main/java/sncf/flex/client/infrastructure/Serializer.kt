/*
 * Holds the one Moshi instance for the API models. ValueAdapters convert ISO-formatted text and
 * UUID strings to their Java types and back, and KotlinJsonAdapterFactory maps the remaining
 * Kotlin classes by reflection.
 */
package sncf.flex.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The JSON mapping of the API models: ISO dates, UUIDs as text, Kotlin classes by their @Json names.
 */
object Serializer {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(ValueAdapters)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * These adapters are added before the reflective factory, so Moshi picks them first for their
     * types.
     */
    internal object ValueAdapters {
        @ToJson
        fun offsetDateTimeToJson(value: OffsetDateTime): String = value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        // Text without an offset fails to parse with a DateTimeParseException.
        @FromJson
        fun offsetDateTimeFromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        @ToJson
        fun localDateToJson(value: LocalDate): String = value.format(DateTimeFormatter.ISO_LOCAL_DATE)

        @FromJson
        fun localDateFromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)

        @ToJson
        fun uuidToJson(value: UUID): String = value.toString()

        // Malformed text throws IllegalArgumentException.
        @FromJson
        fun uuidFromJson(value: String): UUID = UUID.fromString(value)
    }
}
