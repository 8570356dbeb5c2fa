package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * One InformationLabel per language, keyed by the codes shown. All six keys are required, and a
 * missing language fails the whole Label.
 */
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
