/*
 * Maps SyncStatus to and from its enum name for Room's text columns.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

import androidx.room.TypeConverter

class SyncStatusConverters {
    @TypeConverter
    fun statusToString(status : SyncStatus?) = status?.name

    @TypeConverter
    fun valueToStatus(value : String?)  =
        try {
            // Null or unrecognized names both read back as OK.
            value?.let { SyncStatus.valueOf(it) } ?: SyncStatus.OK
        } catch (e : IllegalArgumentException) {
            SyncStatus.OK
        }
}
