/*
 * Draws a variable-quantity option's label and highlights it when the shared selected quantity
 * equals this option's quantity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import fr.velbemex.sdkidfm.features.catalog.R

private class ButtonVarQuantityLabel(
    private val label: String,
    private val state: MutableState<Int>,
    private val quantity: Int
) {
    @Composable
    private fun RowScope.ButtonVarQuantityLabel() {
        Text(
            text = label,
            color = if (state.value == quantity) MaterialTheme.colors.onPrimary else colorResource(
                R.color.ds_white
            )
        )
    }
}
