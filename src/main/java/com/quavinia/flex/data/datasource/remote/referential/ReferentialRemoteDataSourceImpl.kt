/*
 * Translates a domain AroundStopsRequest into the positional arguments of
 * ReferentialControllerApi.around and returns its response unchanged.
 */
package com.quavinia.flex.data.datasource.remote.referential

import com.quavinia.flex.domain.request.AroundStopsRequest

import java.io.IOException

import sncf.flex.client.apis.ReferentialControllerApi
import sncf.flex.client.models.AroundStopsResponseSuccess

class ReferentialRemoteDataSourceImpl(
    private val referentialControllerApi: ReferentialControllerApi,
) :
    ReferentialRemoteDataSource {
    @Throws(IOException::class)
    override fun aroundStops(aroundStopsRequest: AroundStopsRequest): AroundStopsResponseSuccess {
        // The argument order is latitude, longitude, then distance in kilometres, so swapping the
        // first two would query a different point; the fourth argument is always null.
        return referentialControllerApi.around(
            aroundStopsRequest.latitude,
            aroundStopsRequest.longitude,
            aroundStopsRequest.distanceInKm,
            null,
        )
    }
}
