/*
 * Defines a composable that emits nothing and so reserves no space.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.runtime.Composable

internal val savGenericErrorEmptyLambda: @Composable () -> Unit = {}
