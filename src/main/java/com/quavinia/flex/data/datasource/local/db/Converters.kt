/*
 * Room type converters that store an OffsetDateTime as its ISO-8601 text and parse that text back,
 * with null mapping to null both ways.
 */
package com.quavinia.flex.data.datasource.local.db

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime

class Converters {
    @TypeConverter
    fun toDate(dateString: String?): OffsetDateTime? {
        return if (dateString == null) {
            null
        } else {
            // Throws DateTimeParseException if a stored string is not in that format.
            OffsetDateTime.parse(dateString)
        }
    }

    @TypeConverter
    fun toDateString(date: OffsetDateTime?): String? {
        return date?.toString()
    }
}
