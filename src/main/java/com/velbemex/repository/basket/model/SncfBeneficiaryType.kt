/*
 * Lists the two beneficiary kinds, AGENT and RECIPIENT, as enum constants.
 */
package com.velbemex.repository.basket.model

enum class SncfBeneficiaryType {
    AGENT, RECIPIENT
}
