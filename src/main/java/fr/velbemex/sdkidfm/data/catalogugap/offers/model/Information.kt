package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description as UgapDescription
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fr.velbemex.sdkidfm.data.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.data.catalogugap.common.model.toResourceDto
import java.io.Serializable

/**
 * The texts and resources of an offer in one language.
 */
@JsonClass(generateAdapter = true)
data class Information(
    @Json(name = "title") val title: String,
    @Json(name = "shortDesc") val shortDesc: String,
    @Json(name = "longDesc") val longDesc: String,
    @Json(name = "resources") val resources: List<ResourceDto>
) : Serializable

/**
 * Null texts become empty strings and null resources an empty list.
 */
fun UgapDescription.toInformation(): Information = Information(
    title = title.orEmpty(),
    shortDesc = shortDesc.orEmpty(),
    longDesc = longDesc.orEmpty(),
    resources = resources?.map { it.toResourceDto() }.orEmpty()
)

fun emptyInformation(): Information = Information("", "", "", emptyList())
