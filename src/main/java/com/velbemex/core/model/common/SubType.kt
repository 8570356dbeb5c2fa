/*
 * Enumerates fare subtype constants with no mapping between them, so related names such as
 * CHEAPEST, CHEAPEST_AS and CHEAPEST_ADV are independent values.
 */
package com.velbemex.core.model.common

enum class SubType {
    NOFLEX,
    SEMIFLEXI,
    FLEXI,
    PUSHCO,
    PUSHCO_CHEAPEST,
    UPSELL,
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
    UPSELL_TRANQ,
    /**
     * NONE is an ordinary constant, distinct from a null subtype.
     */
    NONE,
    OUIGO_STANDARD,
    OUIGO_TRANQUIL,
    OUIGO_BENCH,
    OUIGO_PLUG
}
