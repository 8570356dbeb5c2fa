/*
 * Holds a composable lambda that draws the NFC drawable as a 12 by 12 dp image, used as the icon
 * argument of SecondaryButton.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.R

/**
 * A null contentDescription means the image is treated as decorative, so screen readers announce
 * only the button's own label.
 */
internal val ButtonNfcIconLambda: @Composable () -> Unit = {
    Image(
        modifier = Modifier
            .height(12.dp)
            .width(12.dp),
        painter = painterResource(id = R.drawable.ic_idfm_nfc),
        contentDescription = null
    )
}
