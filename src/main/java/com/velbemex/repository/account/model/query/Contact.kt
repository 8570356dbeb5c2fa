package com.velbemex.repository.account.model.query

/**
 *
 * Query pour les données de contact
 *
 */
data class Contact(
        private val email: String?,
        private val phone: String?,
        private val address: Address?
)
