package com.velbemex.repository.account.model.query

/**
 * Query pour la carte commerciale
 */
data class BradeLia(
        private val isMain: Boolean?,
        private val number: String?,
        private val type: String?,
        private val validityEndDate: String,
        private val validityStartDate: String
)
