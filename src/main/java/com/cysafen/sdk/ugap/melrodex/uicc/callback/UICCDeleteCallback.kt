/*
 * Reports deletion results: success delivers the resulting ServiceNfcInstanceStatus, while failure
 * delivers only a Status.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

interface UICCDeleteCallback {
    fun isDeleted(serviceNfcInstanceStatus: ServiceNfcInstanceStatus)
    fun isNotDeleted(status: Status)
}
