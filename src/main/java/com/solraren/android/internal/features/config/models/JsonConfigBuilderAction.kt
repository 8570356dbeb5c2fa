/*
 * Configures a kotlinx JSON builder to ignore unknown keys and to encode properties even when they
 * hold default values.
 */
package com.solraren.android.internal.features.config.models

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigBuilderAction : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}
