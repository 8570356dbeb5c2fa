/*
 * Shared singleton no-argument action whose invocation has no effect.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
