/*
 * Batch of client position models to be pushed for one trip id.
 */
package com.quavinia.flex.domain.request

import sncf.flex.client.models.UserPositionUserPositionRequestModel

data class SendPositionRequest(
    val tripId: String,
    val userPositions: List<UserPositionUserPositionRequestModel>
)
