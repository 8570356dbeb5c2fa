/*
 * Immutable insurance offer that always carries a price and terms url, while its type and policy
 * infos may be null.
 */
package com.velbemex.repository.common.model.basket

import com.velbemex.repository.common.model.LocaleCurrencyPrice

data class Insurance(
    val id: String,
    val name: String,
    val type: String?,
    val amount: LocaleCurrencyPrice,
    val policyInfos: List<PolicyInfo>?,
    val cgvUrl: String
)
