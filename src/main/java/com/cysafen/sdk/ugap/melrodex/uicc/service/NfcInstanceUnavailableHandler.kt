package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.melrodex.nfclib.response.MelrodexError

/**
 * An unavailable NFC instance is reported as SDK_NOT_INITIALIZED, with the formatted Melrodex error
 * as detail.
 */
internal class NfcInstanceUnavailableHandler(private val callback: (Failure, String) -> Unit) : () -> Unit {
    override fun invoke() = callback(
        Failure.SDK_NOT_INITIALIZED,
        ErrorConverterService.formatMelrodexError(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE)
    )
}
