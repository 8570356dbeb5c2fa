/*
 * Immutable value pairing a name with a pnr; both are required and non-null.
 */
package com.velbemex.repository.aftersale.model.cancellation.option

data class OptionQuery(
    val name: String,
    val pnr: String
) {

}
