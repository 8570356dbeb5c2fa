/*
 * Runs initialization for the onboarding screen and tracks it, using the activity's lifecycle
 * through DefaultLifecycleObserver.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel
import javax.inject.Inject

/**
 * [ViewModel] related to [OnBoardingActivity].
 */
class OnBoardingViewModel @Inject constructor(
    val tracker: OnBoardingTracker,
    initializeUseCase: InitializeUseCase,
) : InitializationViewModel(initializeUseCase), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The view model outlives activity recreation, and the new activity registers it again.
        // This guard skips a repeated initialization and screen-view event once a Loaded state
        // exists.
        if (viewAction.value !is InitializationViewModel.ViewAction.Loaded) {
            initialize()
            tracker.trackScreen(secureElementSupportType)
        }
    }

    /**
     * Reports connection problems using the support type held by the base view model.
     */
    override fun trackConnectionProblem() {
        tracker.trackInsufficientConnection(secureElementSupportType)
    }
}
