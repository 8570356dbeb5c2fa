/*
 * Reports installation outcomes: progress and success each carry a ServiceNfcInstanceStatus, while
 * failure carries a Status plus a cause string.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

interface UICCInstallCallback {
    fun isInProgress(serviceNfcInstanceStatus: ServiceNfcInstanceStatus)
    fun isInstalled(serviceNfcInstanceStatus: ServiceNfcInstanceStatus)
    fun isNotInstalled(status: Status, cause: String)
}
