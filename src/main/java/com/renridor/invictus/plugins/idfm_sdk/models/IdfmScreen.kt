/*
 * Screen record with an optional name and string parameters, both defaulting to null.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

data class IdfmScreen(
    val name: String? = null,
    val parameters: Map<String, String>? = null
)
