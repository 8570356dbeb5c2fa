package com.quavinia.flex.data.datasource.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

/**
 * createdAt has no default, so every entity must be built with a time, which is stored as text
 * through Converters.
 */
@Entity(tableName = "user_position")
data class TripPositionEntity(

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0,

    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0,

    @ColumnInfo(name = "speed")
    var speed: Float = 0f,

    @ColumnInfo(name = "accuracy")
    var accuracy: Float = 0f,

    @ColumnInfo(name = "created_at")
    var createdAt: OffsetDateTime,
) {
    // Kept out of the constructor so equals, hashCode, toString and copy ignore it
    @PrimaryKey(autoGenerate = true)
    var positionId: Int? = null
}
