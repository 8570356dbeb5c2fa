/*
 * Error value holding string details, plus an optional numeric code and domain.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

data class IdfmError(
    val userInfo: Map<String, String>,
    val code : Int? = null,
    val domain : String? = null,
)
