/*
 * Declares the remote lookup of stops around a point, which takes a domain AroundStopsRequest and
 * may throw IOException.
 */
package com.quavinia.flex.data.datasource.remote.referential

import com.quavinia.flex.domain.request.AroundStopsRequest

import java.io.IOException

import sncf.flex.client.models.AroundStopsResponseSuccess

interface ReferentialRemoteDataSource {
    @Throws(IOException::class)
    fun aroundStops(aroundStopsRequest: AroundStopsRequest): AroundStopsResponseSuccess
}
