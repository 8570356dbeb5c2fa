/*
 * Works out why the device is not eligible, from the agent-requirement code read off
 * UICCService.wayTapManager, and records a status in DbManager. Every path ends with
 * resultCallback(Status.NOT_ELIGIBLE, cause); only the cause and the stored key differ. The
 * agent-missing code yields NFC_AGENT_NOT_INSTALLED for SIM and INCOMPATIBLE_SE otherwise. Any
 * other code yields NFC_AGENT_BAD_VERSION when outdated, else NFC_AGENT_NOT_INSTALLED.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.response.EligibilityCode

/**
 * Checks device eligibility for Melrodex UICC/eSE services.
 * Determines eligibility status and appropriate cause code based on Melrodex eligibility response.
 */
internal class EligibilityChecker(
    private val sourceType: SourceType,
    private val resultCallback: (Status, Cause) -> Unit
) : () -> Unit {

    override fun invoke() {
        // If wayTapManager is null, this value is null, takes the else branch and ends as
        // NFC_AGENT_NOT_INSTALLED.
        val melrodexEligibility = UICCService.wayTapManager?.reasonForRequiringMelrodexAgent
        UGAPLogger.info("melrodex reasonForRequiringMelrodexAgent : {$melrodexEligibility}")
        
        if (melrodexEligibility == EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING) {
            // This write uses the ESE namespace whatever sourceType is, setting the installation
            // status to NOT_INITIALIZED.
            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
            // Example: the code ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING with sourceType ESE gives
            // (NOT_ELIGIBLE, INCOMPATIBLE_SE).
            val cause = if (sourceType == SourceType.SIM) {
                Cause.NFC_AGENT_NOT_INSTALLED
            } else {
                Cause.INCOMPATIBLE_SE
            }
            resultCallback(Status.NOT_ELIGIBLE, cause)
        } else {
            // Every code other than the agent-missing one stores NOT_ELIGIBLE under the
            // eligibility key, also in the ESE namespace.
            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
            val cause = if (melrodexEligibility == EligibilityCode.ELIGIBLE_BUT_AGENT_OUTDATED) {
                Cause.NFC_AGENT_BAD_VERSION
            } else {
                Cause.NFC_AGENT_NOT_INSTALLED
            }
            resultCallback(Status.NOT_ELIGIBLE, cause)
        }
    }
}
