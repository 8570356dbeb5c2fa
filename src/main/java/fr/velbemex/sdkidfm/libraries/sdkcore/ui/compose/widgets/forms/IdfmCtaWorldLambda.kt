/*
 * Composable lambda rendering IdfmCta with the fixed label "World".
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.runtime.Composable

internal val IdfmCtaWorldLambda: @Composable () -> Unit = {
    IdfmCta("World")
}
