package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.melrodex.nfclib.response.MelrodexError

internal class SeTypeErrorHandler(private val callback: (SEType) -> Unit) : (MelrodexError) -> Unit {
    /**
     * Any Melrodex error while reading the SE type becomes UNKNOWN instead of a failure. The error
     * is only logged.
     */
    override fun invoke(error: MelrodexError) {
        UGAPLogger.info("getSeTypeInitialized onMelrodexError $error")

        callback(SEType.UNKNOWN)
    }
}
