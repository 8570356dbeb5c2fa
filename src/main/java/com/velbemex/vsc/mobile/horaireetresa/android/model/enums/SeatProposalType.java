/*
 * Seat proposal kinds: berths, with or without a class, and a reclining seat.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum SeatProposalType {
  BERTH,
  BERTH_FIRST,
  BERTH_SECOND,
  RECLININGSEAT
}
