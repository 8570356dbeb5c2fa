/*
 * Converts a generated user-position request model into the domain UserPositionModel, converting
 * speed and accuracy with toFloat and using createdAt as the date.
 */
@file:JvmName("UserPositionModelKt")

package com.quavinia.flex.domain.model

import sncf.flex.client.models.UserPositionUserPositionRequestModel

internal fun UserPositionUserPositionRequestModel.toUserPositionModel(): UserPositionModel = UserPositionModel(
    latitude = this.position.latitude,
    longitude = this.position.longitude,
    speed = this.speed.toFloat(),
    accuracy = this.accuracy.toFloat(),
    date = this.createdAt
)
