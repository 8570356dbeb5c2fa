/*
 * Reports whether activation succeeded; only the failure path carries a Status.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status

interface UICCDeclareActiveServiceCallback {
    fun isActivated()
    fun isNotActivated(status : Status)
}
