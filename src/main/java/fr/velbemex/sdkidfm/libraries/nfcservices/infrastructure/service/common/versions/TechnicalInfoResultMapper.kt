/*
 * Converts a version response into the domain TechnicalInfoResult. A Success copies the Info
 * fields one-to-one into TechnicalInfo, except technologyPriority, which toSupportPriority turns
 * into installationSupportTypePriority. An Error is looked up in availableFailureMap by its
 * Failure.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse

import javax.inject.Inject

class TechnicalInfoResultMapper @Inject constructor() :
    NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> {

    override fun transform(input: UgapServiceVersionResponse): TechnicalInfoResult =
        when (input) {
            is UgapServiceVersionResponse.Success -> with(input.info) {
                // Fields are passed by name, so their order here does not need to match the Info
                // declaration.
                TechnicalInfoResult.Success(
                    TechnicalInfo(
                        androidId = androidId,
                        sdkVersion = sdkVersion,
                        nfcLibVersion = nfcLibVersion,
                        melrodexAgentVersion = melrodexAgentVersion,
                        deviceId = deviceId,
                        eseId = eseId,
                        uiccId = uiccId,
                        hceId = hceId,
                        hceWalletVersion = hceWalletVersion,
                        hceLibVersion = hceLibVersion,
                        melrodexServiceId = melrodexServiceId,
                        aomDataFileVersionId = aomDataFileVersionId,
                        aomDataFileVersionComment = aomDataFileVersionComment,
                        installationSupportTypePriority = toSupportPriority(technologyPriority),
                        hceSdkVersion = hceSdkVersion,
                        applicationId = applicationId,
                        registrationId = registrationId
                    )
                )
            }

            is UgapServiceVersionResponse.Error -> availableFailureMap.getOrElse(input.failure) {
                // Any failure with no map entry falls back to Unknown with no argument. For
                // example, TIMEOUT from the timeout callback becomes Error(NfcError.Unknown()).
                TechnicalInfoResult.Error(
                    NfcError.Unknown()
                )
            }

        }

    companion object {
        /**
         * The same result objects are returned on every lookup. An Error response that holds OK is
         * still reported as a failure, as Unknown carrying the text "OK". ROOTED_DEVICE_DETECTED
         * becomes an eligibility error of type ROOTED_DEVICE.
         */
        val availableFailureMap: Map<Failure, TechnicalInfoResult> = mapOf(

            Failure.OK to TechnicalInfoResult.Error(
                NfcError.Unknown(Failure.OK.name)
            ),
            Failure.ROOTED_DEVICE_DETECTED to TechnicalInfoResult.Error(
                NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)
            ),
        )
    }
}
