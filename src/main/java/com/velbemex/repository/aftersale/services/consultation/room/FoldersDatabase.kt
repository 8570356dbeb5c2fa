/*
 * Declares the Room database holding the FolderHolder table and hands out one shared instance,
 * stored under the name stored_folders. Callers reach the table through getFolderHolderDao.
 */
package com.velbemex.repository.aftersale.services.consultation.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [FolderHolder::class],
    version = 1
)
@TypeConverters(value = [DateConverter::class, SyncStatusConverter::class])
abstract class FoldersDatabase : RoomDatabase() {

    abstract fun getFolderHolderDao(): FolderHolderDao

    companion object FoldersDatabaseCompanion {
        private lateinit var INSTANCE: FoldersDatabase

        fun getInstance(context: Context): FoldersDatabase {
            // Locking on the companion means that concurrent first calls build only one database.
            synchronized(this) {
                if (!::INSTANCE.isInitialized) {
                    // Building from applicationContext keeps the long-lived instance from holding
                    // on to the caller's context.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        FoldersDatabase::class.java,
                        "stored_folders"
                    ).build()
                }
                return INSTANCE
            }
        }
    }
}
