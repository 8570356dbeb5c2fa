/*
 * Room queries on the user_position table, to read every row oldest first, insert a batch and
 * delete all rows.
 */
package com.quavinia.flex.data.datasource.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavinia.flex.data.datasource.local.entities.TripPositionEntity

@Dao
interface UserPositionDao {
    /**
     * created_at holds the text from Converters, so this ordering compares those strings.
     */
    @Query("SELECT * FROM user_position ORDER BY created_at")
    fun getUserPositions(): List<TripPositionEntity>

    /**
     * A row whose key is already present is dropped silently instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUserPosition(tripPositionEntity: List<TripPositionEntity>)

    @Query("DELETE FROM user_position")
    fun deleteUserPositions()
}
