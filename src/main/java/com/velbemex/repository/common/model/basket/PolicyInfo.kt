/*
 * Holds a policy's label and description, both required non-null strings.
 */
package com.velbemex.repository.common.model.basket

data class PolicyInfo(
        val label: String,
        val description: String
)
