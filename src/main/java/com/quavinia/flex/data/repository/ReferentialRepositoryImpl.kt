/*
 * Serves the domain's around-stops query by forwarding the request unchanged to the
 * ReferentialRemoteDataSource held in tripRemoteDataSource. The remote success model is returned
 * as is, and IOException propagates to the caller.
 */
package com.quavinia.flex.data.repository

import com.quavinia.flex.data.datasource.remote.referential.ReferentialRemoteDataSource
import com.quavinia.flex.domain.repository.ReferentialRepository
import com.quavinia.flex.domain.request.AroundStopsRequest

import java.io.IOException

import sncf.flex.client.models.AroundStopsResponseSuccess

class ReferentialRepositoryImpl(
    private val tripRemoteDataSource: ReferentialRemoteDataSource,
) : ReferentialRepository {
    @Throws(IOException::class)
    override suspend fun aroundStops(aroundStopsRequest: AroundStopsRequest): AroundStopsResponseSuccess {
        return tripRemoteDataSource.aroundStops(aroundStopsRequest)
    }
}
