/*
 * Declares the remote call that uploads a user position event and returns the server's push
 * result; it may throw IOException.
 */
package com.quavinia.flex.data.datasource.remote.position

import java.io.IOException

import sncf.flex.client.models.PushPositionsResponseSuccess
import sncf.flex.client.models.UserPositionLocationEventRequestModel

interface UserPositionRemoteDataSource {
    @Throws(IOException::class)
    fun pushUserPosition(userPosition: UserPositionLocationEventRequestModel): PushPositionsResponseSuccess
}
