/*
 * Adds to the remote action callbacks a success notice carrying an optional browse response.
 */
package com.melrodex.rvs.api

import com.quavinia.box.ticketing.client.domain.browsing.data.ExtendedBrowseContentResponse

interface ExtendedBrowseContentCallback: InternalRemoteActionCallback {
    /**
     * Browse success callback
     */
    fun success(outputData: ExtendedBrowseContentResponse? = null)
}
