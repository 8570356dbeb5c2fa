package com.cysafen.sdk.ugap.melrodex.uicc.service

/** No-op action with no parameters. */
internal object NoOpCompletion : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {}
}
