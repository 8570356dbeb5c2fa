/*
 * Handles a Melrodex error from a delete request: logs it, then hands the wrapped callback the
 * Status that ErrorConverterService produces from the error and DELETE_CARD_ERROR.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.response.MelrodexError

internal class RequestDeleteErrorHandler(private val callback: (Status) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        UGAPLogger.info("==== requestDelete onMelrodexError $error")

        callback(ErrorConverterService.convertMelrodexErrorToStatus(error, Status.DELETE_CARD_ERROR))
    }
}
