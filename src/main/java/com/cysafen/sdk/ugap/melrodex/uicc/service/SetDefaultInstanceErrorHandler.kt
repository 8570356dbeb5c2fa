package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.response.MelrodexError

internal object SetDefaultInstanceErrorHandler : (MelrodexError) -> Unit {
    /**
     * Only logs. The MelrodexError itself is neither recorded nor propagated.
     */
    override fun invoke(melrodexError: MelrodexError) = UGAPLogger.info("==== melrodex.setDefaultInstanceForService failed")
}
