package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Action which notifies when SE is not eligible for Melrodex
 */
class NotifyNotEligibleAction(private val callback: (Boolean, List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus?, Cause) -> Unit) : () -> Unit { override operator fun invoke() = callback(false, null, null, Cause.NO_CAUSE) }
