/*
 * Lets Room store Date fields as epoch-millisecond Long columns and read them back.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

import androidx.room.TypeConverter

import java.util.Date

class DateConverters {

    @TypeConverter
    fun dateToTimeStamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun timestampToDate(timeStamp: Long?): Date? {
        // Null passes through in both directions, so nullable dates stay null.
        return timeStamp?.let { Date(it) }
    }
}
