/*
 * Runs initialisation for the synchronisation step on top of the shared initialisation view model.
 * It starts when the observing activity is created, and it reports screen and connection-problem
 * events to the tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel
import javax.inject.Inject

internal class SynchronisationViewModel @Inject constructor(
    val tracker: SynchronisationTracker,
    initializeUseCase: InitializeUseCase
) : InitializationViewModel(initializeUseCase), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A view model kept across activity recreation may already hold a Loaded result. Skipping
        // in that case avoids a second initialisation and a duplicate screen view.
        if (viewAction.value !is ViewAction.Loaded) {
            initialize()
            tracker.trackScreen(secureElementSupportType)
        }
    }

    /**
     * Records the connection problem with the support type the activity assigned.
     */
    override fun trackConnectionProblem() {
        tracker.trackInsufficientConnection(secureElementSupportType)
    }
}
