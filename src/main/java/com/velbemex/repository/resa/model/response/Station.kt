/*
 * Pairs a station code with its name; neither may be null.
 */
package com.velbemex.repository.resa.model.response

data class Station(
    val code: String,
    val name: String
)
