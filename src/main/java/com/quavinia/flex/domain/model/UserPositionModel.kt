/*
 * Holds one sampled device position and converts it to the client request model. The conversion
 * widens speed and accuracy from Float to Double and nests latitude and longitude in a position
 * object.
 */
package com.quavinia.flex.domain.model

import org.threeten.bp.OffsetDateTime

import sncf.flex.client.models.UserPositionPositionRequestModel
import sncf.flex.client.models.UserPositionUserPositionRequestModel

data class UserPositionModel(
    val id: Int = -1,
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val accuracy: Float,
    val date: OffsetDateTime
){
    fun toUserPositionUserPositionRequestModel() = UserPositionUserPositionRequestModel(
        accuracy = accuracy.toDouble(),
        createdAt = date,
        position = UserPositionPositionRequestModel(
            latitude = latitude,
            longitude = longitude
        ),
        speed = speed.toDouble()
    )

}
