/*
 * Holds an optional number and a type that is "NO_CARD" unless another is given.
 */
package com.velbemex.repository.proposal.travel.model.common

data class BradeLia(
   val number: String? = null,
   val type: String = "NO_CARD"
) {}
