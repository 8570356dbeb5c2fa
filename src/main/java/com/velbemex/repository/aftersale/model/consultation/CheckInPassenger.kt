/*
 * One check-in passenger: rank required, contact details and toddlers optional.
 */
package com.velbemex.repository.aftersale.model.consultation

data class CheckInPassenger(
    val email: String?,
    val phoneNumber: String?,
    val rank: String,
    val registeredToddlers: List<CheckInToddler>?
)
