/*
 * Shows the nfc_idfm_sav_other_request_message string resource as text in the subtitle1 style of
 * the current theme.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.sav.R

/**
 * stringResource resolves against the current configuration, so the text follows the active
 * locale.
 */
internal val formOtherRequestTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.nfc_idfm_sav_other_request_message),
        style = MaterialTheme.typography.subtitle1
    )
}
