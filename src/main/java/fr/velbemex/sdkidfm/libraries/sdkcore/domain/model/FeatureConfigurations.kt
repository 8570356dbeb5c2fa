/*
 * Holds a set of feature flags that Moshi reads from JSON, with each JSON key mapped onto the
 * property shown beside it. Every value is nullable, so an absent or null key stays null.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only targetEnv and restart have defaults, so the JSON adapter may leave them out and fall back
 * to null.
 */
@JsonClass(generateAdapter = true)
data class FeatureConfigurations(
    @Json(name = "idfm") val idfmEnabled: Boolean?,
    @Json(name = "demat") val dematEnabled: Boolean?,
    @Json(name = "topup") val topupEnabled: Boolean?,
    @Json(name = "catalogDemat") val catalogDematEnabled: Boolean?,
    @Json(name = "catalogTopUp") val catalogTopUpEnabled: Boolean?,
    @Json(name = "darkMode") val darkModeEnabled: Boolean?,
    @Json(name = "savOnly") val savOnly: Boolean?,
    @Json(name = "trackator") val trackatorEnabled: Boolean?,
    @Json(name = "targetEnv") val targetEnv: FeatureTargetEnv? = null,
    @Json(name = "restart") val restart: Boolean? = null,
)
