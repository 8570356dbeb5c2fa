/*
 * Pairs a typed value with its display text and an optional error; it is valid only when data is
 * present, the text is non-blank and there is no error.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class DataFormField<out T : Any>(
    val data: T? = null,
    val display: String? = null,
    @StringRes val error: Int? = null
) {
    val valid: Boolean
        get() = data != null && display != null && display.isNotBlank() && error == null
}
