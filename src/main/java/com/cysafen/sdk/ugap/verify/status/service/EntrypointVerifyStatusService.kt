/*
 * Starts a new FlowGetStatusSdk for each status request and passes the parameters and callback to
 * it unchanged.
 */
package com.cysafen.sdk.ugap.verify.status.service

import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.flow.FlowGetStatusSdk
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters

object EntrypointVerifyStatusService {
    fun verifyStatus(params: GetStatusParameters, callback: GetStatusCallback) = FlowGetStatusSdk().start(params,callback)
}
