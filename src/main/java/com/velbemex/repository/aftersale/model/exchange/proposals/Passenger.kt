package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.aftersale.model.exchange.common.BradeLia

/**
 * Only id is required; bradeLia may be null.
 */
data class Passenger(val bradeLia: BradeLia?, val id: String)
