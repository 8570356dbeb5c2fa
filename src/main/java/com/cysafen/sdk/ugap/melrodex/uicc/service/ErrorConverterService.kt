/*
 * Translates errors and install states reported by the Melrodex NFC library into the SDK's own
 * Cause and Status values, and formats an error as text. Each converter is a stateless mapping: an
 * error that is not listed, including null, yields the fallback the caller passes in. The
 * formatter reads the application context from ContextProvider, so that context must be set before
 * it is called.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.StringUtils
import com.melrodex.nfclib.response.MelrodexError
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

internal object ErrorConverterService {

    /**
     * Several library errors fold into one Cause: NO_SE_FOUND and both device-capability and
     * incompatible-SE eligibility errors all give INCOMPATIBLE_SE, and a null error gives
     * defaultCause.
     */
    fun convertMelrodexErrorToCause(error: MelrodexError?, defaultCause: Cause) = when (error) {
        MelrodexError.NETWORK_ERROR -> Cause.BACKEND_COMMUNICATION_ERROR
        MelrodexError.SERVER_ERROR -> Cause.BACKEND_SERVICE_UNAVAILABLE
        MelrodexError.INTERNAL_ERROR -> Cause.OTHER_REASONS_MELRODEX
        MelrodexError.NFC_AGENT_BAD_VERSION -> Cause.NFC_AGENT_BAD_VERSION
        MelrodexError.NFC_AGENT_NOT_BOUND, MelrodexError.NFC_AGENT_NOT_INSTALLED -> Cause.NFC_AGENT_NOT_INSTALLED
        MelrodexError.ANDROID_VERSION_INCOMPATIBLE -> Cause.ANDROID_VERSION
        MelrodexError.MISSING_PERMISSION -> Cause.MISSING_PERMISSION
        MelrodexError.PF_NFC_BUSY -> Cause.PACKAGE_INSTALLATION_IN_PROGRESS
        MelrodexError.NO_SE_FOUND, MelrodexError.ELIGIBILITY_ERROR_DEVICE_CAPABILITY, MelrodexError.ELIGIBILITY_ERROR_INCOMPATIBLE_SE -> Cause.INCOMPATIBLE_SE
        MelrodexError.NFC_NOT_ENABLED -> Cause.NFC_NOT_ENABLED
        MelrodexError.PF_SERVICE_NFC_UNAVAILABLE -> Cause.NFC_UNAVAILABLE
        MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED -> Cause.BLACK_LISTED
        MelrodexError.PF_ACTION_NOT_AUTHORIZED -> Cause.INVALIDATED_NOT_REMOVABLE
        else -> defaultCause
    }

    /**
     * Only these ten errors force NOT_INITIALIZED; eligibility, NFC-state and authorization errors
     * keep defaultStatus, so NFC_NOT_ENABLED returns whatever status the caller passed.
     */
    fun convertMelrodexErrorToStatus(error: MelrodexError?, defaultStatus: Status) = when (error) {
        MelrodexError.NETWORK_ERROR, MelrodexError.SERVER_ERROR, MelrodexError.INTERNAL_ERROR, MelrodexError.NFC_AGENT_BAD_VERSION,
        MelrodexError.NFC_AGENT_NOT_BOUND, MelrodexError.NFC_AGENT_NOT_INSTALLED, MelrodexError.ANDROID_VERSION_INCOMPATIBLE,
        MelrodexError.MISSING_PERMISSION, MelrodexError.PF_NFC_BUSY, MelrodexError.NO_SE_FOUND -> Status.NOT_INITIALIZED
        else -> defaultStatus
    }

    /**
     * Eligibility of a source whose service instances are in that state: an instance present is
     * ELIGIBLE, one being deployed IN_PROGRESS, and none left ELIGIBLE_TO_INSTALLATION.
     */
    fun convertInstallationStatusToStatus(status: ServiceNfcInstanceStatus) = when (status) {
        ServiceNfcInstanceStatus.INSTALLED, ServiceNfcInstanceStatus.PERSONALIZED, ServiceNfcInstanceStatus.ACTIVE,
        ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES -> Status.ELIGIBLE
        // RETRY_INSTALL counts as still deploying, not as eligible for a fresh install.
        ServiceNfcInstanceStatus.DEPLOYEMENT_IN_PROGRESS, ServiceNfcInstanceStatus.RETRY_INSTALL -> Status.IN_PROGRESS
        else -> Status.ELIGIBLE_TO_INSTALLATION
    }

    /**
     * Builds text shaped "[code] NAME : message", with the localized message truncated by
     * StringUtils; a null application context makes the !! throw here.
     */
    fun formatMelrodexError(error: MelrodexError) = "[${error.code}] ${error.name} : ${StringUtils.truncate(error.getMessage(ContextProvider.applicationContext!!))}"
}
