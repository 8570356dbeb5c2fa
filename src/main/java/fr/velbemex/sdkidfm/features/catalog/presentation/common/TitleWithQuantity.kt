/*
 * Draws a contract's title together with its available quantity, passing both to QuantityText in
 * the theme's h4 text style.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.QuantityText

@Composable
fun TitleWithQuantity(contract: Contract) {
    QuantityText(contract.title, contract.availableQuantity, MaterialTheme.typography.h4)
}
