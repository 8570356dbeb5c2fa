package fr.velbemex.sdkidfm.features.install.presentation.ui.component

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel

/**
 * Action slot of the installation screens that prepare the secure element: a progress indicator
 * until the installation stage is loaded (the screen then moves on to that stage).
 */
@Composable
fun InstallationContent(viewActionState: State<InitializationViewModel.ViewAction?>) {
    if (viewActionState.value !is InitializationViewModel.ViewAction.Loaded) {
        CircularProgressIndicator()
    }
}
