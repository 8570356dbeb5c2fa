/*
 * No-argument action that reports Status.ELIGIBLE to the wrapped callback whenever invoked.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Status

internal class EligibleStatusCallback(private val callback: (Status) -> Unit) : () -> Unit {
    override fun invoke() = callback(Status.ELIGIBLE)
}
