/*
 * A stateless composable that lays out a full-width centered column: an image, a title in the
 * theme's h3 style and a message in body2. All three come from resource ids, so callers pass only
 * ids.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

/**
 * Header of the message screens: an illustration above a title and a message.
 */
object IDFMMessageDesign {
    @Composable
    fun Header(@DrawableRes icon: Int, @StringRes title: Int, @StringRes message: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(getDimens().standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative,
            // and the title and message carry the meaning.
            Image(painter = painterResource(icon), contentDescription = null)
            // The gap above the title uses the standard padding, while the gap above the message
            // uses only half of it, which keeps the two texts visually grouped.
            Spacer(Modifier.height(getDimens().standardPadding))
            Text(text = stringResource(title), style = MaterialTheme.typography.h3, textAlign = TextAlign.Center)
            Spacer(Modifier.height(getDimens().halfPadding))
            Text(text = stringResource(message), style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        }
    }
}
