/*
 * Checks how the support-choice view model turns the demat and top-up feature states into cards
 * and a service state, and what clicking each card does. Every test loads an NfcFeaturesState and
 * reads the resulting model. It then clicks cards by index, demat at 0 and top-up at 1, and checks
 * the view action emitted and the feature recorded in the selected-feature fake. One test drives
 * onCreate to cover the earlier-API-connection path, using flags that the connection repository's
 * blocks read and set.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import androidx.lifecycle.LifecycleOwner
import fr.velbemex.sdkidfm.domain.FakeSelectedFeatureRepository
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.initialization.DematState
import fr.velbemex.sdkidfm.domain.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.domain.initialization.TopupState
import fr.velbemex.sdkidfm.features.catalog.presentation.fake
import fr.velbemex.sdkidfm.features.catalog.presentation.on
import fr.velbemex.sdkidfm.features.catalog.presentation.settle
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ServiceState
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.HCE
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SDK start, support choice: the support cards the features give, and the screen a chosen card opens. */
@RunWith(RobolectricTestRunner::class)
class SupportChoiceViewModelTest {

    /**
     * Starts at Topup so the tests can see the click on the demat card change it.
     */
    private val selected = FakeSelectedFeatureRepository(NfcSelectedFeature.Topup)
    /**
     * Returned by the wasConnectedApiMode block; set it before onCreate to take the reconnect
     * path.
     */
    private var wasApiMode = false
    /**
     * Set once purgeApiMode has been called; the reconnect test waits on it.
     */
    private var purged = false

    /**
     * JUnit builds a new test instance, and so a new view model, for each test, so selection and
     * actions start empty.
     */
    private val viewModel = SupportChoiceViewModel(
        ChoiceMapper(),
        selected,
        ConnectUseCase(fake<ConnectionRepository>(
            on("wasConnectedApiMode") { wasApiMode },
            on("purgeApiMode") { purged = true; Unit },
        )),
        UserPhotoUseCase(fake<UserPhotoRepository>()),
        SupportChoiceTracker(fake()),
    )

    /**
     * Reads the model right after load returns, so the tests rely on load setting the model value
     * synchronously.
     */
    private fun load(demat: DematState, topup: TopupState) = viewModel.apply { load(NfcFeaturesState(demat, topup)) }.model.value!!

    @Test
    fun choosingTheInstallCardOpensTheInstallationOfItsSupport() {
        // Demat needs installation on HCE and top-up needs initialisation, so both cards show
        // their success texts and the service is COMPATIBLE.
        val model = load(DematState.Enabled.InstallationRequired(HCE), TopupState.Enabled.InitialisationRequired)

        assertEquals(ServiceState.COMPATIBLE, model.serviceState)
        assertEquals(listOf(R.string.nfc_idfm_support_choice_demat_success, R.string.nfc_idfm_support_choice_topup_success),
            model.choices.map { it.descriptionStringRes })

        // The demat card opens installation for its own support (HCE) and records Demat as the
        // selected feature.
        viewModel.onChoiceClick(0)
        assertEquals(ViewAction.GoToDematInstall(HCE), viewModel.viewAction.value)
        assertEquals(NfcSelectedFeature.Demat, selected.getSelectedFeature())

        // The top-up card switches the recorded feature back to Topup.
        viewModel.onChoiceClick(1)
        assertEquals(ViewAction.GoToTopupInitialize, viewModel.viewAction.value)
        assertEquals(NfcSelectedFeature.Topup, selected.getSelectedFeature())
    }

    @Test
    fun unavailableFeaturesGiveTheServiceStateAndTheirWarnings() {
        // With demat not compatible, the service is only partly compatible and the top-up card
        // gets its only-option text.
        val onlyTopup = load(DematState.Disabled.NotCompatible, TopupState.Enabled.InitialisationRequired)
        assertEquals(ServiceState.PARTIALLY_COMPATIBLE, onlyTopup.serviceState)
        assertEquals(R.string.nfc_idfm_support_choice_topup_success_onlyoption, onlyTopup.choices[1].descriptionStringRes)

        // A fresh test instance gives a fresh view model, so this load does not depend on the
        // previous one.
        assertEquals(ServiceState.NOT_COMPATIBLE,
            SupportChoiceViewModelTest().load(DematState.Disabled.NotCompatible, TopupState.Disabled.NotCompatible).serviceState)

        // With both features switched off, the demat card is disabled and the top-up card carries
        // an ALERT warning.
        val disabled = SupportChoiceViewModelTest().load(DematState.Disabled.FeatureDisabled, TopupState.Disabled.FeatureDisabled)
        assertEquals(ServiceState.FEATURES_DISABLED, disabled.serviceState)
        assertFalse(disabled.choices[0].enabled)
        assertEquals(Severity.ALERT, disabled.choices[1].warningSeverity)
    }

    @Test
    fun aCardOfAnUnavailableFeatureOpensNothing() {
        // A disabled demat card emits nothing, but top-up with only its catalog disabled still
        // opens GoToTopUp.
        load(DematState.Disabled.FeatureDisabled, TopupState.Disabled.CatalogDisabled)
        viewModel.onChoiceClick(0)
        assertNull(viewModel.viewAction.value)
        viewModel.onChoiceClick(1)
        assertEquals(ViewAction.GoToTopUp, viewModel.viewAction.value)
    }

    @Test
    fun aPastApiConnectionAsksToReconnectOnce() {
        wasApiMode = true
        viewModel.onCreate(fake<LifecycleOwner>())
        // Waits until the earlier API mode has been purged; by then the view model has asked the
        // screen to reconnect.
        settle { purged }
        assertEquals(ViewAction.Reconnect, viewModel.viewAction.value)
    }
}
