package fr.velbemex.sdkidfm.domain.purchase.model

import java.io.Serializable

/**
 * Device data object
 *
 * @property brand device brand
 * @property deviceName device name
 * @property model device model
 */
data class Device(
    val brand: String?,
    val model: String?,
    val deviceName: String?
) : Serializable {
    /**
     * Format device as "{brand} {model}" or if model is null or blank as "{brand} {deviceName}"
     * @return formatted device name
     */
    fun formattedName(): String =
        listOfNotNull(
            // Keep non null and not blank brand
            brand?.takeIf { it.isNotBlank() },
            // Keep non null and not blank model else use device name
            (model?.takeIf { it.isNotBlank() } ?: deviceName?.takeIf { it.isNotBlank() })
        ).joinToString(" ")
}
