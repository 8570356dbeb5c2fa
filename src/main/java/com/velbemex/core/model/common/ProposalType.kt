/*
 * Lists the seventeen proposal kinds: NORMAL plus push, up-sell, cheapest, flexible, reference and
 * upgraded variants.
 */
package com.velbemex.core.model.common

enum class ProposalType {
    NORMAL,
    PUSH,
    UP_SELL,
    CHEAPEST,
    CHEAPEST_AS,
    CHEAPEST_ADV,
    FLEXIBLE,
    SEMI_FLEXI_ADV,
    REFERENCE,
    UPGRADED,
    PUSH_ADVANTAGE,
    PUSH_ADVANTAGE_UPGRADE,
    PUSH_VENTE,
    PUSH_VENTE_UPGRADE,
    PUSH_PRISE,
    UPSELL_BANQ,
    UPSELL_TRANQ
}
