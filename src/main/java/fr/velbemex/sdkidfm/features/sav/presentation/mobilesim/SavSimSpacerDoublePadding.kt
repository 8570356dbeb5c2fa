/*
 * Adds a vertical gap whose height is the doublePadding value from getDimens(), used as the
 * portrait top gap in SavSimBottomedTexts.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

@Composable
internal fun SavSimSpacerDoublePadding() {
    Spacer(Modifier.height(getDimens().doublePadding))
}
