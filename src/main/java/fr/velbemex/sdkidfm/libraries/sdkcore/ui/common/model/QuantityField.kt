/*
 * Holds an optional integer with an error; any non-null number is valid without an error,
 * including zero or negatives.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class QuantityField(
    val value: Int? = null,
    @StringRes val error: Int? = null
) {
    val valid: Boolean
        get() = value != null && error == null
}
