/*
 * Exposes the join-file icon, the other-request text and the sample file list composables through
 * one object, as lambda1 to lambda3.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.runtime.Composable

internal object FormLambdas {
    val lambda1: @Composable () -> Unit = formJoinFileIconLambda
    val lambda2: @Composable () -> Unit = formOtherRequestTextLambda
    val lambda3: @Composable () -> Unit = formFileListLambda
}
