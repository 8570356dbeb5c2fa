/*
 * Builds a text diagnostic from the same UGAP response. On success it renders the eSE and
 * external-card reports as "eli - status - cause" strings and reduces the HCE report to a short
 * French word or null. Errors become an Error message through a failure table that falls back to
 * the failure's name, and a timeout becomes the fixed text "Timeout".
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse

import javax.inject.Inject

internal class SupportStatusResultWithFailureMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> {

    companion object {

        /**
         * Each string equals the failure's enum name, so these entries produce the same text that
         * the fallback in transform builds from input.failure.name.
         */
        private val failureMessages: Map<Failure, NfcStatusResultWithFailure> = mapOf(
            Failure.SDK_NOT_INITIALIZED to NfcStatusResultWithFailure.Error("SDK_NOT_INITIALIZED"),
            Failure.ROOTED_DEVICE_DETECTED to NfcStatusResultWithFailure.Error("ROOTED_DEVICE_DETECTED"),
            Failure.OK to NfcStatusResultWithFailure.Error(
                Failure.OK.name
            ),
            )

        fun getAvailableFailureMap() = failureMessages

        /**
         * A missing source gives a "No information" sentence instead of null, so both description
         * fields are always non-null. Example: eli ELIGIBLE, status INITIALIZED_ESE and cause C
         * give "ELIGIBLE - INITIALIZED_ESE - C".
         */
        private fun describeSourceStatus(
            stateMap: Map<SourceType, StatusReport>,
            sourceType: SourceType
        ) = (stateMap.get(sourceType))?.let {
            "${it.eli.name} - ${it.status.name} - ${it.cause.name}"
        } ?: "No information for SourceType : ${sourceType.name}"
    }

    /**
     * Returns null when the HCE entry is missing, is not ELIGIBLE, is not INITIALIZED_HCE, or has
     * a cause outside the six listed. Because it is a member extension, it can only be called with
     * this mapper in scope.
     */
    fun Map<SourceType, StatusReport>.getHceStatus(): String? =
        if (this.get(SourceType.HCE)?.eli == Status.ELIGIBLE &&
            this[SourceType.HCE]?.status == Status.INITIALIZED_HCE
        ) {
            when (this.get(SourceType.HCE)?.cause) {
                Cause.HCE_EXPIRED -> "expiré"
                Cause.HCE_REVOKED -> "révoqué"
                Cause.HCE_SUSPENDED -> "suspendu"
                Cause.HCE_CARD_INVALIDATED -> "invalidé"
                Cause.HCE_CARD_NOT_FOUND -> "absent"
                Cause.HCE_ACTIVE -> "OK"
                else -> null
            }
        } else null

    /**
     * The unnamed first argument is the eSE description. The SIM report is not read by this
     * mapper.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcStatusResultWithFailure = when (input) {
        is UgapNfcServiceResponse.Success -> NfcStatusResultWithFailure.Success(
            describeSourceStatus(
                stateMap = input.ugapNfcStatusMap,
                sourceType = SourceType.ESE
            ),
            hceStatus = input.ugapNfcStatusMap.getHceStatus(),
            ecStatusAndCause = describeSourceStatus(
                stateMap = input.ugapNfcStatusMap,
                sourceType = SourceType.EXTERNAL_CARD
            )
        )
        is UgapNfcServiceResponse.Error -> failureMessages[input.failure] ?: NfcStatusResultWithFailure.Error(
            input.failure.name
        )
        UgapNfcServiceResponse.TimeOut -> NfcStatusResultWithFailure.Error("Timeout")
    }
}
