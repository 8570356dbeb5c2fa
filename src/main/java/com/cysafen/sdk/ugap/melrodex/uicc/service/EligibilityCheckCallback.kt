/*
 * Reads the tap manager's reason for needing the agent, records a status under the ESE key in
 * DbManager, and reports failure through the callback. Every path passes false, a null list and a
 * null key; only the Cause differs. Because the class is a no-argument function, each invoke
 * reruns the whole check. When wayTapManager is null the reason is null and the else branch runs.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

class EligibilityCheckCallback(val sourceType: SourceType, val callback: (result: Boolean, serviceList: List<MelrodexServiceInstance>?, installKey: ServiceNfcInstanceStatus?, cause: Cause) -> Unit) : () -> Unit {
    override operator fun invoke() {
        handleEligibility()
    }

    private fun handleEligibility() {
        val melrodexTapManager = UICCService.wayTapManager
        val reason: EligibilityCode? = melrodexTapManager?.reasonForRequiringMelrodexAgent

        UGAPLogger.info("melrodex reasonForRequiringMelrodexAgent : {${reason}}")

        // Missing agent on a possibly eligible SIM writes the installation status, not the
        // eligibility status. The cause then depends on the caller's source type: SIM gets
        // NFC_AGENT_NOT_INSTALLED and any other type gets INCOMPATIBLE_SE.
        if (reason == EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING) {
            DbManager.storeObject(
                SourceType.ESE.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status.NOT_INITIALIZED
            )
            if (sourceType != SourceType.SIM) callback(
                false,
                null,
                null,
                Cause.INCOMPATIBLE_SE
            ) else callback(
                false,
                null,
                null,
                Cause.NFC_AGENT_NOT_INSTALLED,
            )
        } else {
            // Reached for every other reason, including null. NOT_ELIGIBLE is stored under the ESE
            // name whatever sourceType is.
            DbManager.storeObject(
                SourceType.ESE.name,
                DbKey.CARD_STATUS_ELIGIBLITY.name,
                Status.NOT_ELIGIBLE
            )
            // Only an outdated agent maps to NFC_AGENT_BAD_VERSION. Any other reason, and a
            // missing tap manager, are reported as NFC_AGENT_NOT_INSTALLED.
            if (reason == EligibilityCode.ELIGIBLE_BUT_AGENT_OUTDATED) {
                callback(
                    false,
                    null,
                    null,
                    Cause.NFC_AGENT_BAD_VERSION,
                )
            } else {
                callback(
                    false,
                    null,
                    null,
                    Cause.NFC_AGENT_NOT_INSTALLED,
                )
            }
        }
    }
}
