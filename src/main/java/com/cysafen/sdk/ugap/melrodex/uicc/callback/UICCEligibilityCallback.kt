/*
 * Reports an eligibility verdict; only the negative path carries a Status.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.callback

import com.cysafen.sdk.ugap.common.entrypoint.Status

interface UICCEligibilityCallback {
    fun isEligible()
    fun isNotEligible(status: Status)
}
