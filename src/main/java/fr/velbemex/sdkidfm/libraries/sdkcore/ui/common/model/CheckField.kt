/*
 * Holds a nullable boolean answer with an optional string-resource error, and counts as valid only
 * when true and error-free.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class CheckField(
    val value: Boolean? = null,
    @StringRes val error: Int? = null
) {
    val valid: Boolean
        get() = value != null && value && error == null
}
