/*
 * Tests how NfcInitialisationUseCase turns feature flags, local eligibility and per-support
 * statuses into the demat and topup states shown at start. It also tests how
 * SeInitialRequirementsUseCase checks and retries the secure element's readiness. Each test sets
 * shared fakes and fields, then builds a fresh use case through useCase(). The flags and the
 * eligibility object read their values when asked, so a change made mid-test reaches the next
 * call. The status fake logs which lookups ran, which lets tests check that disabled features
 * trigger none. Robolectric provides the Application that UgapBinder needs, and its service and
 * configuration collaborators throw if touched.
 */
package fr.velbemex.sdkidfm.domain.initialization

import android.app.Application
import android.app.Service
import android.os.IBinder
import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeSourceTypeStatusRepository
import fr.velbemex.sdkidfm.domain.FakeTechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.InstallationSupportTypePriority
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.ESE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.HCE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.SIM
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportState
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starting the SDK and choosing the support: which features the start screen offers. */
@RunWith(RobolectricTestRunner::class)
class InitializationRulesTest {

    /**
     * Only demat and topup can change; every other flag is fixed so it cannot steer the results.
     */
    private class Flags(var demat: Boolean = true, var topup: Boolean = true) : FeatureFlagRepository {
        override fun isTopupEnabled() = topup
        override fun isCatalogTopupEnabled() = true
        override fun isDematEnabled() = demat
        override fun isCatalogDematEnabled() = true
        override fun isSavOnlyEnabled() = false
        override fun isIDFMEnabled() = true
        override fun isDarkModeEnabled() = false
        override fun shouldRestartUgapService() = false
        override fun getTargetEnv(): String? = null
    }

    /**
     * JUnit 4 makes a new test-class instance for each test, so these fakes and fields start fresh
     * every time.
     */
    private val statuses = FakeSourceTypeStatusRepository()
    private val supports = FakeSecureElementSupportTypeRepository()
    private val technicalInfo = FakeTechnicalInfoRepository()
    private val flags = Flags()
    /**
     * The eligibility object reads this each time it is asked, so setting it in a test takes
     * effect on the next featuresState call.
     */
    private var dematEligible = true

    /**
     * Every service and configuration member that does real work throws, so featuresState must
     * never bind the service or read configurations in these tests.
     */
    private fun useCase(): NfcInitialisationUseCase {
        val noService = object : BoundServiceProvider {
            override val serviceClass: Class<out Service> = Service::class.java
            override fun getServiceEntryPoint(binder: IBinder) = throw UnsupportedOperationException()
        }
        val noConfig = object : SdkConfigurationsRepository {
            override fun getSdkConfigurations() = throw UnsupportedOperationException()
            override fun applySdkConfigurations(configurations: fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations) = false
            override fun resetToDefaultSdkConfigurations() = false
            override fun resetRestart() = Unit
        }
        val eligibility = object : LocalEligibilityRepository {
            override fun isDematLocalEligible() = dematEligible
            override fun isTopupLocalEligible() = true
        }
        return NfcInitialisationUseCase(
            statuses, eligibility, flags, supports, TechnicalInfoUseCase(technicalInfo),
            UgapEntryPointProvider(
                UgapBinder(RuntimeEnvironment.getApplication() as Application, noService, noConfig),
                UgapSdkReadinessListener()
            )
        )
    }

    @Test
    fun initializedSupportsAreReadyWithTheActiveOneFirst() = runBlocking {
        // Two supports are initialised and OK, and SIM is not eligible at all.
        statuses.secureElements = listOf(
            NfcSecureElementSourceTypeStatus.Initialized(HCE, SecureElementSupportState.OK),
            NfcSecureElementSourceTypeStatus.Initialized(ESE, SecureElementSupportState.OK),
            NfcSecureElementSourceTypeStatus.NotEligible(SIM),
        )
        statuses.externalCard = NfcExternalCardSourceTypeStatus.Initialized
        supports.active = HCE

        val state = useCase().featuresState()

        // The active HCE becomes the main element and ESE the only alternative; the not-eligible
        // SIM is left out.
        assertEquals(DematState.Enabled.ReadyToBuy(SecureElement(HCE), listOf(SecureElement(ESE))), state.dematState)
        assertEquals(TopupState.Enabled.ReadyToBuy, state.topupState)
        // The use case also stores the ready supports as available, with the active one first.
        assertEquals(listOf(SecureElement(HCE), SecureElement(ESE)), supports.available)
        // The log holds a single "all" entry, unlike the lone "externalCard" entry seen when demat
        // is off, so both features were served by one lookup.
        assertEquals(listOf("all"), statuses.calls)
    }

    @Test
    fun eligibleSupportIsChosenByTheTechnicalInfoPriority() = runBlocking {
        // All three supports are eligible: HCE and SIM have their app, and ESE needs it installed.
        statuses.secureElements = listOf(
            NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppFound(HCE),
            NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppInstallationRequired(ESE),
            NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppFound(SIM),
        )
        // With technical info failing, SIM is picked and stored as active, and the expected state
        // is InstallationRequired even though SIM's app was found.
        technicalInfo.result = TechnicalInfoResult.Error(NfcError.NoConnection)
        assertEquals(DematState.Enabled.InstallationRequired(SIM), useCase().featuresState().dematState)
        assertEquals(SIM, supports.active)

        // A Priority for the HCE technology moves the choice to HCE.
        technicalInfo.result = TechnicalInfoResult.Success(
            TechnicalInfo(installationSupportTypePriority = InstallationSupportTypePriority.Priority(SecureElementTechnologyType.HCE))
        )
        assertEquals(DematState.Enabled.InstallationRequired(HCE), useCase().featuresState().dematState)

        // Dropping the first entry removes HCE; with HCE Forced, demat becomes NotCompatible
        // instead of falling back to ESE or SIM.
        statuses.secureElements = statuses.secureElements.drop(1)
        technicalInfo.result = TechnicalInfoResult.Success(
            TechnicalInfo(installationSupportTypePriority = InstallationSupportTypePriority.Forced(SecureElementTechnologyType.HCE))
        )
        assertEquals(DematState.Disabled.NotCompatible, useCase().featuresState().dematState)
    }

    @Test
    fun flagsAndLocalEligibilityDisableFeaturesBeforeAnyLookup() = runBlocking {
        // Both features are turned off before any status is read: topup by its flag, demat by
        // local eligibility.
        flags.topup = false
        dematEligible = false
        val state = useCase().featuresState()
        // Local ineligibility gives NotCompatible, while a flag turned off gives FeatureDisabled.
        assertEquals(NfcFeaturesState(DematState.Disabled.NotCompatible, TopupState.Disabled.FeatureDisabled), state)
        // Neither feature looked up any status.
        assertEquals(emptyList<String>(), statuses.calls)

        // With demat off by flag and topup on, only the external card is queried, and its Error
        // makes topup NotCompatible.
        flags.demat = false
        flags.topup = true
        statuses.externalCard = NfcExternalCardSourceTypeStatus.Error
        assertEquals(
            NfcFeaturesState(DematState.Disabled.FeatureDisabled, TopupState.Disabled.NotCompatible),
            useCase().featuresState()
        )
        assertEquals(listOf("externalCard"), statuses.calls)
    }

    /**
     * A NoConnection status for the external card throws even though a SIM is initialised and OK.
     */
    @Test(expected = NoNetworkAvalaibleException::class)
    fun noNetworkForTheCardStopsTheStart() {
        statuses.externalCard = NfcExternalCardSourceTypeStatus.NoConnection
        statuses.secureElements = listOf(NfcSecureElementSourceTypeStatus.Initialized(SIM, SecureElementSupportState.OK))
        runBlocking { useCase().featuresState() }
    }

    @Test(expected = NfcDematMissingPermissionException::class)
    fun missingPermissionForTheSecureElementStopsTheStart() {
        // Topup is off, so only the secure element path runs, and its MissingPermission status
        // throws.
        flags.topup = false
        statuses.secureElements = listOf(NfcSecureElementSourceTypeStatus.MissingPermission)
        runBlocking { useCase().featuresState() }
    }

    /**
     * Replays results in the given order, then repeats the last one forever; calls counts every
     * status() request.
     */
    private class Status(vararg results: SupportsStatusResult) : NfcStatusRepository {
        val queue = results.toMutableList()
        var calls = 0
        override suspend fun ugapStatus(): NfcStatusResultWithFailure = throw UnsupportedOperationException()
        override suspend fun status(): SupportsStatusResult {
            calls++
            return if (queue.size > 1) queue.removeAt(0) else queue.first()
        }
    }

    @Test
    fun initialRequirementsOfTheSecureElement() = runBlocking {
        val ready = SupportsStatusResult.Success(SupportStatus.Initialized(NfcSupportType.SecureElement(ESE)), SupportStatus.NotInitialized)
        // An IN_PROGRESS environment error is the case the use case retries.
        val inProgress = SupportsStatusResult.Error(NfcError.EnvironmentInitializationError(EnvInitErrorType.IN_PROGRESS))

        // One IN_PROGRESS answer, then success: the use case returns ReadyToUse for ESE, stores
        // ESE as active, and asks twice.
        val afterOneRetry = Status(inProgress, ready)
        val state = SeInitialRequirementsUseCase(afterOneRetry, supports, RetryRequirementsCheckUseCase()).checkInitialRequirements()
        assertEquals(InitialisationState.Success(NfcInitialisationState.ReadyToUse(NfcSupportType.SecureElement(ESE))), state)
        assertEquals(ESE, supports.active)
        assertEquals(2, afterOneRetry.calls)

        // Always IN_PROGRESS: after its retries the use case returns Unknown carrying the error's
        // toString().
        val stuck = Status(inProgress)
        val retry = RetryRequirementsCheckUseCase()
        assertEquals(
            InitialisationState.Error(NfcError.Unknown(inProgress.error.toString())),
            SeInitialRequirementsUseCase(stuck, supports, retry).checkInitialRequirements()
        )
        // The total is one first call plus MAXIMUM_ATTEMPTS retries; for example, a limit of 3
        // would mean 4 calls. The limit is converted with toInt() to compare with the Int counter.
        assertEquals(1 + RetryRequirementsCheckUseCase.MAXIMUM_ATTEMPTS.toInt(), stuck.calls)

        // NOT_INITIALIZED is not retried and gives InitialisationRequired for both states.
        val notInitialized = Status(SupportsStatusResult.Error(NfcError.EnvironmentInitializationError(EnvInitErrorType.NOT_INITIALIZED)))
        assertEquals(
            InitialisationState.Success(NfcInitialisationState.InitialisationRequired, NfcInitialisationState.InitialisationRequired),
            SeInitialRequirementsUseCase(notInitialized, supports, retry).checkInitialRequirements()
        )
        // Any other error, such as SimMissing, is returned as Error unchanged.
        assertEquals(
            InitialisationState.Error(NfcError.SimMissing),
            SeInitialRequirementsUseCase(Status(SupportsStatusResult.Error(NfcError.SimMissing)), supports, retry).checkInitialRequirements()
        )
    }
}
