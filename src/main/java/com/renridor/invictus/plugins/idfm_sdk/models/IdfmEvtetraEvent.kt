/*
 * Immutable event record pairing a category and name with string metadata.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

data class IdfmEvtetraEvent(
    val category: String,
    val eventName: String,
    val metadata: Map<String, String>,
)
