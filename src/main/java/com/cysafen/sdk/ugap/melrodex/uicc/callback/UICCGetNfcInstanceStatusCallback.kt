/*
 * Delivers the result of a status query: the ServiceNfcInstanceStatus on success, or a Status on
 * error.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

interface UICCGetNfcInstanceStatusCallback {
    fun isGetNfcInstanceStatusSuccess(serviceNfcInstanceStatus: ServiceNfcInstanceStatus)
    fun isGetNfcInstanceStatusError(status: Status)
}
