/*
 * Reduces an UgapNfcServiceResponse to a yes-or-no answer based on the SE entry alone. Only a
 * success whose SE status is one of four eligible or initialized states gives Success. Every
 * error, timeout, null input, missing entry or other status gives Error.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSeSourceTypeEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

class NfcSeSourceTypeEligibilityResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeEligibilityResult> {

    /**
     * Unlike the full eligibility mapper, this one accepts a nullable input; null falls to the
     * else branch and gives Error, as Error and TimeOut do.
     */
    override fun transform(input: UgapNfcServiceResponse?): NfcSeSourceTypeEligibilityResult {
        return when (input) {
            is UgapNfcServiceResponse.Success -> {
                mapSeStatus(input.ugapNfcStatusMap)
            }
            is UgapNfcServiceResponse.Error -> NfcSeSourceTypeEligibilityResult.Error
            UgapNfcServiceResponse.TimeOut -> NfcSeSourceTypeEligibilityResult.Error
            else -> NfcSeSourceTypeEligibilityResult.Error
        }
    }

    private fun mapSeStatus(map: Map<SourceType, StatusAndCause>): NfcSeSourceTypeEligibilityResult {
        val seStatus = map[SourceType.SE]?.status
        // Any status not listed here, and a missing SE entry, leave this block without returning
        // and end at the final Error.
        seStatus?.let {
            when (it) {
                Status.ELIGIBLE,
                Status.INITIALIZED_UICC,
                Status.INITIALIZED_ESE,
                Status.INITIALIZED_MULTI_INSTANCES -> {
                    return NfcSeSourceTypeEligibilityResult.Success
                }
                else -> NfcSeSourceTypeEligibilityResult.Error
            }
        }
        return NfcSeSourceTypeEligibilityResult.Error
    }
}
