package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Eligibility or installation status of a source type, and the progress of a flow.
 */
@Parcelize
enum class Status : Parcelable {
    NOT_INITIALIZED,
    IN_PROGRESS,
    RETRY_IN_PROGRESS,
    ALREADY_IN_PROGRESS,
    ON_GOING_OTHER_PROCESS,
    STATUS_OK,
    ELIGIBLE,
    NOT_ELIGIBLE,
    ELIGIBLE_TO_INSTALLATION,
    NOT_ELIGIBLE_TO_INSTALLATION,
    NEED_ONLY_DEVICE,
    NEED_EVERYTHING,
    INITIALIZED_ESE,
    INITIALIZED_UICC,
    INITIALIZED_HCE,
    INITIALIZED_EXTERNAL_CARD,
    INITIALIZED_MULTI_INSTANCES,
    NOT_TRUSTED,
    HCE_CARD_NOT_FOUND,
    DELETE_CARD_ERROR,
    INITIALIZATION_ERROR,
    CONFIGURATION_ERROR,
    SERVICE_UNAVAILABLE,
    NETWORK_EXCEPTION,
    GATEWAY_TIMEOUT,
    ERROR,
    UNKNOWN;

    /**
     * A status that ends a source type's flow in failure; progress updates never overwrite it.
     */
    fun isError(): Boolean = this in ERRORS

    private companion object {
        val ERRORS = setOf(
            NOT_ELIGIBLE, NOT_ELIGIBLE_TO_INSTALLATION, NOT_TRUSTED, HCE_CARD_NOT_FOUND, DELETE_CARD_ERROR,
            INITIALIZATION_ERROR, CONFIGURATION_ERROR, SERVICE_UNAVAILABLE, NETWORK_EXCEPTION, GATEWAY_TIMEOUT,
            ERROR, UNKNOWN
        )
    }
}
