/*
 * Refund callback whose success delivers a RefundResponse, which may be null.
 */
package com.melrodex.rvs.api

import com.quavinia.box.ticketing.client.domain.browsing.data.RefundResponse

interface RefundCallback : InternalRemoteActionCallback {
    fun success(outputData: RefundResponse? = null)
}
