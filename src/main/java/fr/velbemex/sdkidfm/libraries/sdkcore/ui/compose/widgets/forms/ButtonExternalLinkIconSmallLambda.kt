/*
 * Holds a composable lambda drawing the external-link drawable at 12 by 12 dp, for use as a button
 * icon such as ButtonLink's.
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
 * The drawable and size match ButtonExternalLinkIconLambda exactly, so both lambdas render the
 * same image; the null contentDescription keeps it out of accessibility.
 */
internal val ButtonExternalLinkIconSmallLambda: @Composable () -> Unit = {
    Image(
        modifier = Modifier
            .height(12.dp)
            .width(12.dp),
        painter = painterResource(id = R.drawable.ic_external_link),
        contentDescription = null
    )
}
