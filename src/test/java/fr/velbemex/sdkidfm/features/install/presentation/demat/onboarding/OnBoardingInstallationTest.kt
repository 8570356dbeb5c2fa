/*
 * Checks that installation onboarding leads to the right screen for each stage. One test runs
 * OnBoardingViewModel with a use case whose initializeDemat block reports InitializationDone on
 * HCE. It waits for the Loaded action and passes the resulting stage to NavigationManager. The
 * other test sends a fixed table of stages through NavigationManager. In both, the activity class
 * the Robolectric shadow saw being started is compared with the expected screen.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeSourceTypeStatusRepository
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.features.catalog.presentation.fake
import fr.velbemex.sdkidfm.features.catalog.presentation.on
import fr.velbemex.sdkidfm.features.catalog.presentation.settle
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel.ViewAction
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.ESE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.HCE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Installing the pass on the phone: the onboarding's initialization gives a stage, and each stage opens its screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingInstallationTest {

    /**
     * A bare created Activity serves as the navigation context; its shadow records the intents it
     * starts.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    /**
     * Returns the class of the activity most recently started; nextStartedActivity takes that
     * intent off the shadow's queue, so successive calls each see their own launch.
     */
    private fun openedFor(stage: Stage): Class<*> {
        NavigationManager().goToInstallationStage(activity, stage)
        // Class.forName throws if the started component names a class that is not on the
        // classpath.
        return Class.forName(shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDoneInitializationOpensTheSuccessScreen() {
        // Kept in a variable so the test can check which support the use case made active.
        val supports = FakeSecureElementSupportTypeRepository()
        val viewModel = OnBoardingViewModel(
            OnBoardingTracker(fake()),
            InitializeUseCase(
                fake<NfcInitializationRepository>(on("initializeDemat") {
                    // The block ignores its arguments and always reports a finished initialization
                    // on HCE.
                    NfcInitializeDematResult.Success(NfcInitializeDemat.InitializationDone(HCE))
                }),
                supports,
                FakeSourceTypeStatusRepository(),
            ),
        )
        viewModel.onCreate(fake<LifecycleOwner>())
        // Waits until the view model publishes Loaded, which carries the stage computed by the use
        // case.
        settle { viewModel.viewAction.value is ViewAction.Loaded }

        val stage = (viewModel.viewAction.value as ViewAction.Loaded).stage
        // The finished initialization also records HCE as the active secure-element support.
        assertEquals(HCE, supports.active)
        assertEquals(InstallationSuccessActivity::class.java, openedFor(stage))
    }

    @Test
    fun eachStageOpensItsScreen() {
        // Success and error stages each map to their own screen; each stage's toString is used as
        // the assertion message, so a failure names the stage that went to the wrong place.
        mapOf(
            Stage.Success.InstallationUpdate(ESE) to InstallActivity::class.java,
            Stage.Success.Synchronisation(ESE) to SynchronisationActivity::class.java,
            Stage.Error.Generic(ESE) to GenericErrorActivity::class.java,
            Stage.Error.SimMissing to EligibilityErrorActivity::class.java,
            Stage.Error.Subscription to SubscriptionErrorActivity::class.java,
        ).forEach { (stage, screen) -> assertEquals(stage.toString(), screen, openedFor(stage)) }
    }
}
