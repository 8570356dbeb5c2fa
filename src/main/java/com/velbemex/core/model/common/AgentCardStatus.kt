package com.velbemex.core.model.common

/**
 * Agent card status.
 */
enum class AgentCardStatus {
    /**
     * If the card is valid
     */
    VALID,
    /**
     * If the card is invalid
     */
    INVALID
}
