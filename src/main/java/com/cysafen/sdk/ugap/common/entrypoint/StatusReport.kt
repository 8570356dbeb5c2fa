package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * What the flow reports for one source type: its eligibility, its installation status and the cause.
 */
@Parcelize
class StatusReport(val eli: Status, val status: Status, val cause: Cause) : Parcelable, Serializable {
    override fun toString(): String = "StatusReport(eli=$eli, status=$status, cause=$cause)"
}
