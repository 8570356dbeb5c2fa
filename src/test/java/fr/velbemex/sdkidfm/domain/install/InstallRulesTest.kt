/*
 * Tests how InitializeUseCase.initializeDemat picks an install Stage from the support statuses and
 * the initialisation repository's answer. A counting fake returns a result the test can replace,
 * so tests can tell whether the repository was reached at all. The shared supports fake shows
 * whether a support was made active. One test covers a missing third-party app, found before any
 * initialisation call; the other walks each error type to its error stage.
 */
package fr.velbemex.sdkidfm.domain.install

import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeSourceTypeStatusRepository
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.ESE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.SIM
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus.Eligible
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Installing the pass on the phone: which install stage the card service's answer leads to. */
class InstallRulesTest {

    private val statuses = FakeSourceTypeStatusRepository()
    private val supports = FakeSecureElementSupportTypeRepository()

    /**
     * result is mutable so one instance can serve every error case in turn; calls counts
     * initializeDemat requests.
     */
    private class Initialization(var result: NfcInitializeDematResult) : NfcInitializationRepository {
        var calls = 0
        override suspend fun initializeDemat() = result.also { calls++ }
        override suspend fun initializeTopup(): NfcInitializeTopupResult = throw UnsupportedOperationException()
    }

    @Test
    fun missingAgentForTheChosenSupportAsksForItsInstallation() = runBlocking {
        val initialization = Initialization(NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationDone(SIM)))
        val useCase = InitializeUseCase(initialization, supports, statuses)
        statuses.secureElements = listOf(Eligible.ThirdPartyAppUpdateRequired(SIM), Eligible.ThirdPartyAppInstallationRequired(ESE))

        // No status in the list is ThirdPartyAppFound, so installation is asked for the requested
        // SIM without calling the repository or setting an active support.
        assertEquals(Stage.Success.Installation(SIM), useCase.initializeDemat(SIM))
        assertEquals(0, initialization.calls)
        assertNull(supports.active)

        // Appending a ThirdPartyAppFound entry, here for ESE rather than SIM, is enough for the
        // test to expect InitializationDone(SIM) to finish and make SIM active.
        statuses.secureElements = statuses.secureElements + Eligible.ThirdPartyAppFound(ESE)
        assertEquals(Stage.Success.Finish(SIM), useCase.initializeDemat(SIM))
        assertEquals(SIM, supports.active)
    }

    @Test
    fun initializationErrorsGiveTheirErrorScreens() = runBlocking {
        val initialization = Initialization(NfcInitializeDematResult.Success(NfcInitializeDemat.AgentNotUpToDate(ESE)))
        val useCase = InitializeUseCase(initialization, supports, statuses)
        // AgentNotUpToDate leads to an update stage for the same support, and no support is made
        // active.
        assertEquals(Stage.Success.InstallationUpdate(ESE), useCase.initializeDemat())
        assertNull(supports.active)

        // Phone, RootedDevice and Generic carry the support given to initializeDemat; the other
        // stages carry none.
        mapOf(
            NfcError.EligibilityError(EligibilityErrorType.MNO) to Stage.Error.Subscription,
            NfcError.EligibilityError(EligibilityErrorType.SE) to Stage.Error.Sim,
            NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE) to Stage.Error.Phone(ESE),
            NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE) to Stage.Error.RootedDevice(ESE),
            NfcError.NoConnection to Stage.Error.ConnectionProblem,
            NfcError.PartnerError("x") to Stage.Error.Partner,
            NfcError.TimeOut to Stage.Error.Generic(ESE),
        ).forEach { (error, stage) ->
            initialization.result = NfcInitializeDematResult.Error(error)
            // The error's text is the assertion message, so a failure names the case.
            assertEquals(error.toString(), stage, useCase.initializeDemat(ESE))
        }
    }
}
