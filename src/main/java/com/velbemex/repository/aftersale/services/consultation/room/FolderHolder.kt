/*
 * Defines the Room row for one stored folder: a uuid primary key, lookup fields such as pnr, sync
 * bookkeeping and the folder payload as raw bytes. Room maps the Date fields through DateConverter
 * and syncStatus through SyncStatusConverter, both registered on FoldersDatabase.
 */
package com.velbemex.repository.aftersale.services.consultation.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velbemex.core.model.aftersale.SyncStatus
import java.util.Date

/**
 * With no tableName given, the table is named FolderHolder, which is the name the DAO queries use.
 */
@Entity
data class FolderHolder(
    @PrimaryKey val uuid: String,
    val pnr: String,
    val paoId: String?,
    val name: String?,
    val transportNumber: String?,
    val journeyDate: Date?,
    val syncStatus: SyncStatus,
    val dataVersion: Int,
    val lastSuccessfulSync: Date,
    val folderData: ByteArray
) {

    // The byte array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to a plain
        // FolderHolder.
        if (javaClass != other?.javaClass) return false

        other as FolderHolder

        if (uuid != other.uuid) return false
        if (pnr != other.pnr) return false
        if (paoId != other.paoId) return false
        if (name != other.name) return false
        if (transportNumber != other.transportNumber) return false
        if (journeyDate != other.journeyDate) return false
        if (syncStatus != other.syncStatus) return false
        if (dataVersion != other.dataVersion) return false
        if (lastSuccessfulSync != other.lastSuccessfulSync) return false
        if (!folderData.contentEquals(other.folderData)) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal rows hash alike; contentHashCode makes
     * two arrays with the same bytes give the same value, and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + pnr.hashCode()
        result = 31 * result + (paoId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (transportNumber?.hashCode() ?: 0)
        result = 31 * result + (journeyDate?.hashCode() ?: 0)
        result = 31 * result + syncStatus.hashCode()
        result = 31 * result + dataVersion
        result = 31 * result + lastSuccessfulSync.hashCode()
        result = 31 * result + folderData.contentHashCode()
        return result
    }
}
