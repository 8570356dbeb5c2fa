/*
 * Turns an NfcFeaturesState into one demat choice and one top-up choice, derives an overall
 * ServiceState from the pair, and publishes both as a Model for the screen. load fills the private
 * choices list that onChoiceClick later indexes, so load must run before any click is handled. A
 * click emits the choice's navigation action through viewAction and stores the chosen feature in
 * NfcSelectedFeatureRepository. Separately, loadAccount drives the avatar LiveData from the
 * connection state, and the lifecycle callback tracks the screen and may request a reconnect.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.initialization.DematState
import fr.velbemex.sdkidfm.domain.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.domain.initialization.TopupState
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematCatalog
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematDisabledCatalogDisabled
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematDisabledFeatureDisabled
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematDisabledNotCompatible
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematEseInstall
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematHceInstall
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.DematSimInstall
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.TopUpCatalog
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.TopupDisabledCatalogDisabled
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.TopupDisabledFeatureDisabled
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.TopupDisabledNotCompatible
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.TopupInitialize
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.TopupInitializeIsOnlyOption
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ViewAction.GoToDematCatalog
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ViewAction.GoToDematInstall
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ViewAction.GoToTopUp
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ViewAction.GoToTopupInitialize
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ViewAction.Reconnect
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.ESE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.HCE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.SIM
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature.Demat
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature.Topup
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Because it implements DefaultLifecycleObserver, onCreate only runs once the ViewModel is added
 * as an observer of some lifecycle.
 */
class SupportChoiceViewModel @Inject constructor(
    private val choiceMapper: ChoiceMapper,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val tracker: SupportChoiceTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Each state pairs the action sent on click, null when a click navigates nowhere, with the
     * feature recorded in the repository. The CatalogDisabled states still carry a catalog action,
     * unlike NotCompatible and FeatureDisabled.
     */
    enum class ChoiceState(
        val viewAction: ViewAction?,
        val nfcSelectedFeature: NfcSelectedFeature
    ) {
        DematSimInstall(
            viewAction = GoToDematInstall(SIM),
            nfcSelectedFeature = Demat
        ),
        DematEseInstall(
            viewAction = GoToDematInstall(ESE),
            nfcSelectedFeature = Demat
        ),
        DematHceInstall(
            viewAction = GoToDematInstall(HCE),
            nfcSelectedFeature = Demat
        ),
        DematCatalog(
            viewAction = GoToDematCatalog,
            nfcSelectedFeature = Demat
        ),
        DematDisabledNotCompatible(
            viewAction = null,
            nfcSelectedFeature = Demat
        ),
        DematDisabledFeatureDisabled(
            viewAction = null,
            nfcSelectedFeature = Demat
        ),
        DematDisabledCatalogDisabled(
            viewAction = GoToDematCatalog,
            nfcSelectedFeature = Demat
        ),
        TopUpCatalog(
            viewAction = GoToTopUp,
            nfcSelectedFeature = Topup
        ),
        TopupInitialize(
            viewAction = GoToTopupInitialize,
            nfcSelectedFeature = Topup
        ),
        TopupInitializeIsOnlyOption(
            viewAction = GoToTopupInitialize,
            nfcSelectedFeature = Topup
        ),
        TopupDisabledNotCompatible(
            viewAction = null,
            nfcSelectedFeature = Topup
        ),
        TopupDisabledFeatureDisabled(
            viewAction = null,
            nfcSelectedFeature = Topup
        ),
        TopupDisabledCatalogDisabled(
            viewAction = GoToTopUp,
            nfcSelectedFeature = Topup
        )
    }

    /**
     * Navigation requests are written to this event and exposed to observers only through the
     * read-only viewAction.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent
    private val modelState = MutableLiveData<Model>()
    val model: LiveData<Model> = modelState
    /**
     * Starts as Anonymous so observers get an avatar before loadAccount has finished its
     * connection check.
     */
    private val avatarStateMutable = MutableLiveData<AvatarState>(AvatarState.Anonymous())
    val avatarState: LiveData<AvatarState> = avatarStateMutable

    /**
     * Kept in the same order as Model.choices, index 0 demat and index 1 top-up, so a list
     * position from the UI maps straight to its state.
     */
    private val choices = arrayListOf<ChoiceState>()

    fun load(nfcFeaturesState: NfcFeaturesState) {
        // Any DematState not matched explicitly falls back to DematDisabledFeatureDisabled, the
        // same as an explicitly disabled feature.
        val dematChoiceState = when (val dematState = nfcFeaturesState.dematState) {
            is DematState.Disabled.NotCompatible -> DematDisabledNotCompatible
            is DematState.Disabled.FeatureDisabled -> DematDisabledFeatureDisabled
            is DematState.Disabled.CatalogDisabled -> DematDisabledCatalogDisabled
            is DematState.Enabled.ReadyToBuy -> DematCatalog
            is DematState.Enabled.InstallationRequired -> {
                // The secure element type decides which install action is sent, for example ESE
                // gives GoToDematInstall(ESE).
                when (dematState.secureElementSupportType) {
                    SecureElementSupportType.SIM -> DematSimInstall
                    SecureElementSupportType.ESE -> DematEseInstall
                    SecureElementSupportType.HCE -> DematHceInstall
                }
            }
            else -> DematDisabledFeatureDisabled
        }
        // Unmatched TopupState values fall back to TopupDisabledFeatureDisabled; the
        // initialisation case depends on the demat result computed above.
        val topupChoiceState = when (nfcFeaturesState.topupState) {
            is TopupState.Disabled.NotCompatible -> TopupDisabledNotCompatible
            is TopupState.Disabled.FeatureDisabled -> TopupDisabledFeatureDisabled
            is TopupState.Disabled.CatalogDisabled -> TopupDisabledCatalogDisabled
            is TopupState.Enabled.ReadyToBuy -> TopUpCatalog
            is TopupState.Enabled.InitialisationRequired -> {
                // Top-up initialization is the only option left when demat is unavailable
                if (listOf(DematDisabledNotCompatible, DematDisabledFeatureDisabled).contains(dematChoiceState)) {
                    // Example: demat NotCompatible with top-up InitialisationRequired gives this
                    // state, while demat CatalogDisabled with the same top-up state gives
                    // TopupInitialize.
                    TopupInitializeIsOnlyOption
                } else {
                    TopupInitialize
                }
            }
            else -> TopupDisabledFeatureDisabled
        }

        // The first matching branch wins. Both features must be enabled for COMPATIBLE, and
        // TopupInitializeIsOnlyOption never qualifies. Mixed cases fall through: demat
        // NotCompatible with top-up FeatureDisabled gives PARTIALLY_COMPATIBLE, as does demat
        // CatalogDisabled with TopUpCatalog.
        val serviceState = when {
            dematChoiceState == DematDisabledFeatureDisabled &&
                topupChoiceState == TopupDisabledFeatureDisabled -> ServiceState.FEATURES_DISABLED
            dematChoiceState == DematDisabledNotCompatible &&
                topupChoiceState == TopupDisabledNotCompatible -> ServiceState.NOT_COMPATIBLE
            (
                dematChoiceState == DematSimInstall ||
                    dematChoiceState == DematEseInstall ||
                    dematChoiceState == DematHceInstall ||
                    dematChoiceState == DematCatalog
                ) &&
                (
                    topupChoiceState == TopupInitialize ||
                        topupChoiceState == TopUpCatalog
                    ) -> ServiceState.COMPATIBLE
            else -> ServiceState.PARTIALLY_COMPATIBLE
        }
        // The list is cleared before refilling, so a repeated load replaces both entries instead
        // of appending. Setting modelState.value must happen on the main thread, as LiveData
        // requires.
        listOf(dematChoiceState, topupChoiceState).also { choices -> this.choices.clear(); this.choices.addAll(choices) }.map { choiceMapper.toChoice(it) }
            .also { modelState.value = Model(it.toList(), serviceState) }
    }

    /**
     * Summary of both choices together, published in Model alongside the mapped choices.
     */
    enum class ServiceState {
        COMPATIBLE,
        PARTIALLY_COMPATIBLE,
        NOT_COMPATIBLE,
        FEATURES_DISABLED,
    }

    /**
     * Resets to Anonymous first, so an avatar from an earlier connection is not shown while the
     * check runs. The work is cancelled with viewModelScope when the ViewModel is cleared.
     */
    fun loadAccount() {
        viewModelScope.launch {
            avatarStateMutable.value = AvatarState.Anonymous()

            if (connectUseCase.isConnected()) {
                val userPhoto = userPhotoUseCase.getUserPhoto()
                // postValue delivers the connected avatar later on the main thread, whereas the
                // other branches set the value immediately.
                avatarStateMutable.postValue(AvatarState.Connected(userPhoto))
            } else {
                avatarStateMutable.value = AvatarState.Anonymous()
            }
        }
    }

    /**
     * position must index the list built by load: 0 or 1. Before load the list is empty and any
     * position throws IndexOutOfBoundsException.
     */
    fun onChoiceClick(position: Int) {
        val choiceState = choices[position]
        // For disabled choices without an action, null is written to the event, and the feature is
        // still stored on the next line.
        viewActionEvent.value = choiceState.viewAction
        nfcSelectedFeatureRepository.setSelectedFeature(choiceState.nfcSelectedFeature)
        Log.d("sourceTypes", "onChoiceClick : ${choiceState.nfcSelectedFeature}")
    }

    /**
     * Reconnect is sent only from onCreate. The other actions come from the ChoiceState entries.
     */
    sealed class ViewAction {
        object GoToTopupInitialize : ViewAction()
        object GoToDematCatalog : ViewAction()
        object GoToTopUp : ViewAction()
        /**
         * Carries the secure element type so the install destination knows which support to
         * install on.
         */
        data class GoToDematInstall(val secureElementSupportType: SecureElementSupportType) : ViewAction()
        object Reconnect : ViewAction()
    }

    /**
     * choices holds the mapped entries in the same order as the private choices list, which click
     * positions depend on.
     */
    data class Model(
        val choices: List<Choice>,
        val serviceState: ServiceState
    )

    /**
     * Tracks the screen on each onCreate call. If an API-mode connection was recorded, Reconnect
     * is emitted before purgeApiMode clears it, so a later onCreate does not emit it again.
     */
    override fun onCreate(owner: LifecycleOwner) {
        tracker.trackScreen()
        viewModelScope.launch {
            if (connectUseCase.wasConnectedApiMode()) {
                viewActionEvent.value = Reconnect
                connectUseCase.purgeApiMode()
            }
        }
    }
}
