/*
 * Lays out the SIM change explanation texts in the top slot and a full-width continue button in
 * the bottom slot, all inside the standard padding. The button's spinner follows only the action
 * passed in: it spins while that action equals ShowLoading and stops for any other value, null
 * included. A click calls startInstallation on the view model.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryLoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable

/**
 * The SIM or phone change explanation, with the button that installs the service again; the
 * button spins while the installation runs.
 */
@Composable
internal fun SavSimScreen(action: SavInstallationViewModel.ViewAction?, viewModel: SavInstallationViewModel) {
    // Top arrangement and start alignment keep the texts stacked from the top-left of the padded
    // area rather than spread or centred.
    BottomedComposable(
        modifier = Modifier.padding(dimens.standardPadding),
        top = { SavSimBottomedTexts() },
        verticalArrangement = Arrangement.Top,
        bottom = {
            PrimaryLoadingButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.nfc_idfm_sav_continue_button_text),
                loading = action == SavInstallationViewModel.ViewAction.ShowLoading,
                onClick = { viewModel.startInstallation() }
            )
        },
        horizontalAlignment = Alignment.Start
    )
}
