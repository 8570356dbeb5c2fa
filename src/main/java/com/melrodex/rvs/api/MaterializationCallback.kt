/*
 * Adds a success report to the remote action callback.
 */
package com.melrodex.rvs.api

import com.quavinia.box.ticketing.client.domain.browsing.data.MaterializationResponse

interface MaterializationCallback : InternalRemoteActionCallback {
    /**
     * Callable without arguments, in which case outputData is null.
     */
    fun success(outputData: MaterializationResponse? = null)
}
