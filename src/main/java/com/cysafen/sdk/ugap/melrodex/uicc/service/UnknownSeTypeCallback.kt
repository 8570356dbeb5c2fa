/*
 * No-argument action that always reports SEType.UNKNOWN to the wrapped callback when invoked.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType

internal class UnknownSeTypeCallback(private val callback: (SEType) -> Unit) : () -> Unit {
    override fun invoke() = callback(SEType.UNKNOWN)
}
