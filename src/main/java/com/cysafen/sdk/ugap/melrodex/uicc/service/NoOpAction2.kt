package com.cysafen.sdk.ugap.melrodex.uicc.service

/** No-op action with no parameters. */
internal object NoOpAction2 : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {}
}
