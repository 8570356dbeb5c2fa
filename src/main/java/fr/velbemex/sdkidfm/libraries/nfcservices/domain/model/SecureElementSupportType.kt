/*
 * The three secure-element support types; Moshi generates no adapter for this enum.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecureElementSupportType {
    SIM,
    ESE,
    HCE
}
