/*
 * Ignores which Failure it receives and only logs one fixed message about the network being
 * unavailable.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger

internal object NetworkUnavailableFailureHandler : (Failure) -> Unit {
    override fun invoke(it: Failure) = UGAPLogger.info("Can't retrieve melrodexAgentVersion network unavailable")
}
