package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * An object that provides an empty implementation of the column content within a [ColumnScope].
 */
object EmptyColumnContent {
    /**
     * A [ColumnScope] Composable lambda function with no content.
     */
    @Suppress("EmptyFunctionBlock")
    val instance: @Composable ColumnScope.() -> Unit = {

    }
}
