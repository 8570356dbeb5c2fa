/*
 * Room database holding only the user_position table, with Converters registered for its
 * OffsetDateTime column.
 */
package com.quavinia.flex.data.datasource.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavinia.flex.data.datasource.local.entities.TripPositionEntity

/**
 * Changing the columns of TripPositionEntity requires raising this version and supplying a
 * migration.
 */
@Database(entities = [TripPositionEntity::class], version = 1)
@TypeConverters(Converters::class)
abstract class UserPositionDatabase : RoomDatabase() {
    abstract fun userPositionDao(): UserPositionDao
}
