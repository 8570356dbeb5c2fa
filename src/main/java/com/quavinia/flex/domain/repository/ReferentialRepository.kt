/*
 * Declares one suspending query that maps an AroundStopsRequest to an around-stops success
 * response and may throw IOException.
 */
package com.quavinia.flex.domain.repository

import com.quavinia.flex.domain.request.AroundStopsRequest
import java.io.IOException
import sncf.flex.client.models.AroundStopsResponseSuccess

interface ReferentialRepository {
    @Throws(IOException::class)
    suspend fun aroundStops(aroundStopsRequest: AroundStopsRequest): AroundStopsResponseSuccess
}
