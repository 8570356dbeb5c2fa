/*
 * Wraps one required fce string that stays private to the class.
 */
package com.velbemex.repository.account.model.query

data class SetFCECodeQuery(
        private val fce: String
)
