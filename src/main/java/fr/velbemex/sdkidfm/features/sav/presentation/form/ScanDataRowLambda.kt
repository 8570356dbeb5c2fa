/*
 * Draws one padded row for the other-request form: an attachment icon followed by the scan-data
 * text. The object has a composable invoke operator, so call sites write ScanDataRowLambda() as if
 * it were a composable function.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

internal object ScanDataRowLambda {
    @Composable
    operator fun invoke() {
        // With Top alignment, the icon stays level with the first line of text if the string
        // wraps. The same standardPadding is used around the row and as the gap between the icon
        // and the text.
        Row(modifier = Modifier.padding(getDimens().standardPadding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // With a null contentDescription, accessibility services skip the icon and rely on the
            // text next to it.
            Image(
                painter = painterResource(id = R.drawable.ic_attach),
                contentDescription = null
            )
            Spacer(Modifier.width(getDimens().standardPadding))
            Text(text = stringResource(id = R.string.nfc_idfm_sav_list_problem_other_request_scan_data))
        }
    }
}
