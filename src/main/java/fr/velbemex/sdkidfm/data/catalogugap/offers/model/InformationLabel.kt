/*
 * One language's label in three non-null forms: plain, long and short. It is mapped by Moshi and
 * is Serializable.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InformationLabel(
    @Json(name = "labelName")
    val labelName: String,
    @Json(name = "longLabelName")
    val longLabelName: String,
    @Json(name = "shortLabelName")
    val shortLabelName: String
) : Serializable
