/*
 * Composable lambda rendering IdfmCta with the fixed label "Hello".
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.runtime.Composable

internal val IdfmCtaHelloLambda: @Composable () -> Unit = {
    IdfmCta("Hello")
}
