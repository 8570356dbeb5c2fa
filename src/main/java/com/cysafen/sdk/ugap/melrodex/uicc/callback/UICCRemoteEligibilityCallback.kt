/*
 * Reports the remote eligibility verdict; only failure carries a Status.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status

interface UICCRemoteEligibilityCallback {
    fun isRemoteEligible()
    fun isNotRemoteEligible(failure : Status)
}
