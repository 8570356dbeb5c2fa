/*
 * A card owner's contact details, where every field may be null.
 */
package com.velbemex.repository.account.model.response

data class Owner(val firstName: String?, val lastName: String?, val email: String?, val phone: String?, val address: Address?)
