/*
 * Declares suspending calls to read, insert and delete UserPositionModel lists, and to push a
 * SendPositionRequest for a push-positions success response.
 */
package com.quavinia.flex.domain.repository

import com.quavinia.flex.domain.model.UserPositionModel
import com.quavinia.flex.domain.request.SendPositionRequest
import java.io.IOException
import sncf.flex.client.models.PushPositionsResponseSuccess

interface UserPositionRepository {

    suspend fun getUserPositions(): List<UserPositionModel>

    /**
     * Only the push is marked as throwing IOException.
     */
    @Throws(IOException::class)
    suspend fun pushUserPosition(sendPositionRequest: SendPositionRequest) : PushPositionsResponseSuccess

    suspend fun deleteUserPositions()

    suspend fun insertUserPosition(userPositions: List<UserPositionModel>)

}
