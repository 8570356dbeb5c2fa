/*
 * Lists the card types with their security-code lengths and maps each one to its label, icon and
 * name resources and to the positions where spaces are shown. CreditCardEditText reads
 * isValidLength and spaceIndices to validate and format what the user types.
 */
package com.velbemex.core.ui.components.creditcard

import androidx.annotation.DrawableRes
import com.app.core.ui.R
import java.io.Serializable

/**
 * cvvLength is 4 for AMEX, 0 for NO_CARD and 3 for every other type.
 */
enum class CreditCardType(val cvvLength: Int) : Serializable {
    NO_CARD(0),
    VISA(3),
    MASTERCARD(3),
    CB(3),
    MAESTRO(3),
    AMEX(4),
    COFINOGA(3);

    val isNoCard: Boolean
        get() = this === NO_CARD

    /**
     * The range is the same for every constant, so both 15 and 16 digits pass whatever the type.
     */
    fun isValidLength(length: Int): Boolean = length in 10..19

    /**
     * COFINOGA and NO_CARD fall to the else branch and get 0.
     */
    val labelRes: Int
        get() = when (this) {
            VISA -> R.string.card_type_label_visa
            MASTERCARD -> R.string.card_type_label_mastercard
            CB -> R.string.card_type_label_cb
            MAESTRO -> R.string.card_type_label_maestro
            AMEX -> R.string.card_type_label_amex
            else -> 0

        }

    @get:DrawableRes
    val iconRes: Int
        get() = when (this) {
            VISA -> R.drawable.ic_card_visa
            MASTERCARD -> R.drawable.ic_card_mastercard
            CB -> R.drawable.ic_card_cb
            MAESTRO -> R.drawable.ic_card_maestro
            AMEX -> R.drawable.ic_card_cb
            COFINOGA -> R.drawable.ic_card_cofinoga
            // 0 means no drawable for the no-card state.
            NO_CARD -> 0

        }

    val nameRes: Int
        get() = when (this) {
            VISA -> R.string.card_type_name_visa
            MASTERCARD -> R.string.card_type_name_mastercard
            CB -> R.string.card_type_name_cb
            MAESTRO -> R.string.card_type_name_maestro
            AMEX -> R.string.card_type_name_amex
            COFINOGA -> R.string.card_type_name_cofinoga
            NO_CARD -> R.string.card_type_name_none

        }

    /**
     * Each call returns the same shared array, so changing it would affect every later read.
     */
    val spaceIndices: IntArray
        get() = if (this == AMEX) amexSpaceIndices else defaultSpaceIndices

    companion object {

        private val defaultSpaceIndices = intArrayOf(4, 8, 12)

        /**
         * With 15 digits, spaces after the 4th and 10th digits give groups of 4, 6 and 5.
         */
        private val amexSpaceIndices = intArrayOf(4, 10)
    }
}
