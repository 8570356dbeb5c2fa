/*
 * Checks how the mapper turns a card-services response into a support status result. statusOf
 * wraps three reports, keyed by SIM, embedded secure element and external card, in a Success
 * response and passes it to transform, while errors and time-outs are passed in directly. Each
 * expected result pairs a secure-element status, where the SIM wins over the embedded element,
 * with a separate external-card status.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * NFC state rules: which support the card services' status report makes usable, the SIM before
 * the phone's own secure element, and how their failures are reported.
 */
@RunWith(RobolectricTestRunner::class)
class SupportStatusResultMapperTest {

    private val mapper = SupportStatusResultMapper()

    /**
     * Every report uses Cause.NO_CAUSE, so only the eligibility and initialization statuses vary
     * between cases.
     */
    private fun report(eli: Status, status: Status) = StatusReport(eli, status, Cause.NO_CAUSE)

    private fun statusOf(sim: StatusReport, ese: StatusReport, externalCard: StatusReport) =
        mapper.transform(
            UgapNfcServiceResponse.Success(
                mapOf(SourceType.SIM to sim, SourceType.ESE to ese, SourceType.EXTERNAL_CARD to externalCard)
            )
        )

    @Test
    fun theSimComesFirstThenTheEmbeddedSecureElement() {
        val notEligible = report(Status.NOT_ELIGIBLE, Status.NOT_INITIALIZED)
        val sim = report(Status.ELIGIBLE, Status.INITIALIZED_UICC)
        val ese = report(Status.ELIGIBLE, Status.INITIALIZED_ESE)
        val card = report(Status.ELIGIBLE, Status.INITIALIZED_EXTERNAL_CARD)

        // All three sources are eligible and initialized, so the SIM takes the first slot over the
        // embedded element and the external card fills the second slot on its own.
        assertEquals(
            SupportsStatusResult.Success(
                SupportStatus.Initialized(NfcSupportType.SecureElement(SecureElementSupportType.SIM)),
                SupportStatus.Initialized(NfcSupportType.ExternalCard)
            ),
            statusOf(sim, ese, card)
        )
        // The SIM and the card are not eligible here, so the embedded element takes the first slot
        // and the card slot is expected as NotInitialized.
        assertEquals(
            SupportsStatusResult.Success(
                SupportStatus.Initialized(NfcSupportType.SecureElement(SecureElementSupportType.ESE)),
                SupportStatus.NotInitialized
            ),
            statusOf(notEligible, ese, notEligible)
        )
        // Eligible but not yet initialized counts as not initialized.
        assertEquals(
            SupportsStatusResult.Success(SupportStatus.NotInitialized, SupportStatus.NotInitialized),
            statusOf(report(Status.ELIGIBLE, Status.NOT_INITIALIZED), notEligible, notEligible)
        )
    }

    @Test
    fun failuresAndTimeoutsBecomeErrors() {
        // A rooted-device failure is expected to map to its own eligibility error. The GSM failure
        // is expected to become Unknown, carrying the failure constant's name.
        assertEquals(
            SupportsStatusResult.Error(NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)),
            mapper.transform(UgapNfcServiceResponse.Error(Failure.ROOTED_DEVICE_DETECTED))
        )
        assertEquals(
            SupportsStatusResult.Error(NfcError.Unknown(Failure.UNAVAILABLE_GSM.name)),
            mapper.transform(UgapNfcServiceResponse.Error(Failure.UNAVAILABLE_GSM))
        )
        // A time-out response carries no failure value and is expected to map to NfcError.TimeOut.
        assertEquals(SupportsStatusResult.Error(NfcError.TimeOut), mapper.transform(UgapNfcServiceResponse.TimeOut))
    }
}
