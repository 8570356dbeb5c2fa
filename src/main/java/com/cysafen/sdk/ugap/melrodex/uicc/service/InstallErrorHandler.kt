/*
 * Handles an error from the installation status check. NFC_AGENT_NOT_INSTALLED triggers a second
 * look at the tap manager's reason, following the same SIM versus other source split as
 * EligibilityCheckCallback. Every other error is turned into a Cause by ErrorConverterService.
 * Only the missing-agent-on-SIM case writes to DbManager. Other outcomes leave stored state
 * untouched, unlike EligibilityCheckCallback, which always stores something.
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
import com.melrodex.nfclib.response.MelrodexError

/**
 * Maps a MelrodexError from the install check to a Cause. Like EligibilityCheckCallback, it always
 * reports false with a null list and a null key.
 */
class InstallErrorHandler(val sourceType: SourceType, val callback: (result: Boolean, serviceList: List<MelrodexServiceInstance>?, installKey: ServiceNfcInstanceStatus?, cause: Cause) -> Unit) : (MelrodexError) -> Unit{
    override operator fun invoke(error: MelrodexError) {
        if (error == MelrodexError.NFC_AGENT_NOT_INSTALLED) {
            UGAPLogger.info("checkInstallationOk finished with false, GetNfcInstanceStatus error, status : {${error}.name}")

            val melrodexTapManager = UICCService.wayTapManager
            // Null when wayTapManager is null, which sends control to the plain
            // NFC_AGENT_NOT_INSTALLED report below.
            val reason: EligibilityCode? = melrodexTapManager?.reasonForRequiringMelrodexAgent

            UGAPLogger.info("melrodex reasonForRequiringMelrodexAgent : {${reason}}")

            if (reason == EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING) {
                // The stored installation status comes from the converter, called with this error
                // and NOT_INITIALIZED as its second argument.
                DbManager.storeObject(SourceType.ESE.name,
                    DbKey.CARD_STATUS_INSTALLATION.name,
                    ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED)
                )
                // A SIM caller is told the agent is not installed. Any other source type is told
                // the secure element is incompatible.
                if (sourceType != SourceType.SIM) callback(
                    false,
                    null,
                    null,
                    Cause.INCOMPATIBLE_SE
                ) else callback(
                    false,
                    null,
                    null,
                    Cause.NFC_AGENT_NOT_INSTALLED
                )
            } else {
                // Any other reason, including null, reports the agent as not installed without
                // storing a status.
                callback(
                    false,
                    null,
                    null,
                    Cause.NFC_AGENT_NOT_INSTALLED
                )
            }
        } else {
            // NO_CAUSE is passed as the converter's second argument.
            callback(
                false,
                null,
                null,
                ErrorConverterService.convertMelrodexErrorToCause(error, Cause.NO_CAUSE)
            )
        }
    }

}
