/*
 * Inserts a vertical gap whose height is the triplePadding value from dimens.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * This has the same Spacer shape as the other spacers here; only the dimens value differs.
 */
internal val savGenericErrorTopSpacerLambda: @Composable () -> Unit = {
    Spacer(Modifier.height(dimens.triplePadding))
}
