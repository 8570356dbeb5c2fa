/*
 * Maps position rows to UserPositionModel and back again, but carries the id only from rows to
 * models.
 */
package com.quavinia.flex.data.datasource.local.entities

import com.quavinia.flex.domain.model.UserPositionModel

fun List<TripPositionEntity>.asDomainModel() : List<UserPositionModel> {
    return map {
        // A row that has not been inserted yet has a null positionId, which becomes -1 here.
        UserPositionModel(
            id = it.positionId ?: -1,
            latitude = it.latitude,
            longitude = it.longitude,
            speed = it.speed,
            accuracy = it.accuracy,
            date = it.createdAt,
        )
    }
}

fun UserPositionModel.toDataBaseModel() : TripPositionEntity {
    // The model's id is not copied, so positionId stays null and Room generates a new key on
    // insert.
    return TripPositionEntity(
        latitude = this.latitude,
        longitude = this.longitude,
        speed = this.speed,
        accuracy = this.accuracy,
        createdAt = this.date,
    )
}
