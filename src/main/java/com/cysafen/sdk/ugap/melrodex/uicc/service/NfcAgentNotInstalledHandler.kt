package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.melrodex.nfclib.response.MelrodexError

/**
 * A missing NFC agent is reported as SDK_NOT_INITIALIZED, with the formatted Melrodex error as
 * detail.
 */
internal class NfcAgentNotInstalledHandler(private val callback: (Failure, String) -> Unit) : () -> Unit {
    override fun invoke() = callback(
        Failure.SDK_NOT_INITIALIZED,
        ErrorConverterService.formatMelrodexError(MelrodexError.NFC_AGENT_NOT_INSTALLED)
    )
}
