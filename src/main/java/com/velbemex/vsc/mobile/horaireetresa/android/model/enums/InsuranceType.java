package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

/**
 * Insurance kinds offered with a booking: travel insurance and cancellation insurance.
 */
public enum InsuranceType {
  TRAVEL_INSURANCE,
  CANCELLATION_INSURANCE
}
