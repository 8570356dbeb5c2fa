/*
 * Reads every stored trip row from the Room database off the main thread and returns each one as a
 * Folder built by toFolder.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room.FoldersDatabase
import main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room.toFolder

class TripsStorage(private val context: Context) {

    private val database = FoldersDatabase.getInstance(context)

    /**
     * Loads all stored folders on the IO dispatcher.
     */
    suspend fun getFolders(): List<Folder> {
        return withContext(Dispatchers.IO) {
            // An empty table gives an empty list, and row order is whatever the unordered query
            // returns.
            database.folderHolderDao.getAll().map { it.toFolder() }
        }
    }
}
