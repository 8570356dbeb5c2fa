package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.melrodex.nfclib.response.MelrodexError

/**
 * Outcome of binding. Only the failure path carries the MelrodexError.
 */
interface BindSdkCallback {
    fun isBound()
    fun isNotBound(error: MelrodexError)
}
