/*
 * Groups a rank with first and last names, all three non-null Strings.
 */
package com.velbemex.repository.common.model.aftersale

data class Toddler(
        val rank: String,
        val firstname: String,
        val lastname: String
)
