/*
 * Two-valued status, VALID or INVALID, with no further data.
 */
package com.velbemex.repository.account.model.response

enum class CardStatus {
    VALID, INVALID;
}
