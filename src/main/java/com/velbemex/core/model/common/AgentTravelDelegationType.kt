package com.velbemex.core.model.common

/**
 * Agent travel delegations type.
 */
enum class AgentTravelDelegationType {
    /**
     * all access delegation
     */
    ALL,
    /**
     * restricted access delegation
     */
    RESTRICTED,
    /**
     * no access delegation
     */
    NONE
}
