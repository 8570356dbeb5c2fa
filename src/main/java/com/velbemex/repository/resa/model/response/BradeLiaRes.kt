/*
 * Type plus an optional number: number may be null, type never.
 */
package com.velbemex.repository.resa.model.response

data class BradeLiaRes(
    val number: String?,
    val type: String
)
