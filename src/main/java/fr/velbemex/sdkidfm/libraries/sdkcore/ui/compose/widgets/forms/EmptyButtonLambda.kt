/*
 * A composable lambda that emits nothing, filling required content slots.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.runtime.Composable

internal val EmptyButtonLambda: @Composable () -> Unit = { }
