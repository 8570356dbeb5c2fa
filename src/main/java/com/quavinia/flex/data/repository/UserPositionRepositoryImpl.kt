/*
 * Combines a local store of user positions with the remote push endpoint. Reads, inserts and
 * deletes go to UserPositionLocalDataSource and convert between domain models and database
 * entities. The push path builds the generated request model from a SendPositionRequest and sends
 * it remotely. Nothing here deletes stored positions after a successful push, so a caller that
 * queues positions locally has to call deleteUserPositions itself.
 */
package com.quavinia.flex.data.repository

import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSource
import com.quavinia.flex.data.datasource.local.entities.asDomainModel
import com.quavinia.flex.data.datasource.local.entities.toDataBaseModel
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource
import com.quavinia.flex.domain.model.UserPositionModel
import com.quavinia.flex.domain.repository.UserPositionRepository
import com.quavinia.flex.domain.request.SendPositionRequest

import java.io.IOException

import javax.inject.Inject

import sncf.flex.client.models.PushPositionsResponseSuccess
import sncf.flex.client.models.UserPositionLocationEventRequestModel

class UserPositionRepositoryImpl @Inject constructor(
    private val userPositionLocalDataSource: UserPositionLocalDataSource,
    private val userPositionRemoteDataSource: UserPositionRemoteDataSource,
) : UserPositionRepository {

    override suspend fun deleteUserPositions() {
        userPositionLocalDataSource.deleteUserPositions()
    }

    override suspend fun getUserPositions(): List<UserPositionModel> {
        return userPositionLocalDataSource.getUserPositions().asDomainModel()
    }
    override suspend fun insertUserPosition(userPositions: List<UserPositionModel>) {
        // Each model is converted to its database entity before the whole list is handed over in
        // one call.
        userPositionLocalDataSource.insertUserPosition(userPositions.map { it.toDataBaseModel() })
    }
    @Throws(IOException::class)
    override suspend fun pushUserPosition(sendPositionRequest: SendPositionRequest): PushPositionsResponseSuccess {
        // Positions come first and the trip id second, matching the order of the generated model's
        // constructor.
        val userPositionLocationEventRequestModel = UserPositionLocationEventRequestModel(
            sendPositionRequest.userPositions,
            sendPositionRequest.tripId,
        )
        return userPositionRemoteDataSource.pushUserPosition(userPositionLocationEventRequestModel)
    }
}
