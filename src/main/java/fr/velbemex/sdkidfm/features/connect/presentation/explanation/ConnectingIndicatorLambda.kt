/*
 * Provides one shared composable lambda that shows a connecting message with a spinner below it,
 * centred as a group within the full available space.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

internal object ConnectingIndicatorLambda {

    /**
     * Held in an object, so the same lambda instance is reused wherever it is passed as screen
     * content.
     */
    val instance: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the last one have equal weights, so they split the leftover height
            // evenly and keep the text and spinner vertically centred.
            Spacer(modifier = Modifier.weight(1F))
            Text(stringResource(R.string.nfc_idfm_navigoconnect_connection_connecting))

            // Fixed gap of double padding between the message and the spinner.
            Spacer(modifier = Modifier.height(dimens.doublePadding))
            CircularProgressIndicator()

            Spacer(modifier = Modifier.weight(1F))
        }
    }
}
