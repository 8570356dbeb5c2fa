/*
 * Logs a Melrodex error from sending an APDU and reports it as SE_COMMUNICATION_ERROR, with the
 * error formatted by ErrorConverterService as the detail string.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.response.MelrodexError

internal class SendApduErrorHandler(private val callback: (Failure, String) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        UGAPLogger.info("==== sendApdu onMelrodexError $error")

        callback(Failure.SE_COMMUNICATION_ERROR, ErrorConverterService.formatMelrodexError(error))
    }
}
