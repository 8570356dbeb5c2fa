/*
 * Lists the flags a proposal can carry, with NO_FLAG as the explicit empty value.
 */
package com.velbemex.core.model.common

enum class ProposalFlag {
    NO_FLAG,
    HAPPY_CARD,
    BUSINESS_PREMIERE,
    PRO_SECONDE,
    BUSINESS_PREMIERE_THALYS,
    BUSINESS_PREMIERE_LYRIA,
    ADVANTAGE_CODE_ELIGIBLE,
    TOP_LEVEL_DISPLAY
}
