/*
 * Draws the onboarding header inside a Column. It shows an illustration animation padded from the
 * top, then the title and body texts, each preceded by a VerticalSpace. Because it is a
 * ColumnScope extension, it can only be called from within a Column-style layout.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.VerticalSpace
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.LottieAnimation

@Composable
fun ColumnScope.HeaderContent() {
    // ContentScale.None leaves the animation at its own size, and iterations = 1 stops it after a
    // single play.
    LottieAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimens().mediumPadding),
        rawRes = R.raw.lottie_header_illustration,
        scale = ContentScale.None,
        iterations = 1
    )
    VerticalSpace(Modifier)
    Text(
        text = stringResource(R.string.nfc_idfm_onboarding_title),
        style = MaterialTheme.typography.body1
    )
    VerticalSpace(Modifier)
    Text(
        text = stringResource(R.string.nfc_idfm_onboarding_body),
        style = MaterialTheme.typography.body2
    )
}
