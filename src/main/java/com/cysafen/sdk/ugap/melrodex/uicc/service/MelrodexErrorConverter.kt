/*
 * Adapts an error handler to a status callback: each error is mapped to a Cause and reported as
 * NOT_ELIGIBLE.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Converts Melrodex MelrodexError to UGAP Cause and delegates to result callback.
 */
internal class MelrodexErrorConverter(
    private val resultCallback: (Status, Cause) -> Unit
) : (MelrodexError) -> Unit {

    override fun invoke(error: MelrodexError) {
        // Cause.UNKNOWN is the fallback cause given to the converter.
        val cause = ErrorConverterService.convertMelrodexErrorToCause(error, Cause.UNKNOWN)
        resultCallback(Status.NOT_ELIGIBLE, cause)
    }
}
