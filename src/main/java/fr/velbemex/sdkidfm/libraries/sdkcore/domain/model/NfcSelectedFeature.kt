/*
 * Lists the selectable NFC feature modes; Serializable allows Java serialization of the values.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
enum class NfcSelectedFeature: Serializable {
    None,
    Demat,
    Topup
}
