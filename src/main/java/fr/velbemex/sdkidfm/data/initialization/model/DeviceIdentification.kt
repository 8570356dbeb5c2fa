/*
 * Describes a device by model and brand and tests whether another device matches it: brands
 * compare ignoring case, and the model "Tous" accepts any model.
 */
package fr.velbemex.sdkidfm.data.initialization.model

data class DeviceIdentification(
    val model: String?,
    val brand: String?
) {

    fun matches(deviceModel: String?, deviceBrand: String?): Boolean {
        if (brand.equals(deviceBrand, ignoreCase = true)) {
            // "Tous" matches every model of the brand
            if (model == "Tous" || model.equals(deviceModel, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    companion object
}
