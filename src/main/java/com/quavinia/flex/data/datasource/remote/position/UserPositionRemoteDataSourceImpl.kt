/*
 * Sends a position event through the putPositions call of the UserPositionControllerApi held in
 * userContractControllerApi, and returns the response as is. Nothing here retries or maps the
 * result, so IOException reaches the caller.
 */
package com.quavinia.flex.data.datasource.remote.position

import java.io.IOException

import sncf.flex.client.apis.UserPositionControllerApi
import sncf.flex.client.models.PushPositionsResponseSuccess
import sncf.flex.client.models.UserPositionLocationEventRequestModel

class UserPositionRemoteDataSourceImpl(
    private val userContractControllerApi: UserPositionControllerApi,
) : UserPositionRemoteDataSource {
    @Throws(IOException::class)
    override fun pushUserPosition(userPosition: UserPositionLocationEventRequestModel): PushPositionsResponseSuccess {
        return userContractControllerApi.putPositions(userPosition)
    }
}
