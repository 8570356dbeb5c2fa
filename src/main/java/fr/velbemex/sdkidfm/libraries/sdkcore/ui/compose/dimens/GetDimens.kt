package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens

import androidx.compose.runtime.Composable

/**
 * The current [Dimensions], for the callers that read [dimens] through its getter's name.
 */
@Composable
fun getDimens(): Dimensions = LocalDimensions.current
