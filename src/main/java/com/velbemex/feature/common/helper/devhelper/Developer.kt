/*
 * Holds one developer entry parsed by Gson from the raw developers resource; trigram is the key
 * matched against menu titles, and email fills the basket field.
 */
package com.velbemex.feature.common.helper.devhelper

import com.velbemex.core.model.common.AgeRank

data class Developer(val trigram: String,
                     val ageRank: AgeRank,
                     val lastName: String,
                     val firstName: String,
                     val birthday: String,
                     val phoneNumber: String,
                     val email: String,
                     val password: String,
                     private val fidCardNumber: String)
