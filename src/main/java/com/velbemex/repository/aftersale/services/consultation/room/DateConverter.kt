/*
 * Lets Room store Date values as epoch-millisecond Long columns and read them back, passing null
 * through both ways.
 */
package com.velbemex.repository.aftersale.services.consultation.room

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
