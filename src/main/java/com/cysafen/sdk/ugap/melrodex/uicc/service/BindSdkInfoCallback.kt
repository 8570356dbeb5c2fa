/*
 * Logs that the SDK is bound, then passes the current UICCService info to the wrapped callback.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.common.util.UGAPLogger

internal class BindSdkInfoCallback(private val callback: (Info) -> Unit) : () -> Unit {
    override fun invoke() {
        UGAPLogger.info("==== bindSdk isBind")

        callback(UICCService.getInfo())
    }
}
