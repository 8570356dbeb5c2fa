/*
 * Declares a Room database of FolderHolder rows, storing dates and sync statuses through the
 * listed converters, and caches one instance that callers reach through getInstance.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [FolderHolder::class], version = FoldersDatabase.DB_VERSION, exportSchema = false)
@TypeConverters(DateConverters::class, SyncStatusConverters::class)
abstract class FoldersDatabase : RoomDatabase() {

    abstract val folderHolderDao: FolderHolderDao

    companion object {
        private const val DB_NAME = "stored_folders"
        const val DB_VERSION = 1

        private var instance: FoldersDatabase? = null

        @Synchronized
        fun getInstance(context: Context): FoldersDatabase {
            // Uses the application context so no Activity is held, and @Synchronized stops two
            // threads from building separate instances.
            return instance ?: Room.databaseBuilder(context.applicationContext, FoldersDatabase::class.java, DB_NAME).build().also { instance = it }
        }
    }
}
