/*
 * Serves HCE card queries without real data: both getters return new default objects, and the
 * listener callback ignores its input.
 */
package com.cysafen.sdk.ugap.eligibility.service.mock

import com.selbevia.libhce.model.Mcard
import com.selbevia.libhce.model.SdkResponse
import com.selbevia.libhce.services.HceClient

class GetmCardStatus : HceClient.HceClientListener {
    override fun onResponse(
        p0: String?,
        p1: SdkResponse?,
    ) {
    }

    fun getmCardStatus(): Mcard {
        return Mcard()
    }

    fun getmCardStatusSDK(): SdkResponse {
        return SdkResponse()
    }
}
