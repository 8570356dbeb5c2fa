/*
 * Toddler entry with a required action string; names and rank nullable.
 */
package com.velbemex.repository.aftersale.model.consultation

data class CheckInToddler(
    val action: String,
    val firstname: String?,
    val lastname: String?,
    val rank: String?
)
