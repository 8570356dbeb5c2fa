/*
 * Declares Room queries that read or delete every folder row, and Room generates their bodies.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class FolderHolderDao {

    @Query("SELECT * FROM ${FolderHolder.TABLE_NAME}")
    abstract suspend fun getAll(): List<FolderHolder>

    @Query("DELETE FROM ${FolderHolder.TABLE_NAME}")
    abstract suspend fun deleteAll()
}
