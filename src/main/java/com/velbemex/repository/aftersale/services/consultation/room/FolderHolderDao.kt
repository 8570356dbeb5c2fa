/*
 * Gives suspend access to the FolderHolder table: reads and deletes by pnr or uuid, inserts,
 * updates, a full replace and an upsert. reInitAll and upsert are written on top of the abstract
 * queries that Room generates.
 */
package com.velbemex.repository.aftersale.services.consultation.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class FolderHolderDao {

    @Query("DELETE FROM FolderHolder WHERE pnr = :pnr")
    abstract suspend fun deleteByPnr(pnr: String)

    @Query("SELECT * FROM FolderHolder WHERE pnr = :pnr")
    abstract suspend fun getByPnr(pnr: String): List<FolderHolder>

    /**
     * With ABORT, inserting a uuid that is already stored throws instead of overwriting the row;
     * upsert avoids this by checking first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insert(folderHolder: FolderHolder)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertAll(folderHolders: List<FolderHolder>)

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT dataVersion FROM FolderHolder WHERE uuid = :uuid")
    abstract suspend fun getDataVersion(uuid: String): Int?

    @Query("SELECT * FROM FolderHolder WHERE uuid = :uuid")
    abstract suspend fun findByUuid(uuid: String): FolderHolder?

    @Query("SELECT * FROM FolderHolder")
    abstract suspend fun getAll(): List<FolderHolder>

    /**
     * Update matches rows by the uuid primary key, so a uuid that is not stored changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(folderHolder: FolderHolder)

    /**
     * clear and insertAll run in one transaction, so if insertAll aborts the stored rows are kept.
     */
    @Transaction
    open suspend fun reInitAll(list: List<FolderHolder>) {
        // Clearing first means the new list cannot clash with old uuids, though a uuid repeated
        // inside the list still aborts.
        clear()
        insertAll(list)
    }

    /**
     * Reads, then writes: a stored uuid is updated and an unknown one is inserted.
     */
    open suspend fun upsert(folderHolder: FolderHolder) {
        val existing = findByUuid(folderHolder.uuid)
        if (existing != null) {
            update(folderHolder)
        } else {
            insert(folderHolder)
        }
    }

    @Query("DELETE FROM FolderHolder")
    abstract suspend fun clear()
}
