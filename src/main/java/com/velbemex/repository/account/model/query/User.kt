/*
 * Describes a person's identity fields; every field is nullable, so partial values are allowed.
 */
package com.velbemex.repository.account.model.query

import com.velbemex.repository.common.model.LocalDate

data class User(val civility: String?,
                val lastName: String?,
                val firstName: String?,
                val ageRank: String?,
                val birthdate: LocalDate?
)
