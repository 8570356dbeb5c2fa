/*
 * Draws the ic_idfm_join_file drawable as a plain image.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import fr.velbemex.sdkidfm.features.sav.R

/**
 * contentDescription is null, so accessibility services give this image no label.
 */
internal val formJoinFileIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_idfm_join_file),
        contentDescription = null
    )
}
