/*
 * Draws a fixed-quantity button's text as the quantity number, adds a semantics content
 * description for accessibility, and picks the text colour from two booleans.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import fr.velbemex.sdkidfm.features.catalog.R

private class ButtonFixedQuantityText(
    private val description: String,
    private val quantityLabel: Int,
    private val quantity: Int,
    private val quantityValue: Boolean,
    private val state: MutableState<Boolean>
) {
    @Composable
    fun RowScope.ButtonFixedQuantityText() {
        val quantityTitle = quantity.toString()
        Text(
            text = quantityTitle,
            modifier = Modifier.semantics {
                // Gives accessibility services a description beyond the bare number.
                contentDescription = description
            },
            // The colour choice is inverted when quantityValue is false
            color = if (quantityValue) if (state.value) colorResource(R.color.ds_white) else MaterialTheme.colors.onPrimary else if (state.value) MaterialTheme.colors.onPrimary else colorResource(R.color.ds_white)
        )
    }
}
