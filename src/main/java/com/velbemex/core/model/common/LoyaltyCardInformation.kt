package com.velbemex.core.model.common

/**
 * Information about a loyalty card.
 */
data class LoyaltyCardInformation(
        /**
         * Dematerialization eligible
         */
        val dematerializationEligible: Boolean,
        /**
         * Loyalty card dematerialization password.
         */
        val password: String?,
        /**
         * Loyalty card dematerialization id.
         */
        val qrCode: String?,
        /**
         * Loyalty card dematerialization Base64 picture
         */
        val qrImage: String?)
