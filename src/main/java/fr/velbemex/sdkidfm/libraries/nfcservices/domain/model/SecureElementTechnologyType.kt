/*
 * Coarser technology family of a support type: SIM and ESE both map to SE.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecureElementTechnologyType {
    SE,
    HCE
}
