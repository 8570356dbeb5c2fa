/*
 * Names a passenger by rank, last name, first name and display name, all nullable.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

data class Passenger(
    val rank: String?,
    val lastName: String?,
    val firstName: String?,
    val displayName: String?
) {

}
