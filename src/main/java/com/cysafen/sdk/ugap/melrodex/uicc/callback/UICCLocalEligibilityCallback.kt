/*
 * Reports the local eligibility verdict; only failure carries a Status.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status

interface UICCLocalEligibilityCallback {
    fun isLocalEligible()
    fun isNotLocalEligible(failure : Status)
}
