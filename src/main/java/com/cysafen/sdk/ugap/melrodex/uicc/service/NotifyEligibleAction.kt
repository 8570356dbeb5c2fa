package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.MelrodexServiceInstance

/**
 * Action which notifies when SE is eligible for Melrodex
 */
class NotifyEligibleAction(private val callback: (Status, List<MelrodexServiceInstance>?) -> Unit) : () -> Unit { override operator fun invoke() = callback(Status.ELIGIBLE, null) }
