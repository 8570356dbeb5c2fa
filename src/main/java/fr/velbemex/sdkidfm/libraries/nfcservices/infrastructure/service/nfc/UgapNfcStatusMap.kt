/*
 * Adds destructuring and message helpers for the per-source status reports returned by the card
 * services.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport

/**
 * The card services' report for each source: eligibility, status and cause.
 */
typealias UgapNfcStatusMap = Map<SourceType, StatusReport>

/**
 * These three let a report be unpacked as val (eli, status, cause) = report, always in that order.
 */
operator fun StatusReport.component1(): Status = eli
operator fun StatusReport.component2(): Status = status
operator fun StatusReport.component3(): Cause = cause

/**
 * Each helper only builds a message naming this enum value, for use where the caller meets a value
 * it does not expect.
 */
fun Status.eliUndocumentedErrorString(): String =
    "eligibility (${name}) is either ${Status.ELIGIBLE} or " +
            "${Status.NOT_ELIGIBLE} should not come up here."

fun Status.statusUndocumentedErrorString(): String =
    "status =${name} is not documented and should not come up here."

fun Cause.undocumentedErrorString(): String =
    "cause = ${name} is not documented and should not come up here."
