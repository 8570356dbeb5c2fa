/*
 * Profile values for a user; every field is nullable, so any may be absent.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.LocalDate

data class User(
    val civility: String?,
    val lastName: String?,
    val firstName: String?,
    val ageRank: String?,
    val birthdate: LocalDate?,
    val picturePath: String?
)
