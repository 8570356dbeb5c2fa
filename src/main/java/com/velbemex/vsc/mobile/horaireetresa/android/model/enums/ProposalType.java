/*
 * Kinds of proposal: NORMAL, then push, upsell, cheapest, flexible and upgraded variants.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum ProposalType {
  NORMAL,
  PUSH, UP_SELL, CHEAPEST,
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
  PUSH_PRISE, UPSELL_BANQ, UPSELL_TRANQ
}
