/*
 * Inserts a vertical gap whose height is the standardPadding value from dimens.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * Only the height is set, so inside a Column this adds vertical space and nothing across.
 */
internal val savGenericErrorStandardSpacerLambda: @Composable () -> Unit = {
    Spacer(Modifier.height(dimens.standardPadding))
}
