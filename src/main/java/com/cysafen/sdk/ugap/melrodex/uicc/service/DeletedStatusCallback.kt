/*
 * No-argument action that reports ServiceNfcInstanceStatus.DELETED to the wrapped callback
 * whenever invoked.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

internal class DeletedStatusCallback(private val callback: (ServiceNfcInstanceStatus) -> Unit) : () -> Unit {
    override fun invoke() = callback(ServiceNfcInstanceStatus.DELETED)
}
