/*
 * Holds a single required target string, read from and written to JSON.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureTargetEnv(@Json(name = "target") val target: String)
