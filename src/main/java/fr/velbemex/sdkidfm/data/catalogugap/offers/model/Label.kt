/*
 * Holds one InformationLabel per language and picks the one that matches the device locale.
 * labelFromMap builds a Label from a language-keyed map, filling absent languages with empty
 * labels. forCurrentLocale selects by Locale.getDefault().language, and localizedText returns that
 * entry's long form. The JSON keys map each language code to its field.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Labels
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Label(
    @Json(name = "de")
    val germanInfo: InformationLabel,
    @Json(name = "en")
    val englishInfo: InformationLabel,
    @Json(name = "es")
    val spanishInfo: InformationLabel,
    @Json(name = "fr")
    val frenchInfo: InformationLabel,
    @Json(name = "it")
    val italianInfo: InformationLabel,
    @Json(name = "po")
    val portugueseInfo: InformationLabel
) : Serializable

// Falls back to English for any language without a dedicated entry
fun Label.forCurrentLocale(): InformationLabel {
    // The language code is the ISO 639 one from the default Locale. For example, a pt-BR device
    // yields "pt" and gets portugueseInfo.
    return when (Locale.getDefault().language) {
        "de" -> germanInfo
        "fr" -> frenchInfo
        "es" -> spanishInfo
        "it" -> italianInfo
        "pt" -> portugueseInfo
        else -> englishInfo
    }
}

/**
 * The result may be an empty string when the label was built from a map that lacked the current
 * language.
 */
fun Label.localizedText(): String {
    return forCurrentLocale().longLabelName
}

/**
 * A null receiver or a missing key yields an empty label for that language. For example, a map
 * holding only "fr" gives a filled frenchInfo and five empty entries. Portuguese is read from the
 * key "po".
 */
fun Map<String, Labels>?.labelFromMap(): Label {
    return Label(
        germanInfo = this?.get("de")?.toInformationLabel() ?: emptyInformationLabel(),
        englishInfo = this?.get("en")?.toInformationLabel() ?: emptyInformationLabel(),
        spanishInfo = this?.get("es")?.toInformationLabel() ?: emptyInformationLabel(),
        frenchInfo = this?.get("fr")?.toInformationLabel() ?: emptyInformationLabel(),
        italianInfo = this?.get("it")?.toInformationLabel() ?: emptyInformationLabel(),
        portugueseInfo = this?.get("po")?.toInformationLabel() ?: emptyInformationLabel()
    )
}
