/*
 * Defines the Room row for one stored trip: the booking reference, optional display fields, sync
 * bookkeeping and the whole folder payload as a BLOB. Equality and hashing are written by hand so
 * that the ByteArray is compared by content. Only pnr, name, transportNumber and journeyDate reach
 * the Folder built by toFolder.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Light folder representation stored in the database.
 *
 * [toFolder] converts it into a [main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.Folder].
 */
@Entity (
        tableName = FolderHolder.TABLE_NAME
)
/**
 * Only uuid is the primary key, so several rows may share the same pnr.
 */
data class FolderHolder(
        @PrimaryKey
        val uuid: String,
        val pnr: String,
        val paoId: String?,
        val name: String?,
        val transportNumber: String?,
        val journeyDate: Date?,
        val syncStatus: SyncStatus,
        val dataVersion: Int,
        val lastSuccessfulSync: Date,
        @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
        val folderData: ByteArray
) {
    companion object {
        const val TABLE_NAME = "folder_holders"
    }

    // Compares the folder data by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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
        // Two holders whose separate arrays hold the same bytes count as equal here.
        if (!folderData.contentEquals(other.folderData)) return false

        return true
    }

    // Must stay in step with equals: contentHashCode gives equal byte arrays the same hash, so
    // holders that are equal always hash alike.
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + pnr.hashCode()
        // A null optional field adds 0, which matches equals treating two nulls as equal.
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
