/*
 * Error handler that writes one fixed log line, without logging the error's details and without
 * passing the error on.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.response.MelrodexError

/** Logs that setting the service instance failed. */
internal object SetInstanceFailureLogger : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        UGAPLogger.info("==== melrodex.setInstanceForService failed")
    }
}
