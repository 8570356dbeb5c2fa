/*
 * Holds text input with an optional error; null or blank text, or any error, makes it invalid.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class FormField(
    val value: String? = null,
    @StringRes val error: Int? = null
) {
    val valid: Boolean
        get() = value != null && value.isNotBlank() && error == null
}
