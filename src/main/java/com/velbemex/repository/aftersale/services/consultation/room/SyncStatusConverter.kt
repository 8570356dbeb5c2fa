/*
 * Stores SyncStatus as the text of its enum name and reads it back, falling back to OK when the
 * stored value is null, blank or unknown.
 */
package com.velbemex.repository.aftersale.services.consultation.room

import androidx.room.TypeConverter
import com.velbemex.core.model.aftersale.SyncStatus

class SyncStatusConverter {

    @TypeConverter
    fun fromSyncStatus(status: SyncStatus?): String? {
        return status?.name
    }

    @TypeConverter
    fun toSyncStatus(value: String?): SyncStatus {
        if (value.isNullOrBlank()) {
            return SyncStatus.OK // Default value when null or blank
        }
        return try {
            // valueOf needs the exact name, so a value such as "ok" throws and becomes OK.
            SyncStatus.valueOf(value)
        } catch (e: IllegalArgumentException) {
            SyncStatus.OK // Default value when parsing fails
        }
    }
}
